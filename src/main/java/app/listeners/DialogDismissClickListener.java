package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that only dismisses the given dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * The clicked view is ignored; every view using this closes the same dialog.
     */
    private final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
