package app.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding.VideoListBaseBinding;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

/**
 * Retry task for the video list. With network it swaps the retry spinner for the load-more spinner
 * and reloads. Without network it only shows the retry text again.
 */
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
        // Each null check on context or binding ends in throw null, so the task fails with a
        // NullPointerException instead of skipping the update.
        if (mContext == null) {
            l.l.b.d_2.l("mContext");
            throw null;
        }
        if (globals.isNetworkAvailable(mContext)) {
            VideoListBaseBinding videoListBaseBinding = act.mBinding;
            if (videoListBaseBinding == null) {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
            videoListBaseBinding.llTryMore.setVisibility(View.GONE);
            VideoListBaseBinding videoListBaseBinding2 = act.mBinding;
            if (videoListBaseBinding2 == null) {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
            videoListBaseBinding2.pbRetryLoader.setVisibility(View.GONE);
            VideoListBaseBinding videoListBaseBinding3 = act.mBinding;
            if (videoListBaseBinding3 == null) {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
            videoListBaseBinding3.tvRetryMore.setVisibility(View.VISIBLE);
            VideoListBaseBinding videoListBaseBinding4 = act.mBinding;
            if (videoListBaseBinding4 == null) {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
            videoListBaseBinding4.pbLoadMore.setVisibility(View.VISIBLE);
            // Reloads with the activity's current category_id and sort_order, so the retry keeps
            // the same filter.
            act.loadVideoList(act.category_id, act.sort_order);
        } else {
            VideoListBaseBinding videoListBaseBinding = act.mBinding;
            if (videoListBaseBinding == null) {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
            videoListBaseBinding.pbRetryLoader.setVisibility(View.GONE);
            VideoListBaseBinding videoListBaseBinding2 = act.mBinding;
            if (videoListBaseBinding2 != null) {
                videoListBaseBinding2.tvRetryMore.setVisibility(View.VISIBLE);
            } else {
                l.l.b.d_2.l("mBinding");
                throw null;
            }
        }
    }
}
