/*
 * Clears AppOpenManager's ad-loading flag when a Facebook interstitial is dismissed, so app-open
 * ads can show again.
 */
package com.zallelin.design;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.utils.AppOpenManager;

public final class FacebookDismissListener extends AbstractAdListener {
    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
    }
}
