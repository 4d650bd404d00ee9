/*
 * Decides what tapping export does in VideoMakingActivity. After the tap sound, a running export
 * only shakes the card. If the watermark is not removed, the watermark-close count from
 * AppPreferences chooses between offering the reward dialog and exporting. If it is removed, the
 * handler either renders again through startExport() or saves the existing file through
 * saveVideo(). Every path that calls startExport() or saveVideo() sets exportState to "export"
 * first.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding.VideoPreviewBinding;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoMakingExportClickListener2 implements View.OnClickListener {
    public final VideoMakingActivity activity;

    public VideoMakingExportClickListener2(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoMakingActivity videoMakingActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Globals instance = Globals.instance;
        Activity activity2 = videoMakingActivity.context;
        // context must be set, or the tap throws before the sound plays.
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        instance.playSound(activity2, (int) R.raw.button_tap);
        // While an export runs, a tap only shakes the export card and starts nothing.
        if (videoMakingActivity.exporting) {
            Activity activity3 = videoMakingActivity.context;
            if (activity3 != null) {
                Animation loadAnimation = AnimationUtils.loadAnimation(activity3, R.anim.shake_error);
                VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
                if (videoPreviewBinding != null) {
                    videoPreviewBinding.exportCard.startAnimation(loadAnimation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else if (!videoMakingActivity.watermarkRemoved) {
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Activity activity4 = videoMakingActivity.context;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            } else if (appPreferences.getWaterClose(activity4) < 2) {
                // Fewer than 2 recorded closes, such as 0 or 1, offers the reward dialog. At 2 or
                // more, export goes ahead with watermarkRemoved still false.
                Dialog dialog = videoMakingActivity.rewardDialog;
                // The dialog opens only when none is showing, so repeated taps do not stack
                // dialogs.
                if ((dialog == null || !dialog.isShowing()) && true) {
                    videoMakingActivity.showWatermarkRewardDialog("Skip", "Watch video to export without watermark.", videoMakingActivity.getResources().getString(R.string.remove_watermark_title), videoMakingActivity.getResources().getString(R.string.reward_video_remove), true);
                }
            } else if (!videoMakingActivity.imagesChanged && !Intrinsics.areEqual(videoMakingActivity.outputVideoPath, "")) {
                // Reached only for unchanged images and a non-empty output path. An existing file
                // is saved again, and a missing one is rendered again.
                if (!new File(videoMakingActivity.outputVideoPath).exists()) {
                    videoMakingActivity.exportState = "export";
                    videoMakingActivity.startExport();
                    return;
                }
                videoMakingActivity.exportState = "export";
                videoMakingActivity.saveVideo(videoMakingActivity.outputVideoPath);
            } else {
                videoMakingActivity.exportState = "export";
                videoMakingActivity.startExport();
            }
        } else if (videoMakingActivity.imagesChanged) {
            // With the watermark removed, changed images always force a new render.
            videoMakingActivity.exportState = "export";
            videoMakingActivity.startExport();
        } else if (Intrinsics.areEqual(videoMakingActivity.outputVideoPath, "") || !new File(videoMakingActivity.outputVideoPath).exists()) {
            // An empty or missing output gets a fresh file name before saveVideo(). Otherwise the
            // existing file is saved as it is.
            videoMakingActivity.exportState = "export";
            // outputVideoPath is overwritten so later steps see the default folder rather than the
            // stale path.
            videoMakingActivity.outputVideoPath = videoMakingActivity.outputVideoPath;
            // Example: currentTimeMillis 12345 gives "buzo_12345.mp4".
            videoMakingActivity.videoFileName = Intrinsics.stringPlus("buzo_", Long.valueOf(System.currentTimeMillis())) + ".mp4";
            videoMakingActivity.saveVideo(videoMakingActivity.outputVideoPath);
        } else {
            videoMakingActivity.exportState = "export";
            videoMakingActivity.saveVideo(videoMakingActivity.outputVideoPath);
        }
    }
}
