/*
 * Click handler that moves DashboardSDActivity's ViewPager back to its first page, index 0.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.DashboardSDActivity;

/**
 * Click listener that sets the ViewPager item to 0.
 */
public final class DashboardTabClickListener implements View.OnClickListener {

    public final DashboardSDActivity activity;

    public DashboardTabClickListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.viewPager.setCurrentItem(0);
    }
}
