/*
 * Acts on the playback activity's isRewardShown flag. When the flag is false it becomes true and
 * nothing else happens. When it is true it is cleared, the loading bar is hidden, nextScreen is
 * set to rewardedadshow and showInterstitialAd is called.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

// Runs once the rewarded ad has loaded: shows it if it was already asked for, else marks it ready.
public final class RewardedAdLoadedRunnable implements Runnable {

    public final PlayVideoActivitys playVideoActivity;

    public RewardedAdLoadedRunnable(final PlayVideoActivitys playVideoActivity) {
        this.playVideoActivity = playVideoActivity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(playVideoActivity, "this$0");
        // Cleared on both paths, before the flag is read.
        playVideoActivity.rewardedAd = null;
        if (!playVideoActivity.isRewardShown) {
            Log.e("onRewardedAdLoaded ", " isProceedReward");
            playVideoActivity.isRewardShown = true;
        } else {
            playVideoActivity.isRewardShown = false;
            playVideoActivity.getMBinding().loadingBar.setVisibility(View.GONE);
            playVideoActivity.nextScreen = "rewardedadshow";
            playVideoActivity.showInterstitialAd();
        }
    }
}
