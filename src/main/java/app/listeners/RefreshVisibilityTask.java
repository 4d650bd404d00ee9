/*
 * Task for VideoListByCatActivity that reloads the video list when a network is available; without
 * one it only hides the offline view and shows the content view.
 */
package app.listeners;

import android.view.View;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshVisibilityTask implements Runnable {
    public final VideoListByCatActivity activity;

    @Override
    final public void run() {
        VideoListByCatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Without a network only these two views change; the placeholder and progress views keep
        // their current visibility and nothing is loaded.
        if (!Globals.instance.isNetworkAvailable(activity.getContext())) {
            activity.getBinding().offlineView.setVisibility(View.GONE);
            activity.getBinding().contentView.setVisibility(View.VISIBLE);
            return;
        }
        activity.getBinding().placeholderView.setVisibility(View.GONE);
        activity.getBinding().offlineView.setVisibility(View.GONE);
        activity.getBinding().contentView.setVisibility(View.VISIBLE);
        // The progress view is shown before loadVideoList, which receives the activity's current
        // videoIds and sortBy.
        activity.getBinding().progressView.setVisibility(View.VISIBLE);
        activity.loadVideoList(activity.videoIds, activity.sortBy);
    }

    public RefreshVisibilityTask(VideoListByCatActivity videoListByCatActivity) {
        activity = videoListByCatActivity;
    }
}
