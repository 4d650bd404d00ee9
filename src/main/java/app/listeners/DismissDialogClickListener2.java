package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.DashboardSDActivity;

/**
 * Click handler that only dismisses the dialog it was built with. It holds no activity reference.
 */
public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog2) {
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        int i2 = DashboardSDActivity.selectedCount;
        dialog2.dismiss();
    }
}
