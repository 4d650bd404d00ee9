/*
 * Starts loading a Google Mobile Ads interstitial for VideoSliderActivity and attaches
 * VideoSliderAdListener2 to it.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.zallelin.design.VideoSliderActivity;

public final class SliderAdsRunnable implements Runnable {
    public final VideoSliderActivity activity;

    public SliderAdsRunnable(VideoSliderActivity videoSliderActivity) {
        this.activity = videoSliderActivity;
    }

    @Override
    public final void run() {
        VideoSliderActivity videoSliderActivity = this.activity;
        // Each run builds a new default AdRequest with no extras, and the listener is attached
        // right after loadAd().
        videoSliderActivity.gmsInterstitialAd.loadAd(new AdRequest.Builder().build());
        videoSliderActivity.gmsInterstitialAd.setAdListener(new VideoSliderAdListener2(videoSliderActivity));
    }
}
