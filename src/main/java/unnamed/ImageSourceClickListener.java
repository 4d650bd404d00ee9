/*
 * Reports which image source a dialog button picked: on click it tells the listener camera or
 * gallery by the stored type, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import app.imagepicker.constant.ImageProvider;
import com.app.imagepicker.core.listener.ImageSourceListener;
import androidx.appcompat.app.AppCompatDialog;

public final class ImageSourceClickListener implements View.OnClickListener {
    // 0 selects the camera, 1 selects the gallery
    public final int type;
    /**
     * Held as Object and cast in onClick, so a wrong listener or dialog type fails only when the
     * view is clicked, not here.
     */
    public final Object listener;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            ((ImageSourceListener) listener).onSourceSelected(ImageProvider.GALLERY);
            ((AppCompatDialog) dialog).dismiss();
            return;
        }
        ((ImageSourceListener) listener).onSourceSelected(ImageProvider.CAMERA);
        ((AppCompatDialog) dialog).dismiss();
    }

    public ImageSourceClickListener(int type, Object listener, Object dialog) {
        this.type = type;
        this.listener = listener;
        this.dialog = dialog;
    }
}
