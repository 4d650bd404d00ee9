package app.listeners;

import com.zallelin.design.DashboardSDActivity;
import com.zallelin.utils.AppOpenManager;

public class DashboardSDAdCallback extends c.h.b.e.a.c_2 {
    public final DashboardSDActivity activity;

    public DashboardSDAdCallback(DashboardSDActivity dashboardSDActivity) {
        super();
        this.activity = dashboardSDActivity;
    }

    /**
     * Clears the shared loading flag first. Then it requests a fresh interstitial, then resumes
     * the activity's flow.
     */
    @Override
    public void b() {
        AppOpenManager.isShowingAd = false;
        DashboardSDActivity dashboardSDActivity = this.activity;
        int i = DashboardSDActivity.selectedCount;
        dashboardSDActivity.requestNewInterstitial();
        DashboardSDActivity.continueAfterAd(this.activity);
    }

    @Override
    public void h() {
        DashboardSDActivity.handleAdOpened(this.activity);
    }
}
