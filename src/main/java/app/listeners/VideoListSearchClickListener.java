package app.listeners;

import android.view.Menu;
import android.view.View;

import com.zallelin.design.VideoListByCatActivity;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Opens the options menu's search action as if its item had been tapped. optionsMenu must already
 * be set when this runs.
 */
public final class VideoListSearchClickListener implements View.OnClickListener {

    public final VideoListByCatActivity activity;

    public VideoListSearchClickListener(VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoListByCatActivity act = activity;
        l.l.b.d_2.e(act, "this$0");
        Menu menu = act.optionsMenu;
        l.l.b.d_2.c(menu);
        menu.performIdentifierAction(R.id.action_search, 0);
    }
}
