/*
 * Click handler that dismisses the one Dialog it was built with, whatever view was clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog2) {
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        // Throws before dismiss if the constructor was given a null dialog.
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        dialog2.dismiss();
    }
}
