/*
 * Moves SplashActivity on to the main screen unless navigationPending is set, marking adLoaded
 * first.
 */
package app.listeners;

import android.app.Activity;

import com.zallelin.design.SplashActivity;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that opens the main screen unless navigation is already pending.
 */
public final class SplashNextRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashNextRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppPreferences preferences = AppPreferences.INSTANCE;
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }

        boolean pending;
        if (preferences.isAdNetworkFb(context) && activity.isFacebookInstalled()) {
            pending = activity.navigationPending;
        } else {
            pending = activity.navigationPending;
        }

        // When navigationPending is true, the runnable does nothing and leaves navigation to
        // whatever set the flag.
        if (!pending) {
            // adLoaded is set before openMainActivity, so that call already sees it true.
            activity.adLoaded = true;
            activity.openMainActivity();
        }
    }
}
