/*
 * When a Google interstitial on the settings screen closes, this clears the shared static
 * AppOpenManager.isLoadingAd flag and then lets the activity carry on through
 * openPendingNavigation.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.SettingsActivity;
import com.zallelin.utils.AppOpenManager;

public final class SettingsAdCloseListener extends AdListener {
    public final SettingsActivity activity;

    public SettingsAdCloseListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        activity.openPendingNavigation();
    }
}
