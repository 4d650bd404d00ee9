/*
 * Handles pull-to-refresh on the category video list. A refresh starts only when no load or
 * load-more is running and the list already holds items.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallelin.design.VideoListByCatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final VideoListByCatActivity activity;

    public VideoListRefreshListener(final VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        VideoListByCatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.isLoading && !activity.isLoadingMore && activity.items.size() > 0) {
            // isLoading is set before refreshList, so another pull during the refresh fails the
            // check above and is ignored.
            activity.isLoading = true;
            activity.refreshList();
        }
    }
}
