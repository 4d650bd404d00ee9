/*
 * Applies the "newest" choice from VideoListByCatActivity's sort dialog: it plays the tap sound,
 * dismisses the dialog, stores the sort order, marks the list as refreshing and reloads it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SortDialogClickListener implements View.OnClickListener {
    public final VideoListByCatActivity activity;
    public final Dialog dialog;

    public SortDialogClickListener(VideoListByCatActivity videoListByCatActivity, Dialog dialog) {
        this.activity = videoListByCatActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoListByCatActivity this$0 = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals.instance.playSound(this$0.getContext(), R.raw.button_tap);
        dialog.dismiss();
        // sortBy and isRefreshing are set before refreshList, so the reload reads the new order
        // and refreshing state.
        this$0.sortBy = "newest";
        this$0.isRefreshing = true;
        this$0.refreshList();
    }
}
