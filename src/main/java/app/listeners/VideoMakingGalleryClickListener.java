/*
 * Handles a gallery choice in a dialog on the video-making screen. It plays the tap sound, closes
 * the dialog and sets pendingAction to other. It then opens GalleryAlbumActivity with the full
 * commandImages list and the position this listener was built with.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoMakingGalleryClickListener implements View.OnClickListener {
    public final VideoMakingActivity activity;
    public final Dialog dialog;
    /**
     * Index into commandImages, sent as ImagePos.
     */
    public final int position;

    /**
     * One listener is built per position, and i2 is kept unchanged until it is sent as ImagePos.
     */
    public VideoMakingGalleryClickListener(VideoMakingActivity videoMakingActivity, Dialog dialog2, int i2) {
        this.activity = videoMakingActivity;
        this.dialog = dialog2;
        this.position = i2;
    }

    public final void onClick(View view) {
        VideoMakingActivity videoMakingActivity = this.activity;
        Dialog dialog2 = this.dialog;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Globals instance = Globals.instance;
        Activity context = videoMakingActivity.context;
        // A null context throws naming mContext before the sound, the dismiss or the flag change.
        if (context != null) {
            instance.playSound(context, R.raw.button_tap);
            dialog2.dismiss();
            // pendingAction is set to other before the gallery activity starts.
            videoMakingActivity.pendingAction = "other";
            // context is read again instead of reusing the checked value. If that read is null,
            // the method throws after the dialog is already dismissed and pendingAction has
            // changed.
            Activity context2 = videoMakingActivity.context;
            if (context2 != null) {
                Intent intent = new Intent(context2, GalleryAlbumActivity.class);
                // The whole commandImages travels as one Gson JSON string, so a long list makes a
                // large extra.
                intent.putExtra("ImageList", new Gson().toJson(videoMakingActivity.commandImages));
                intent.putExtra("ImagePos", i2);
                intent.addFlags(67108864);
                // startActivity runs only after both extras and the flag are on the intent.
                videoMakingActivity.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
