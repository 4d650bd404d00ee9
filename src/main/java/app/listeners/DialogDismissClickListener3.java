/*
 * Click handler that dismisses the one dialog given at construction, whatever view was clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;


public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
