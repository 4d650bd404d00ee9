package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.MainActivitys;

/**
 * Loads the Facebook interstitial of MainActivitys with its ad listener.
 */
public final class InterstitialLoadTask implements Runnable {
    private final MainActivitys activity;

    public InterstitialLoadTask(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InterstitialAd ad = activity.interstitialAd;
        InterstitialAd.InterstitialAdLoadConfigBuilder builder = ad.buildLoadAdConfig();
        // The listener is attached through the load config rather than the ad. A new listener is
        // built for each load.
        builder.withAdListener(new MainInterstitialAdListener(activity));
        // interstitialAd must be non-null; it is read again here, after building the config.
        activity.interstitialAd.loadAd(builder.build());
    }
}
