/*
 * Click handler that dismisses the Dialog passed to its constructor, ignoring which view was
 * clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;


public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog2) {
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        dialog2.dismiss();
    }
}
