package app.listeners;

import com.zallelin.design.SplashActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

/**
 * AdMob interstitial listener used by SplashActivity: shows the interstitial once it is loaded
 * and finishes the splash screen when the ad is shown.
 */
public final class SplashFullScreenListener extends com.google.android.gms.ads.AdListener {

    private final SplashActivity activity;

    public SplashFullScreenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        Globals.isInterstitialShown = false;
    }

    @Override
    public void onAdLoaded() {
        // Same guard and order as the Facebook splash listener: open the main screen, mark
        // loading, then show.
        if (!AppOpenManager.isShowingAd) {
            if (activity.adMobInterstitial != null
                    && activity.adMobInterstitial.isLoaded()
                    && !activity.adLoaded) {
                activity.navigationPending = true;
                activity.openMainActivity();
                // Stays true until onAdClosed() clears it.
                AppOpenManager.isLoadingAd = true;
                activity.adMobInterstitial.show();
                AppPreferences.INSTANCE.setLastAdDate(activity.context, System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onAdOpened() {
        // The splash finishes when the ad appears, not on dismissal.
        activity.context.finish();
        Globals.isInterstitialShown = true;
    }
}
