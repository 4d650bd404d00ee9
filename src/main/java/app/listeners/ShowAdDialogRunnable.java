/*
 * Shows the list screen's tooltip if one exists and is not already showing, then schedules
 * DismissDialogTask2 for three seconds later.
 */
package app.listeners;

import android.os.Handler;

import com.tooltip.Tooltip;
import com.zallelin.design.MainActivitys;

public final class ShowAdDialogRunnable implements Runnable {
    public final MainActivitys activity;

    @Override
    public final void run() {
        MainActivitys activity = this.activity;
        Tooltip tooltip = activity.tooltip;
        // Show the tooltip unless its popup is already showing
        if (tooltip != null && !tooltip.isShowing()) {
            tooltip.show();
        }
        // The delayed task is posted even when no tooltip was shown; new Handler() binds to the
        // looper of the thread that runs this.
        new Handler().postDelayed(new DismissDialogTask2(activity), 3000L);
    }

    public ShowAdDialogRunnable(MainActivitys videoListTabs) {
        this.activity = videoListTabs;
    }
}
