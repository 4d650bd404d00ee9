package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.zallelin.design.MainActivitys;

/**
 * Shows the update layout of MainActivitys once the install state reports status 11.
 */
public final class InstallStateListener implements c.h.b.g.a.f.a {
    private final MainActivitys activity;

    public InstallStateListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // The callback is untyped; any argument that is not an InstallState throws
        // ClassCastException.
        InstallState state = (InstallState) o;
        if (state.c() == 11) {
            // 0 is View.VISIBLE.
            activity.mBinding.updateLayout.setVisibility(0);
        }
    }
}
