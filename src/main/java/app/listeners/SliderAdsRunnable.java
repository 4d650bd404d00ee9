package app.listeners;

import com.zallelin.design.VideoSliderActivity;

public final class SliderAdsRunnable implements Runnable {
    public final VideoSliderActivity activity;

    public SliderAdsRunnable(VideoSliderActivity videoSliderActivity) {
        this.activity = videoSliderActivity;
    }

    @Override
    public final void run() {
        VideoSliderActivity videoSliderActivity = this.activity;
        // gmsInterstitialAd must be non-null. Each run builds a new request object and attaches a
        // new listener.
        videoSliderActivity.gmsInterstitialAd.b(new c.h.b.e.a.e_2.a().a());
        videoSliderActivity.gmsInterstitialAd.c(new VideoSliderAdListener2(videoSliderActivity));
    }
}
