/*
 * Click handler for VideoMakingActivity's preview button. During an export it sets the pending
 * outcome to preview and pauses the player; otherwise it starts playback. ExportCompleteTask reads
 * the "preview" value when the export finishes and plays the new file in place instead of opening
 * the result.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.databinding.VideoPreviewBinding;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class PreviewClickListener implements View.OnClickListener {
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
        // exporting is cleared by ExportCompleteTask at completion, so after that a click takes
        // the play path below.
        if (activity.exporting) {
            activity.exportState = "preview";
            VideoPreviewBinding videoPreviewBinding = activity.binding;
            if (videoPreviewBinding != null) {
                // The action text is reset to the export text, the same text ExportCompleteTask
                // restores at completion.
                videoPreviewBinding.previewControls.actionText.setText(activity.getResources().getString(R.string.video_export_text));
                activity.setPlayerState(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            // resumeRetry is set before setPlayerState(true); StopPlaybackClickListener clears it in
            // the same order.
            activity.resumeRetry = true;
            // The log prints the flag that was just set, so it always shows true.
            Log.e("initializeExoPlayer", Intrinsics.stringPlus("--->Isplaying", Boolean.valueOf(activity.resumeRetry)));
            activity.setPlayback(true);
        }
    }

    public PreviewClickListener(VideoMakingActivity videoMakingActivity) {
        activity = videoMakingActivity;
    }
}
