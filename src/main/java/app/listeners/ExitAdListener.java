package app.listeners;

import android.os.Handler;

import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppOpenManager;

import java.util.Objects;

public final class ExitAdListener extends c.h.b.e.a.c_2 {
    public final MainActivitys activity;

    public ExitAdListener(MainActivitys activity) {
        this.activity = activity;
    }

    /**
     * When pendingAction matches "ExitApp" the app navigates away. Otherwise the pending screen
     * opens.
     */
    @Override
    public void b() {
        AppOpenManager.isLoadingAd = false;
        if (!c.n.a.a.s(this.activity.pendingAction, "ExitApp", true)) {
            this.activity.openPendingScreen();
        } else {
            this.activity.navigateTo("");
            Objects.requireNonNull(this.activity);
        }
    }

    @Override
    public void h() {
        // Any exception is swallowed, so h() never throws. The exit runnable runs 500 ms later.
        try {
            if (c.n.a.a.s(this.activity.pendingAction, "ExitApp", true)) {
                (new Handler()).postDelayed(new MainActivityUiRunnable(this.activity), 500L);
            }
        } catch (Exception e) {
        }
    }
}
