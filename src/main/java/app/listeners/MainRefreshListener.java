/*
 * Swipe-to-refresh handler for the main video list. It either stops the spinner at once or marks
 * the activity as refreshing and asks it to reset the list.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.VideoListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.MainActivitys;

public final class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivitys activity;

    public MainRefreshListener(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    @Override
    public final void onRefresh() {
        MainActivitys mainActivitys = this.activity;
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        // A refresh is refused while a load-more is running or the list is empty, and the spinner
        // is stopped instead. For example, items.size() of 0 ends the gesture without reloading.
        if (mainActivitys.isLoadingMore || mainActivitys.items.size() <= 0) {
            VideoListBaseBinding videoListBaseBinding = mainActivitys.binding;
            if (videoListBaseBinding != null) {
                videoListBaseBinding.swipeVideoList.setRefreshing(false);
            } else {
                // Reached only when binding is null; the helper throws naming mBinding.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            // Otherwise isRefreshing is set before resetVideoList is called.
            mainActivitys.isRefreshing = true;
            mainActivitys.resetVideoList();
        }
    }
}
