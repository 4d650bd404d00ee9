/*
 * Click handler that plays the tap sound, clears resumeRetry and pauses VideoMakingActivity's
 * preview player.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class StopPlaybackClickListener implements View.OnClickListener {
    public final VideoMakingActivity activity;

    @Override
    final public void onClick(View view) {
        VideoMakingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Globals.instance.playSound(context, R.raw.button_tap);
        // resumeRetry is cleared before pausing, while PreviewClickListener sets it before
        // playing; ExportCompleteTask later recomputes it from paused when an export finishes.
        activity.resumeRetry = false;
        activity.setPlayback(false);
    }

    public StopPlaybackClickListener(VideoMakingActivity videoMakingActivity) {
        activity = videoMakingActivity;
    }
}
