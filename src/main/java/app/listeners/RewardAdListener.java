/*
 * Callback for a rewarded ad shown from the play video screen. Earning the reward sets
 * isPremiumUnlocked; closing the ad and failing to show it each hand work to a runnable on the UI
 * thread.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.zallelin.design.PlayVideoActivitys;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdListener extends RewardedAdCallback
{
    public final PlayVideoActivitys activity;

    public RewardAdListener(PlayVideoActivitys playVideoActivitys)
    {
        this.activity = playVideoActivitys;
    }

    @Override
    public void onRewardedAdClosed()
    {
        PlayVideoActivitys playVideoActivitys = this.activity;
        // runOnUiThread runs AdCloseRunnable at once when already on the UI thread and queues it
        // otherwise.
        playVideoActivitys.runOnUiThread(new AdCloseRunnable(playVideoActivitys));
    }

    @Override
    public void onRewardedAdOpened()
    {
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError)
    {
        Intrinsics.checkNotNullParameter(adError, "adError");
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new ShowRewardedAdTask(playVideoActivitys));
    }

    @Override
    public void onUserEarnedReward(RewardItem reward)
    {
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.activity.isPremiumUnlocked = true;
    }
}
