package app.media.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.imagepicker.ActivityImagePicker;
import app.imagepicker.ImagePickerListener;
import app.imagepicker.dialog.DialogCancelListener;
import app.imagepicker.dialog.DialogDismissListener;
import app.imagepicker.dialog.DialogNegativeButtonListener;
import unnamed.ImageSourceClickListener;
import app.imagepicker.constant.ImageProvider;

import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class ImagePickClickListener
        implements View.OnClickListener {
    public final GalleryAdapter host;

    @Override
    public final void onClick(View it) {
        Globals.instance.playSound(host.context, R.raw.button_tap);
        AppOpenManager.shouldShowOnStart = false;

        ActivityImagePicker picker = new ActivityImagePicker(host.context);
        picker.imageProvider = ImageProvider.CAMERA;
        picker.mimeTypes = new String[]{
                "image/png",
                "image/jpg",
                "image/jpeg",
                "",
                "image/bmp"
        };
        GalleryResultHandler resultHandler = new GalleryResultHandler(host);
        if (picker.imageProvider == ImageProvider.BOTH) {
            // Ask whether to use the camera or the gallery first
            Activity activity = picker.activity;
            ImagePickerListener providerListener = new ImagePickerListener(picker, resultHandler);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
            Dialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.title_choose_image_provider)
                    .setView(view)
                    .setOnCancelListener(new DialogCancelListener(providerListener))
                    .setNegativeButton(R.string.action_cancel, new DialogNegativeButtonListener(providerListener))
                    .setOnDismissListener(new DialogDismissListener(null))
                    .create();
            dialog.show();
            ((LinearLayout) view.findViewById(R.id.lytCameraPick))
                    .setOnClickListener(new ImageSourceClickListener(0, providerListener, dialog));
            ((LinearLayout) view.findViewById(R.id.lytGalleryPick))
                    .setOnClickListener(new ImageSourceClickListener(1, providerListener, dialog));
        } else {
            picker.startForResult(resultHandler);
        }
    }

    public ImagePickClickListener(GalleryAdapter host) {
        this.host = host;
    }
}
