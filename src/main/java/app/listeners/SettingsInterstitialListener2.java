/*
 * Facebook counterpart of the settings ad-close listener. When the interstitial is dismissed, it
 * runs the base handler, clears AppOpenManager.isLoadingAd and performs the activity's pending
 * navigation.
 */
package app.listeners;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.SettingsActivity;
import com.zallelin.utils.AppOpenManager;

public final class SettingsInterstitialListener2 extends AbstractAdListener {
    public final SettingsActivity activity;

    public SettingsInterstitialListener2(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The base class handler runs before the flag is cleared and before navigation.
        super.onInterstitialDismissed(ad);
        AppOpenManager.isLoadingAd = false;
        activity.openPendingNavigation();
    }
}
