package app.listeners;

import com.zallelin.design.SettingsActivity;

import com.google.android.gms.ads.InterstitialAd;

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
        // The ad is requested before the interstitial receives a SettingsAdCloseListener.
        // googleInterstitialHome must be non-null when this runs.
        navigationActivity.googleInterstitialHome.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        InterstitialAd interstitial = navigationActivity.googleInterstitialHome;
        interstitial.setAdListener(new SettingsAdCloseListener(navigationActivity));
    }
}
