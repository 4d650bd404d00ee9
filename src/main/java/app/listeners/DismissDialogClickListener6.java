/*
 * Click listener that dismisses the dialog it was built with; the null check on that dialog runs
 * at click time, not at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener6 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener6(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
