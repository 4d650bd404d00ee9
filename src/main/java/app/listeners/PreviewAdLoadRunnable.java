/*
 * Starts loading the preview screen's Google interstitial with a default request and attaches a
 * VideoPreviewAdListener to it.
 */
package app.listeners;

import com.zallelin.design.VideoPreviewActivity;


/**
 * Class implementing Runnable for showing ad if loaded
 * */
final public class PreviewAdLoadRunnable implements Runnable {
    public final VideoPreviewActivity activity;

    public PreviewAdLoadRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void run() {
        VideoPreviewActivity activity = this.activity;
        // The listener is set only after loadAd is called, and googleInterstitial must already
        // exist when this runs.
        activity.googleInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        com.google.android.gms.ads.InterstitialAd interstitial = activity.googleInterstitial;
        interstitial.setAdListener(new VideoPreviewAdListener(activity));
    }
}
