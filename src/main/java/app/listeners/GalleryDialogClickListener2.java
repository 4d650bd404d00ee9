/*
 * Handles the confirm button of a dialog on the gallery album screen. It plays the tap sound,
 * closes the dialog and then asks the system for external storage read permission.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class GalleryDialogClickListener2 implements View.OnClickListener {
    public final GalleryAlbumActivity activity;
    public final Dialog dialog;

    public GalleryDialogClickListener2(GalleryAlbumActivity galleryAlbumActivity, Dialog dialog) {
        this.activity = galleryAlbumActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Globals.INSTANCE.playSound(activity.mContext, R.raw.button_tap);
        dialog.dismiss();
        // The grant or denial comes back to the activity's onRequestPermissionsResult under
        // GalleryAlbumActivity.REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, GalleryAlbumActivity.REQUEST_CODE);
    }
}
