/*
 * Retry click handler for SearchVideoActivity: it plays the tap sound, shows pbRetryLoader, hides
 * tvRetryMore and schedules a SearchConnectivityTask for the same activity 1500 ms later on a
 * Handler. A null context or binding throws Kotlin's uninitialized-property exception.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.databinding.VideoListBinding4;
import com.zallelin.design.SearchVideoActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchVideoActivity activity;

    public SearchClickListener(SearchVideoActivity searchVideoActivity) {
        this.activity = searchVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchVideoActivity searchVideoActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchVideoActivity, "this$0");
        Globals globals = Globals.instance;
        Activity context = searchVideoActivity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        VideoListBinding4 videoListBinding4 = searchVideoActivity.binding;
        if (videoListBinding4 != null) {
            videoListBinding4.pbRetryLoader.setVisibility(View.VISIBLE);
            VideoListBinding4 videoListBinding42 = searchVideoActivity.binding;
            if (videoListBinding42 != null) {
                videoListBinding42.tvRetryMore.setVisibility(View.GONE);
                // new Handler() binds to the calling thread's Looper, the UI thread for a click.
                // Each click queues its own task, so two quick clicks run SearchConnectivityTask
                // twice.
                new Handler().postDelayed(new SearchConnectivityTask(searchVideoActivity), 1500);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
