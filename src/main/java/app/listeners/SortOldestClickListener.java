/*
 * Click handler on VideoListByCatActivity's sort dialog that plays the tap sound, dismisses the
 * dialog, selects oldest-first order and refreshes the list.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SortOldestClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final VideoListByCatActivity activity;

    @Override
    final public void onClick(View view) {
        VideoListByCatActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Globals.instance.playSound(activity.getContext(), R.raw.button_tap);
        dialog.dismiss();
        // sortBy and isRefreshing are set before refreshList, which takes no arguments;
        // RefreshVisibilityTask also passes sortBy to loadVideoList, so later reloads keep this
        // order.
        activity.sortBy = "oldest";
        activity.isRefreshing = true;
        activity.refreshList();
    }

    public SortOldestClickListener(VideoListByCatActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
