/*
 * Treats a dialog button press as a cancel: onClick ignores which button was pressed and calls
 * ImagePickerListener.onCancel, so the callback gets RESULT_CANCELED with an empty Intent.
 */
package app.imagepicker.dialog;

import android.content.DialogInterface;

import app.imagepicker.ImagePickerListener;

public final class DialogNegativeButtonListener implements DialogInterface.OnClickListener {
    public final ImagePickerListener listener;

    public DialogNegativeButtonListener(ImagePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onCancel();
    }
}
