/*
 * Retry task for the video list in MainActivitys that checks the network before changing anything.
 * With a connection it hides the try-more row and the retry loader, shows the retry text and the
 * load-more spinner, and then calls loadVideoList with the current search keyword and sort order.
 * Without a connection it only hides the retry loader and shows the retry text, and it does not
 * call loadVideoList. Each step reads mBinding again and throws Kotlin's uninitialized-property
 * exception if it is null.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding.VideoListBaseBinding;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivitysRefreshTask implements Runnable {

    public final MainActivitys activity;

    public MainActivitysRefreshTask(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivitys act = activity;
        Globals globals = Globals.INSTANCE;
        Activity mContext = act.mContext;
        // A null mContext throws before the network check runs, so no view changes.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        if (globals.isNetworkAvailable(mContext)) {
            VideoListBaseBinding videoListBaseBinding = act.mBinding;
            if (videoListBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // All four visibility changes happen before loadVideoList is called, so the load-more
            // spinner is already visible when the reload is requested.
            videoListBaseBinding.llTryMore.setVisibility(View.GONE);
            VideoListBaseBinding videoListBaseBinding2 = act.mBinding;
            if (videoListBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            videoListBaseBinding2.pbRetryLoader.setVisibility(View.GONE);
            VideoListBaseBinding videoListBaseBinding3 = act.mBinding;
            if (videoListBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            videoListBaseBinding3.tvRetryMore.setVisibility(View.VISIBLE);
            VideoListBaseBinding videoListBaseBinding4 = act.mBinding;
            if (videoListBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            videoListBaseBinding4.pbLoadMore.setVisibility(View.VISIBLE);
            // Reloads with the ids loaded so far and the current sortOrder, so the retry asks for
            // the same next page.
            act.loadVideoList(act.searchKeyword, act.sortOrder);
        } else {
            // Offline, llTryMore and pbLoadMore keep whatever visibility they had; only the retry
            // loader and the retry text change.
            VideoListBaseBinding videoListBaseBinding = act.mBinding;
            if (videoListBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            videoListBaseBinding.pbRetryLoader.setVisibility(View.GONE);
            VideoListBaseBinding videoListBaseBinding2 = act.mBinding;
            if (videoListBaseBinding2 != null) {
                videoListBaseBinding2.tvRetryMore.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
