/*
 * Retry step for loading more search results. It checks the network and, when offline, restores
 * the retry text; when online, it hides the retry area and requests the same query and page again.
 * Both branches hide the progress loader, so the loading state ends either way. mBinding must be
 * initialized before this runs, or an uninitialized-property exception is thrown.
 */
package app.listeners;

import android.view.View;
import app.databinding.VideoListBinding4;

import com.zallelin.design.SearchVideoActivity;
import com.zallelin.globals.Globals;
import kotlin.jvm.internal.Intrinsics;

public final class SearchConnectivityTask implements Runnable
{
    public final SearchVideoActivity activity;

    public SearchConnectivityTask(SearchVideoActivity searchVideoActivity)
    {
        this.activity = searchVideoActivity;
    }

    @Override
    public final void run()
    {
        SearchVideoActivity searchVideoActivity = activity;
        Intrinsics.checkNotNullParameter(searchVideoActivity, "this$0");
        Globals globals = Globals.INSTANCE;
        // Offline: hide the retry spinner and show the retry text again so the
        // user can tap once more.
        if (!globals.isNetworkAvailable(searchVideoActivity.mContext))
        {
            VideoListBinding4 e = searchVideoActivity.mBinding;
            if (e == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            e.pbRetryLoader.setVisibility(View.GONE);
            VideoListBinding4 vk = searchVideoActivity.mBinding;
            if (vk == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            vk.tvRetryMore.setVisibility(View.VISIBLE);
        }
        else
        {
            VideoListBinding4 b = searchVideoActivity.mBinding;
            if (b == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Online, the whole try-more layout is hidden and the loader cleared before the new
            // request, so the retry controls are not on screen while results load.
            b.layoutTryMore.setVisibility(View.GONE);
            VideoListBinding4 bb = searchVideoActivity.mBinding;
            if (bb == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            bb.pbRetryLoader.setVisibility(View.GONE);
            VideoListBinding4 k = searchVideoActivity.mBinding;
            if (k == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            k.tvRetryMore.setVisibility(View.VISIBLE);
            // The stored searchQuery and page are reused unchanged; this task does not advance the
            // page number.
            searchVideoActivity.searchVideos(searchVideoActivity.searchQuery, searchVideoActivity.page);
        }
    }
}
