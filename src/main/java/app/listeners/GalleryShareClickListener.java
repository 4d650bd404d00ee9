/*
 * Leaves the gallery album screen after a tap sound. When the selection has changed, it first
 * broadcasts the selection. The broadcast carries the selected images, serialized to JSON with
 * Gson, in the ImageList extra for receivers of the refresh action.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class GalleryShareClickListener implements View.OnClickListener {
    public final GalleryAlbumActivity activity;

    public GalleryShareClickListener(GalleryAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GalleryAlbumActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals globals = Globals.instance;
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        // When the list is unchanged, no broadcast is sent and receivers keep whatever images they
        // already had. The back press still happens either way.
        if (activity.isImageListChanged) {
            Intent intent = new Intent("com.zallelin.BR_REFRESH_IMAGES");
            intent.putExtra("ImageList", new Gson().toJson(activity.selectedImages));
            activity.sendBroadcast(intent);
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
