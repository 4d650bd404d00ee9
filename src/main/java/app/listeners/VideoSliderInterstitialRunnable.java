/*
 * Starts loading the activity's existing fbInterstitialAd with a SliderInterstitialAdListener
 * attached. fbInterstitialAd must already be assigned on the activity before this runs, because it
 * is used without a null check.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.VideoSliderActivity;

public final class VideoSliderInterstitialRunnable implements Runnable {
    public final VideoSliderActivity activity;

    public VideoSliderInterstitialRunnable(VideoSliderActivity videoSliderActivity) {
        this.activity = videoSliderActivity;
    }

    @Override
    public final void run() {
        InterstitialAd.InterstitialAdLoadConfigBuilder builder = activity.fbInterstitialAd.buildLoadAdConfig();
        builder.withAdListener(new SliderInterstitialAdListener(activity));
        activity.fbInterstitialAd.loadAd(builder.build());
    }
}
