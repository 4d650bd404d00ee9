/*
 * Closes the dialog captured at construction when the view it is attached to is clicked. The
 * clicked view itself is not used.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class GalleryDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public GalleryDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
