package app.listeners;

import com.zallelin.design.SettingsActivity;


/**
 * Runnable to show ad after review for settings activity
 * */
public final class SettingsReviewRunnable implements Runnable {
    public final SettingsActivity activity;

    public SettingsReviewRunnable(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public final void run() {
        SettingsActivity navigationActivity = this.activity;
        int i = SettingsActivity.FLAG_NONE;
        // beforeShowAd runs before interstitial.c receives a SettingsAdCloseListener.
        // googleInterstitialHome must be non-null when this runs.
        navigationActivity.googleInterstitialHome.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        c.h.b.e.a.l_2 interstitial = navigationActivity.googleInterstitialHome;
        interstitial.c(new SettingsAdCloseListener(navigationActivity));
    }
}
