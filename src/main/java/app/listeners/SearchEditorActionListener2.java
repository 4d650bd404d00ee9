/*
 * Runs a new search in SearchVideoActivity when the keyboard's search action fires. It reads the
 * query from the text field and cancels any load-more state. For a non-empty query it resets
 * paging to page 1, empties the list, detaches the endless scroll listener and requests results.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallelin.design.SearchVideoActivity;


import app.databinding.VideoListBinding4;
import app.ui.util.EndlessScrollListener;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {

    public final SearchVideoActivity activity;

    @Override
    public boolean onEditorAction(TextView tv, int i, KeyEvent ke) {
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Any other action returns false, so default
        // editor handling still runs for it.
        if (i == 3) {
            SearchVideoActivity activity = this.activity;
            if (activity.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            }

            activity.searchQuery = activity.binding.etSearch.getText().toString();
            // The load-more indicator is hidden even when the query turns out empty.
            if (activity.isLoadingMore) {
                activity.isLoadingMore = false;
                activity.setLoadingVisible(false);
            }

            // An empty query leaves the list, page and scroll listener untouched, but the action
            // is still consumed by returning true.
            if (!Intrinsics.areEqual(activity.searchQuery, "")) {
                activity.page = 1;
                // Items are cleared and the adapter notified before the request, so old results
                // disappear at once instead of mixing with page 1.
                activity.videoItems.clear();
                RecyclerView.Adapter<?> adapter = activity.videoAdapter;
                if (activity.videoAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterVideoListByCat");
                }

                adapter.notifyDataSetChanged();
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }

                activity.binding.llNoSearch.setVisibility(View.GONE);
                activity.setLoadingVisible(true);
                VideoListBinding4 binding = activity.binding;
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }

                RecyclerView recyclerView = binding.rvVideoList;
                EndlessScrollListener scrollListener = activity.scrollListener;
                if (activity.scrollListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                }

                // The scroll listener is detached for the new search and is not re-added in this
                // method.
                recyclerView.removeOnScrollListener(scrollListener);
                activity.searchVideos(activity.searchQuery, activity.page);
            }

            return true;
        } else {
            return false;
        }
    }

    public SearchEditorActionListener2(final SearchVideoActivity activity) {
        super();
        this.activity = activity;
    }

}
