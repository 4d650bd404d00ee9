/*
 * Listens to Play in-app update state changes and reveals the update layout of MainActivitys when
 * the reported status equals 11.
 */
package app.listeners;

import android.view.View;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.zallelin.design.MainActivitys;

/**
 * Shows the update layout of MainActivitys once the install state reports status 11.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    private final MainActivitys activity;

    public InstallStateListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status is ignored, and this listener never hides the layout again.
        if (state.installStatus() == 11) {
            activity.mBinding.llAppUpdate.setVisibility(View.VISIBLE);
        }
    }
}
