/*
 * Click listener for a dialog shown from GalleryAlbumActivity: each click plays the button-tap
 * sound through Globals using the activity's context, then dismisses the dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class GalleryDialogClickListener implements View.OnClickListener {
    public final GalleryAlbumActivity activity;
    public final Dialog dialog;

    public GalleryDialogClickListener(GalleryAlbumActivity galleryAlbumActivity, Dialog dialog2) {
        this.activity = galleryAlbumActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        GalleryAlbumActivity galleryAlbumActivity = this.activity;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(galleryAlbumActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Globals globals = Globals.instance;
        Activity context = galleryAlbumActivity.context;
        // A null context means the activity's mContext property was never set; Kotlin's
        // uninitialized-property exception is thrown before any sound plays or the dialog closes.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        dialog2.dismiss();
    }
}
