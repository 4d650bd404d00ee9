/*
 * Task that shows a loaded Audience Network interstitial on PlayVideoActivitys only while its
 * reward dialog is open, and clears isReadyForAd either way.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShowInterstitialTask implements Runnable {
    public final PlayVideoActivitys activity;
    public final InterstitialAd interstitialAd;

    @Override
    final public void run() {
        PlayVideoActivitys activity = this.activity;
        InterstitialAd interstitialAd = this.interstitialAd;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
        // Any exception, including one from show(), is swallowed; isReadyForAd has already been
        // cleared by then.
        try {
            // With the reward dialog closed, the ad stays loaded but is never shown, and
            // isReadyForAd is still false.
            activity.isReadyForAd = false;
            if (activity.rewardDialog != null) {
                Intrinsics.checkNotNull(activity.rewardDialog);
                if (activity.rewardDialog.isShowing()) {
                    // AppOpenManager.isLoadingAd is set just before show();
                    // OnInterstitialClosedTask clears it again.
                    AppOpenManager.isLoadingAd = true;
                    interstitialAd.show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public ShowInterstitialTask(PlayVideoActivitys activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }
}
