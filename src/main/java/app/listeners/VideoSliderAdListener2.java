/*
 * Google ad listener for the video slider screen. When the ad closes, it clears
 * AppOpenManager.isLoadingAd and calls the activity's finishIfDone; the opened callback has an
 * empty body.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.VideoSliderActivity;
import com.zallelin.utils.AppOpenManager;

public class VideoSliderAdListener2 extends AdListener {
    public final VideoSliderActivity activity;

    public VideoSliderAdListener2(VideoSliderActivity videoSliderActivity) {
        this.activity = videoSliderActivity;
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        activity.finishIfDone();
    }

    @Override
    public void onAdOpened() {
    }
}
