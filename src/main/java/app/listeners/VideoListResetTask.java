/*
 * Resets the category list and reloads it from the start. It detaches the endless-scroll listener,
 * clears the items and notifies the adapter, then empties videoIds and calls loadVideoList with an
 * empty first argument and the current sortBy. onScrollListener and adapterVideoListByCat must
 * both be set, or an uninitialized-property exception is thrown.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zallelin.design.VideoListByCatActivity;

import app.ui.util.EndlessScrollListener;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListResetTask implements Runnable {

    public final VideoListByCatActivity activity;

    public VideoListResetTask(final VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoListByCatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RecyclerView recyclerView = activity.getBinding().rvVideoList;
        EndlessScrollListener endlessScrollListener = activity.onScrollListener;
        if (endlessScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onScrollListener");
            throw null;
        }
        // The listener is removed before the items are cleared, so scroll events during the reset
        // don't reach it; nothing here adds it back.
        recyclerView.removeOnScrollListener(endlessScrollListener);
        activity.items.clear();
        RecyclerView.Adapter<?> adapter = activity.adapterVideoListByCat;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterVideoListByCat");
            throw null;
        }
        // The adapter is told about the now-empty list before the reload begins.
        adapter.notifyDataSetChanged();
        activity.videoIds = "";
        activity.loadVideoList("", activity.sortBy);
    }
}
