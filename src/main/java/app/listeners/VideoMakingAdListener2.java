/*
 * Relays events of a Google interstitial ad on the video-making screen to runnables posted on the
 * UI thread. A failed load posts ExportCompletionTask, a successful load posts WatermarkCheckTask
 * and closing the ad posts VideoMakingAdClosedRunnable. The rewarded flag given at construction
 * goes to all three.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingAdListener2 extends AdListener {


    public final InterstitialAd callback;
    public final boolean rewarded;
    public final VideoMakingActivity activity;

    public VideoMakingAdListener2(VideoMakingActivity activity, boolean rewarded, InterstitialAd callback) {
        this.activity = activity;
        this.rewarded = rewarded;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.activity.runOnUiThread(new ExportCompletionTask(this.activity, this.rewarded));
    }

    @Override
    public void onAdLoaded() {
        // Only onAdLoaded passes the stored InterstitialAd on to its task.
        this.activity.runOnUiThread(new WatermarkCheckTask(this.activity, this.callback, this.rewarded));
    }

    @Override
    public void onAdClosed() {
        this.activity.runOnUiThread(new VideoMakingAdClosedRunnable(this.activity, this.rewarded));
    }

}
