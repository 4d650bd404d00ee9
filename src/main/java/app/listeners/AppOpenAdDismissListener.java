/*
 * Facebook ad listener that, when an interstitial is dismissed, runs the base handler and then
 * clears the shared AppOpenManager loading flag.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.utils.AppOpenManager;

public final class AppOpenAdDismissListener extends AbstractAdListener {
    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
    }
}
