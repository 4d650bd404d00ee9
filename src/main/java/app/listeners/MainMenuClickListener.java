package app.listeners;

import android.view.View;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Retry click in MainActivitys: hides the no-connection view, shows the progress and reloads
 * the videos from the first page.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    private final MainActivitys activity;

    public MainMenuClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Globals.INSTANCE.playSound(activity.mContext, R.raw.button_tap);
        activity.mBinding.noInternetLayout.llTemplateNo.setVisibility(View.GONE);
        activity.showProgress(true);
        // An empty id list asks for the first page, in the current sortOrder.
        activity.loadVideoList("", activity.sortOrder);
    }
}
