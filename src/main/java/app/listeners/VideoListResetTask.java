package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zallelin.design.VideoListByCatActivity;

import app.ui.util.EndlessScrollListener;

import java.util.List;

/**
 * Clears the category list and reloads it from the start with the current sort order.
 */
public final class VideoListResetTask implements Runnable {

    public final VideoListByCatActivity activity;

    public VideoListResetTask(final VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoListByCatActivity activity = this.activity;
        final int ignore = VideoListByCatActivity.NO_VALUE;
        l.l.b.d_2.e(activity, "this$0");
        RecyclerView recyclerView = activity.getBinding().rvVideoList;
        EndlessScrollListener endlessScrollListener = activity.onScrollListener;
        if (endlessScrollListener == null) {
            l.l.b.d_2.l("onScrollListener");
            throw null;
        }
        // The scroll listener is removed before the items are cleared; a missing listener throws
        // before anything changes.
        List<RecyclerView.r> scrollListeners = recyclerView.p0;
        if (scrollListeners != null) {
            scrollListeners.remove(endlessScrollListener);
        }
        activity.items.clear();
        RecyclerView.e_2 adapter = activity.adapterVideoListByCat;
        if (adapter == null) {
            l.l.b.d_2.l("adapterVideoListByCat");
            throw null;
        }
        adapter.a_4.b();
        // videoIds is reset to empty before the reload, and the reload also receives an empty
        // string.
        activity.videoIds = "";
        activity.loadVideoList("", activity.sortBy);
    }
}
