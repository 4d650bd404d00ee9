/*
 * Runnable that starts a Facebook interstitial load for the dashboard activity's fbInterstitialAd.
 * It builds a load config, attaches a DashboardInterstitialListener for that activity, and passes
 * the built config to loadAd.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.DashboardSDActivity;

public final class DashboardAdLoader implements Runnable {
    public final DashboardSDActivity activity;

    public DashboardAdLoader(DashboardSDActivity dashboardSDActivity) {
        this.activity = dashboardSDActivity;
    }

    @Override
    public final void run() {
        DashboardSDActivity this$0 = this.activity;
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = this$0.fbInterstitialAd.buildLoadAdConfig();
        buildLoadAdConfig.withAdListener(new DashboardInterstitialListener(this$0));
        this$0.fbInterstitialAd.loadAd(buildLoadAdConfig.build());
    }
}
