/*
 * Reacts to the main screen's full-screen Google ad. On close it clears the app-open loading flag
 * and either opens the pending screen or, for the ExitApp action, navigates with an empty target.
 * On open during an exit, it schedules a UI runnable.
 */
package app.listeners;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppOpenManager;

import java.util.Objects;

public final class ExitAdListener extends AdListener {
    public final MainActivitys activity;

    public ExitAdListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        // The match ignores case, so "exitapp" also counts as the exit action.
        if (!"ExitApp".equalsIgnoreCase(this.activity.pendingAction)) {
            this.activity.openPendingScreen();
        } else {
            this.activity.navigateTo("");
            Objects.requireNonNull(this.activity);
        }
    }

    @Override
    public void onAdOpened() {
        // Any exception is swallowed, so this never throws. The exit runnable runs 500 ms later.
        try {
            if ("ExitApp".equalsIgnoreCase(this.activity.pendingAction)) {
                (new Handler()).postDelayed(new MainActivityUiRunnable(this.activity), 500L);
            }
        } catch (Exception e) {
        }
    }
}
