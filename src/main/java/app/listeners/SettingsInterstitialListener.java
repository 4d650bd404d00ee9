/*
 * When the interstitial is dismissed, runs the base handler, clears the shared AppOpenManager
 * loading flag, and then calls the activity's openPendingNavigation.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.SettingsActivity;
import com.zallelin.utils.AppOpenManager;

public final class SettingsInterstitialListener extends AbstractAdListener {

    public final SettingsActivity activity;

    public SettingsInterstitialListener(final SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
        SettingsActivity activity = this.activity;
        activity.openPendingNavigation();
    }
}
