/*
 * Starts a fresh load of the dashboard activity's gmsInterstitialAd with a new AdRequest. It then
 * attaches a DashboardSDAdCallback built for the same activity.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;

import com.zallelin.design.DashboardSDActivity;

public final class DashboardAdRunnable implements Runnable {
    public final DashboardSDActivity activity;

    public DashboardAdRunnable(DashboardSDActivity dashboardSDActivity) {
        this.activity = dashboardSDActivity;
    }

    public final void run() {
        // The field is read when run executes, so whichever InterstitialAd the activity holds at
        // that moment is the one loaded.
        DashboardSDActivity dashboardSDActivity = this.activity;
        // Order matters: loadAd gets a fresh request before setAdListener gets the callback.
        dashboardSDActivity.gmsInterstitialAd.loadAd(new AdRequest.Builder().build());
        dashboardSDActivity.gmsInterstitialAd.setAdListener(new DashboardSDAdCallback(dashboardSDActivity));
    }
}
