package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.utils.AppOpenManager;

/**
 * Facebook interstitial listener that clears AppOpenManager.isLoadingAd once the ad is dismissed.
 */
public final class InterstitialDismissListener extends AbstractAdListener {
    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // Only the dismiss event is handled; isLoadingAd returns to false here.
        AppOpenManager.isLoadingAd = false;
    }
}
