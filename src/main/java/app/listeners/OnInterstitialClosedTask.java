/*
 * Task run after an interstitial closes on PlayVideoActivitys; it clears AppOpenManager's loading
 * flag and, if the reward dialog is still showing, dismisses it and moves on with nextScreen set
 * to "rewardedadshow".
 */
package app.listeners;

import android.util.Log;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class OnInterstitialClosedTask implements Runnable {
    public final PlayVideoActivitys activity;

    @Override
    final public void run() {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            Log.e("newinter ", "onAdClosed");
            // isLoadingAd is cleared whether or not the dialog is open; ShowInterstitialTask
            // raises it just before showing an ad.
            AppOpenManager.isLoadingAd = false;
            if (activity.rewardDialog != null) {
                Intrinsics.checkNotNull(activity.rewardDialog);
                if (activity.rewardDialog.isShowing()) {
                    Intrinsics.checkNotNull(activity.rewardDialog);
                    activity.rewardDialog.dismiss();
                    // nextScreen is set before goNextScreen is called; any exception from either
                    // is swallowed by the catch below.
                    activity.nextScreen = "rewardedadshow";
                    activity.goNextScreen();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public OnInterstitialClosedTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }
}
