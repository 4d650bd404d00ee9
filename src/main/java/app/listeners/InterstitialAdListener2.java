/*
 * Bridges the Facebook interstitial's load, error and dismiss callbacks to the video making screen
 * by posting a matching runnable to its UI thread. Each runnable gets the activity and the
 * showAfterLoad flag, and only the load runnable also gets the ad.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.zallelin.design.VideoMakingActivity;

/**
 * Facebook interstitial ad listener for the video making screen
 * */
final public class InterstitialAdListener2 extends AbstractAdListener {
    public final boolean showAfterLoad;
    public final VideoMakingActivity activity;
    public final InterstitialAd interstitialAd;

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        // runOnUiThread runs the posted work on the activity's main thread, whichever thread
        // delivered the callback.
        activity.runOnUiThread(
                new AdLoadedRunnable(
                        activity,
                        interstitialAd,
                        showAfterLoad
                )
        );
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // A failed load and a dismissal both go to watermark runnables, so neither passes the ad
        // object on.
        activity.runOnUiThread(
                new VideoMakingWatermarkTask(
                        activity,
                        showAfterLoad
                )
        );
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        activity.runOnUiThread(
                new WatermarkDismissRunnable(
                        activity,
                        showAfterLoad
                )
        );
    }

    public InterstitialAdListener2(VideoMakingActivity videoMakingActivity, boolean z, InterstitialAd interstitialAd2) {
        this.activity = videoMakingActivity;
        this.showAfterLoad = z;
        this.interstitialAd = interstitialAd2;
    }
}
