package app.listeners;

import android.view.View;

import com.zallelin.design.SearchVideoActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Retry click on SearchVideoActivity: hides the no-connection view and searches again
 * with the current query and page.
 */
public final class SearchClickListener2 implements View.OnClickListener {
    private final SearchVideoActivity activity;

    public SearchClickListener2(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Globals.INSTANCE.playSound(activity.mContext, R.raw.button_tap);
        activity.mBinding.layoutConnectionProblem.setVisibility(View.GONE);
        activity.showProgress(true);
        // Repeats the last query at the same page rather than starting a fresh search from the
        // first page.
        activity.searchVideos(activity.searchQuery, activity.page);
    }
}
