package app.listeners;

import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Retry click in MainActivitys: hides the no-connection view, shows the progress and reloads
 * the videos for the current page.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    private final MainActivitys activity;

    public MainMenuClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Globals.INSTANCE.playSound(activity.mContext, R.raw.button_tap);
        // 8 is View.GONE.
        activity.mBinding.noInternet.noInternetLayout.setVisibility(8);
        activity.showProgress(true);
        // Reloads with currentPage unchanged instead of resetting to the first page.
        activity.loadVideos("", activity.currentPage);
    }
}
