/*
 * Retry handler for the search screen's no-internet layout. After the tap sound, it hides that
 * layout, shows the loading indicator and repeats the search with the activity's current query and
 * page.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.SearchVideoActivity;
import com.zallelin.globals.Globals;

import app.databinding.VideoListBinding4;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SearchVideoClickListener implements View.OnClickListener {
    public final SearchVideoActivity activity;

    public SearchVideoClickListener(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchVideoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals globals = Globals.instance;
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        VideoListBinding4 binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.layoutNoInternet.setVisibility(View.GONE);
        activity.setLoadingVisible(true);
        // searchQuery and page are read at click time, so the retry repeats whatever request those
        // fields hold now, not the values present when the listener was built.
        activity.searchVideos(activity.searchQuery, activity.page);
    }
}
