/*
 * Reacts to the dashboard's Facebook interstitial: when it is shown it tells DashboardSDActivity,
 * and when it is dismissed it clears the shared AppOpenManager.isLoadingAd flag, reports the close
 * and then opens the next screen.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.utils.AppOpenManager;

public class DashboardInterstitialListener extends AbstractAdListener {
    public final DashboardSDActivity activity;

    public DashboardInterstitialListener(DashboardSDActivity dashboardSDActivity) {
        this.activity = dashboardSDActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // super is called first so AbstractAdListener's own handling still runs.
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
        DashboardSDActivity.onInterstitialClosed(this.activity);
        this.activity.openNextScreen();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        super.onInterstitialDisplayed(ad);
        DashboardSDActivity.onInterstitialShown(this.activity);
    }


}
