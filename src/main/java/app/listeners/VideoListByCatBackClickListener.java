/*
 * Back button handler for the category video list: plays the button-tap sound through Globals,
 * then calls the activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.VideoListByCatActivity;
import com.zallelin.globals.Globals;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoListByCatBackClickListener implements View.OnClickListener {
    public final VideoListByCatActivity activity;

    public VideoListByCatBackClickListener(VideoListByCatActivity videoListByCatActivity) {
        this.activity = videoListByCatActivity;
    }

    public final void onClick(View view) {
        VideoListByCatActivity videoListByCatActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoListByCatActivity, "this$0");
        // The activity's getContext() supplies the sound's context, and the sound is requested
        // before back handling runs.
        Globals.instance.playSound(videoListByCatActivity.getContext(), R.raw.button_tap);
        videoListByCatActivity.onBackPressed();
    }
}
