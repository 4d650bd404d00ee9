/*
 * Popular option of the category list's sort dialog. After the tap sound, it closes the dialog,
 * sets the sort key to popular, flags a refresh and reloads the list.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoListPopularClickListener implements View.OnClickListener {
    public final VideoListByCatActivity activity;
    public final Dialog dialog;

    public VideoListPopularClickListener(VideoListByCatActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoListByCatActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals.instance.playSound(activity.getContext(), R.raw.button_tap);
        dialog.dismiss();
        // sortBy and isRefreshing are both set before refreshList runs, so the reload sees the new
        // sort key and refresh state.
        activity.sortBy = "popular";
        activity.isRefreshing = true;
        activity.refreshList();
    }
}
