/*
 * Click listener that triggers the action_search item of VideoListByCatActivity's options menu
 * through performIdentifierAction with no flags. optionsMenu must already exist when the click
 * arrives, or checkNotNull throws.
 */
package app.listeners;

import android.view.Menu;
import android.view.View;

import com.zallelin.design.VideoListByCatActivity;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListSearchClickListener implements View.OnClickListener {

    public final VideoListByCatActivity activity;

    public VideoListSearchClickListener(VideoListByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoListByCatActivity act = activity;
        Intrinsics.checkNotNullParameter(act, "this$0");
        Menu menu = act.optionsMenu;
        Intrinsics.checkNotNull(menu);
        menu.performIdentifierAction(R.id.action_search, 0);
    }
}
