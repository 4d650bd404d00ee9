package com.app.imagepicker.core.listener;

import app.imagepicker.constant.ImageProvider;

/**
 * Told which source the user chose in the camera/gallery dialog.
 */
public interface ImageSourceListener {
    void onSourceSelected(ImageProvider provider);
}
