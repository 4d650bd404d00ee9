package app.listeners;

import com.zallelin.design.SettingsActivity;
import com.zallelin.utils.AppOpenManager;

public final class SettingsAdCloseListener extends c.h.b.e.a.c_2 {
    public final SettingsActivity activity;

    public SettingsAdCloseListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    /**
     * Resets the shared loading flag before opening the pending navigation.
     */
    @Override
    public void b() {
        AppOpenManager.isLoadingAd = false;
        activity.openPendingNavigation();
    }
}
