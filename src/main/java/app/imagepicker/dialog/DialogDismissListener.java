package app.imagepicker.dialog;

import android.content.DialogInterface;

/**
 * Runs onDismiss, when one is given, once the source dialog is gone.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Runnable onDismiss;

    public DialogDismissListener(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismiss != null) onDismiss.run();
    }
}
