package app.listeners;

import c.h.b.e.a.e_2;

import com.zallelin.design.DashboardSDActivity;

public final class DashboardAdRunnable implements Runnable {
    public final DashboardSDActivity activity;

    public DashboardAdRunnable(DashboardSDActivity dashboardSDActivity) {
        this.activity = dashboardSDActivity;
    }

    public final void run() {
        DashboardSDActivity dashboardSDActivity = this.activity;
        // Order matters: b() gets a fresh request before c() gets the callback.
        dashboardSDActivity.interstitialAd.b(new e_2.a().a());
        dashboardSDActivity.interstitialAd.c(new DashboardSDAdCallback(dashboardSDActivity));
    }
}
