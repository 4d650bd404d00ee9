package app.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.app.imagepicker.core.listener.ImageSourceListener;

import app.imagepicker.constant.ImageProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Answer of the camera/gallery dialog: a chosen source starts the picker with it, a cancel is
 * passed to the result callback as RESULT_CANCELED.
 */
public final class ImagePickerListener implements ImageSourceListener {
    public final ActivityImagePicker picker;
    public final Function2<? super Integer, ? super Intent, Unit> callback;

    public ImagePickerListener(ActivityImagePicker picker, Function2<? super Integer, ? super Intent, Unit> callback) {
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public void onSourceSelected(ImageProvider provider) {
        picker.imageProvider = provider;
        picker.startForResult(callback);
    }

    public void onCancel() {
        if (callback != null) callback.invoke(Activity.RESULT_CANCELED, new Intent());
    }
}
