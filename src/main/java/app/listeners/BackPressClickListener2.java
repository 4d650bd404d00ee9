/*
 * Forwards a click to DashboardSDActivity.onBackPressed, so the view behaves like the system back
 * key; the clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.DashboardSDActivity;

public final class BackPressClickListener2 implements View.OnClickListener {
    public final DashboardSDActivity activity;

    public BackPressClickListener2(DashboardSDActivity dashboardSDActivity) {
        this.activity = dashboardSDActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
