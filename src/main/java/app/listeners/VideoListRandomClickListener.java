/*
 * Handles the random-sort choice in a VideoListByCatActivity dialog. It plays the tap sound,
 * closes the dialog and reloads the list in random order.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListRandomClickListener implements View.OnClickListener {
    public final VideoListByCatActivity activity;
    public final Dialog dialog;

    public VideoListRandomClickListener(VideoListByCatActivity videoListByCatActivity, Dialog dialog2) {
        this.activity = videoListByCatActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        VideoListByCatActivity videoListByCatActivity = this.activity;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(videoListByCatActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Globals.instance.playSound(videoListByCatActivity.getContext(), (int) R.raw.button_tap);
        // The dialog is dismissed first, so it is gone before the list reloads.
        dialog2.dismiss();
        videoListByCatActivity.sortBy = "random";
        // sortBy and isRefreshing are set before refreshList(), so the refresh runs with the new
        // order and the refreshing flag already up.
        videoListByCatActivity.isRefreshing = true;
        videoListByCatActivity.refreshList();
    }
}
