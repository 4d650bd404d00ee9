/*
 * Clears the shared ad-loading flag and lets VideoSliderActivity finish once its interstitial is
 * dismissed.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.VideoSliderActivity;
import com.zallelin.utils.AppOpenManager;

public class SliderInterstitialAdListener extends AbstractAdListener {
    public final VideoSliderActivity activity;

    public SliderInterstitialAdListener(VideoSliderActivity videoSliderActivity) {
        this.activity = videoSliderActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // The flag is cleared before finishIfDone(), so it is already down whatever that method
        // decides.
        AppOpenManager.isLoadingAd = false;
        this.activity.finishIfDone();
    }
}
