package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.utils.AppOpenManager;

public class DashboardSDAdCallback extends AdListener {
    public final DashboardSDActivity activity;

    public DashboardSDAdCallback(DashboardSDActivity dashboardSDActivity) {
        super();
        this.activity = dashboardSDActivity;
    }

    /**
     * Clears the shared loading flag first. Then it restores the hidden content, then resumes
     * the activity's flow.
     */
    @Override
    public void onAdClosed() {
        AppOpenManager.isLoadingAd = false;
        DashboardSDActivity dashboardSDActivity = this.activity;
        DashboardSDActivity.onAdClosed(dashboardSDActivity);
        this.activity.finishOrOpenFile();
    }

    @Override
    public void onAdOpened() {
        DashboardSDActivity.handleAdOpened(this.activity);
    }
}
