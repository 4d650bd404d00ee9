/*
 * When a rewarded ad is dismissed, clears the ad and the shared loading flag, records the
 * rewarded-ad target as the next screen, then asks the activity to show its interstitial ad.
 */
package app.listeners;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

public final class AdDismissedRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        AppOpenManager.isLoadingAd = false;
        activity.rewardedAd = null;
        activity.nextScreen = "rewardedadshow";
        activity.showInterstitialAd();
    }

    public AdDismissedRunnable(PlayVideoActivitys playVideoActivitys) {
        activity = playVideoActivitys;
    }
}
