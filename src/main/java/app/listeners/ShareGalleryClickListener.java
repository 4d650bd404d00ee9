/*
 * Click handler on the gallery album dialog that returns the chosen images. It plays the tap
 * sound, closes the dialog, broadcasts the selection as JSON and finishes the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class ShareGalleryClickListener implements View.OnClickListener {
    public final GalleryAlbumActivity activity;
    public final Dialog dialog;

    public ShareGalleryClickListener(GalleryAlbumActivity galleryAlbumActivity, Dialog dialog)
    {
        this.activity = galleryAlbumActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        GalleryAlbumActivity galleryAlbumActivity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(galleryAlbumActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals globals = Globals.INSTANCE;
        globals.playSound(galleryAlbumActivity.mContext, R.raw.button_tap);
        // The dialog is dismissed before finish so it is not left attached to an activity that is
        // finishing.
        dialog.dismiss();
        Intent intent = new Intent("com.zallelin.BR_REFRESH_IMAGES");
        // Gson turns selectedImages into one JSON string stored under the ImageList extra;
        // receivers of the refresh action have to parse it back.
        intent.putExtra("ImageList", new Gson().toJson(galleryAlbumActivity.selectedImages));
        galleryAlbumActivity.sendBroadcast(intent);
        galleryAlbumActivity.finish();
    }
}
