/*
 * Click handler that dismisses the dialog passed to its constructor, whichever view was clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    final public void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog2) {
        dialog = dialog2;
    }
}
