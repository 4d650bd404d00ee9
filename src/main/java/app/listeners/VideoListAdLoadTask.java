/*
 * Runnable that starts loading VideoListByCatActivity's fbInterstitialAd: it builds a load config
 * from that ad, attaches a VideoListInterstitialAdListener for the same activity, and loads the ad
 * with that config.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.VideoListByCatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdLoadTask implements Runnable {
    public final VideoListByCatActivity activity;

    public VideoListAdLoadTask(VideoListByCatActivity videoListByCatActivity) {
        this.activity = videoListByCatActivity;
    }

    @Override
    public final void run() {
        VideoListByCatActivity videoListByCatActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoListByCatActivity, "this$0");
        InterstitialAd interstitialAd = videoListByCatActivity.fbInterstitialAd;
        // checkNotNull throws if fbInterstitialAd is null, so the activity must create the ad
        // before this task runs.
        Intrinsics.checkNotNull(interstitialAd);
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
        buildLoadAdConfig.withAdListener(new VideoListInterstitialAdListener(videoListByCatActivity));
        videoListByCatActivity.fbInterstitialAd.loadAd(buildLoadAdConfig.build());
    }
}
