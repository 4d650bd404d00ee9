/*
 * Dismisses the dialog it was built with when the attached view is tapped; a null dialog makes the
 * Intrinsics check throw before dismiss is reached.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        this.dialog.dismiss();
    }
}
