/*
 * Reloads the dashboard's first pager page: the adapter's cached fragment 0 is cast to
 * StatusFragment and told to check its permission and load.
 */
package app.listeners;

import android.view.View;

import com.zallelin.MyApplication;
import com.zallelin.design.DashboardSDActivity;

import app.media.downloads.StatusFragment;

// Lets the dashboard's first page check its permission and load again.
public final class DashboardSdClickListener implements View.OnClickListener {

    public final DashboardSDActivity dashboardActivity;

    public DashboardSdClickListener(final DashboardSDActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }

    @Override
    public void onClick(final View view) {
        // Static flag on MyApplication, set before the fragment is asked to reload.
        MyApplication.isInBackground = true;
        StatusFragment fragment =(StatusFragment) dashboardActivity.pagerAdapter.getCachedFragment(0);        fragment.checkPermissionAndLoad();
    }
}
