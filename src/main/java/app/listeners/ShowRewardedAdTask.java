/*
 * A runnable that drops the play screen's rewarded ad, clears the app-open loading flag and shows
 * an interstitial with nextScreen set to "rewardedadshow".
 */
package app.listeners;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRewardedAdTask implements Runnable {
    public final PlayVideoActivitys activity;

    public ShowRewardedAdTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppOpenManager.isLoadingAd = false;
        activity.rewardedAd = null;
        // nextScreen is set before showInterstitialAd, so that call sees the new value.
        activity.nextScreen = "rewardedadshow";
        activity.showInterstitialAd();
    }
}
