/*
 * Drives the splash screen from the Facebook interstitial callbacks. A loaded ad is shown right
 * away, unless an app-open ad is showing or adLoaded is already set. Global flags in
 * AppOpenManager and Globals record whether an interstitial is loading or on screen. The splash
 * activity finishes when the ad is displayed.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.SplashActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

/**
 * Facebook interstitial listener for the splash screen: shows the ad as soon as it is loaded
 * and finishes the splash screen once the ad is displayed.
 */
public final class SplashAdListener extends AbstractAdListener {

    private final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        super.onAdLoaded(ad);
        if (!AppOpenManager.isShowingAd) {
            if (activity.fbInterstitial != null
                    && activity.fbInterstitial.isAdLoaded()
                    && !activity.adLoaded) {
                // navigationPending is set and the main screen is opened before show(), so the
                // next screen is already started beneath the ad.
                activity.navigationPending = true;
                activity.openMainActivity();
                // Stays true until onInterstitialDismissed clears it.
                AppOpenManager.isLoadingAd = true;
                activity.fbInterstitial.show();
                // The time the ad was shown is saved as the last ad time.
                AppPreferences.INSTANCE.setLastAdDate(activity.context, System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        Globals.isInterstitialShown = false;
        AppOpenManager.isLoadingAd = false;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
        // The splash screen finishes as soon as the ad appears, leaving the main screen under it.
        activity.context.finish();
        Globals.isInterstitialShown = true;
    }
}
