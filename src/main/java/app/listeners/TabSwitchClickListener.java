package app.listeners;

import android.view.View;

import com.zallelin.design.DashboardSDActivity;

/**
 * On click listener to switch tab to second tab when called
 * */
public final class TabSwitchClickListener implements View.OnClickListener {
    public final DashboardSDActivity activity;

    /**
     * @param dashboardSDActivity The activity that will handle the callback
     */
    public TabSwitchClickListener(DashboardSDActivity dashboardSDActivity) {
        activity = dashboardSDActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 is the second page, so the view pager must hold at least two pages.
        activity.binding.viewPager.setCurrentItem(1);
    }
}
