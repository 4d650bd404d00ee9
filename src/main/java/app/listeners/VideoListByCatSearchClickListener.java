/*
 * Click handler on the category video list. It plays the tap sound, hides the llTryMore view,
 * turns on the loading indicator and reloads the list.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoListByCatSearchClickListener implements View.OnClickListener {
    public final VideoListByCatActivity activity;

    public VideoListByCatSearchClickListener(VideoListByCatActivity videoListByCatActivity) {
        this.activity = videoListByCatActivity;
    }

    public final void onClick(View view) {
        VideoListByCatActivity videoListByCatActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoListByCatActivity, "this$0");
        Globals.instance.playSound(videoListByCatActivity.getContext(), R.raw.button_tap);
        // llTryMore is hidden before the indicator is shown and the load starts.
        videoListByCatActivity.getBinding().llTryMore.setVisibility(View.GONE);
        videoListByCatActivity.setLoadingIndicator(true);
        // Reloads with an empty first argument and the activity's current sortBy, so the sort
        // order is kept.
        videoListByCatActivity.loadVideoList("", videoListByCatActivity.sortBy);
    }
}
