/*
 * Receives the rewarded-ad load result for the playback screen and posts one runnable to its UI
 * thread for each outcome.
 */
package app.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zallelin.design.PlayVideoActivitys;

public final class PlayVideoAdCallback extends RewardedAdLoadCallback {
    public final PlayVideoActivitys activity;

    public PlayVideoAdCallback(PlayVideoActivitys playVideoActivitys) {
        activity = playVideoActivitys;
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        // The failure path posts RewardedAdLoadedRunnable, and success posts ShowAppOpenAdRunnable
        // below; no error details are passed on.
        activity.runOnUiThread(new RewardedAdLoadedRunnable(activity));
    }

    @Override
    public void onRewardedAdLoaded() {
        // Run the ShowAppOpenAdRunnable on the UI thread of the activity
        activity.runOnUiThread(new ShowAppOpenAdRunnable(activity));
    }
}
