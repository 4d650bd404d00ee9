/*
 * Click handler that closes the activity's progress dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.PlayMyVideoActivity;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final PlayMyVideoActivity activity;

    public CancelDialogClickListener(PlayMyVideoActivity playMyVideoActivity) {
        this.activity = playMyVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        PlayMyVideoActivity activity = this.activity;
        // The dialog is read from the activity at click time, not at construction, so it must
        // exist before the first click.
        Dialog dialog = activity.progressDialog;
        dialog.dismiss();
    }
}
