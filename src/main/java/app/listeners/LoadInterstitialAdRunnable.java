/*
 * Starts loading the video-making screen's Facebook interstitial ad and attaches a
 * VideoMakingInterstitialListener, so the screen is told how the load turns out.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadInterstitialAdRunnable implements Runnable {
    public final VideoMakingActivity activity;

    public LoadInterstitialAdRunnable(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoMakingActivity owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        InterstitialAd interstitialAd = owner.fbInterstitialAd;
        // fbInterstitialAd must already exist; this runnable only loads it.
        Intrinsics.checkNotNull(interstitialAd);
        // The load config is built from the ad object itself, so the listener is tied to this
        // particular ad instance.
        InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder = interstitialAd.buildLoadAdConfig();
        interstitialAdLoadConfigBuilder.withAdListener(new VideoMakingInterstitialListener(owner));
        owner.fbInterstitialAd.loadAd(interstitialAdLoadConfigBuilder.build());
    }
}
