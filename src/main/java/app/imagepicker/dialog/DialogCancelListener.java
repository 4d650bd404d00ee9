/*
 * Turns a dialog cancel, such as a back press, into ImagePickerListener.onCancel, which hands
 * RESULT_CANCELED and an empty Intent to the callback when one is set.
 */
package app.imagepicker.dialog;

import android.content.DialogInterface;

import app.imagepicker.ImagePickerListener;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ImagePickerListener listener;

    public DialogCancelListener(ImagePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onCancel();
    }
}
