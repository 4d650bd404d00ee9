package app.listeners;

import com.zallelin.design.SplashActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

/**
 * AdMob interstitial listener used by SplashActivity: shows the interstitial once it is loaded
 * and finishes the splash screen when the ad is shown.
 */
public final class SplashFullScreenListener extends c.h.b.e.a.c_2 {

    private final SplashActivity activity;

    public SplashFullScreenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        AppOpenManager.isLoadingAd = false;
        Globals.isInterstitialShown = false;
    }

    @Override
    public void g() {
        // Same guard and order as the Facebook splash listener: open the main screen, mark
        // loading, then show.
        if (!AppOpenManager.isShowingAd) {
            if (activity.adMobInterstitial != null
                    && activity.adMobInterstitial.a()
                    && !activity.adLoaded) {
                activity.navigationPending = true;
                activity.openMainActivity();
                // Stays true until b() clears it.
                AppOpenManager.isLoadingAd = true;
                activity.adMobInterstitial.f();
                AppPreferences.INSTANCE.setLastAdDate(activity.mContext, System.currentTimeMillis());
            }
        }
    }

    @Override
    public void h() {
        // The splash finishes when the ad appears, not on dismissal.
        activity.mContext.finish();
        Globals.isInterstitialShown = true;
    }
}
