/*
 * Forwards a dialog's dismissal to the dashboard activity's static onDialogDismissed, passing the
 * activity captured at construction. The dialog interface argument is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zallelin.design.DashboardSDActivity;

public class DashboardDismissListener implements DialogInterface.OnDismissListener {
    public final DashboardSDActivity activity;

    public DashboardDismissListener(DashboardSDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DashboardSDActivity.onDialogDismissed(activity);
    }
}
