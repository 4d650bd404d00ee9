/*
 * Rewarded-ad callback for the play-video screen. Earning the reward sets isPremiumUnlocked.
 * Closing posts AdCompletedRunnable and a failure to show posts AdDismissedRunnable to the UI
 * thread; opening does nothing.
 */
package app.listeners;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.zallelin.design.PlayVideoActivitys;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoRewardListener extends RewardedAdCallback {
    public final PlayVideoActivitys activity;

    /**
     * Runs on close whether or not onUserEarnedReward fired before it.
     */
    public void onRewardedAdClosed() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new AdCompletedRunnable(playVideoActivitys));
    }

    public void onRewardedAdFailedToShow(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new AdDismissedRunnable(playVideoActivitys));
    }

    public void onRewardedAdOpened() {
    }

    public void onUserEarnedReward(RewardItem reward) {
        Intrinsics.checkNotNullParameter(reward, "reward");
        // The flag is set directly on the callback's thread with no UI post. The reward item's
        // type and amount are not read, so any reward unlocks.
        this.activity.isPremiumUnlocked = true;
    }

    public PlayVideoRewardListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }
}
