/*
 * Calls SplashActivity.openMainActivity with no checks. Unlike SplashNextRunnable, it neither
 * reads navigationPending nor sets adLoaded.
 */
package app.listeners;

import com.zallelin.design.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that calls openMainActivity() on SplashActivity.
 */
public final class SplashRetryRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRetryRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openMainActivity();
    }
}
