/*
 * Builds a Facebook interstitial for the video making screen using the inter_video_making_fb
 * placement id and starts loading it. InterstitialAdListener2 receives the activity, the showAd
 * flag and the ad instance and handles the outcome.
 */
package app.listeners;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.VideoMakingActivity;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/* Loads a Facebook interstitial for the video making screen */
public final class VideoMakingInterstitialRunnable implements Runnable {
    public final VideoMakingActivity activity;
    public final boolean showAd;

    public VideoMakingInterstitialRunnable(VideoMakingActivity videoMakingActivity, boolean showAd) {
        this.activity = videoMakingActivity;
        this.showAd = showAd;
    }

    @Override
    public final void run() {
        Activity context = activity.mContext;
        String placementId = activity.getResources().getString(R.string.inter_video_making_fb);
        // Each run creates a new InterstitialAd, so every run loads a separate ad.
        InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        InterstitialAd.InterstitialAdLoadConfigBuilder builder = interstitialAd.buildLoadAdConfig();
        // The listener is attached to the builder before build(), so it becomes part of the load
        // config, and it is given the same ad instance it listens to.
        builder.withAdListener(new InterstitialAdListener2(activity, showAd, interstitialAd));
        interstitialAd.loadAd(builder.build());
    }
}
