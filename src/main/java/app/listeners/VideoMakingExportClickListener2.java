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

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Export button handler. Branch order matters: invalid input blocks everything, then the path
 * without a ready ad, then the path with a ready ad.
 */
public final class VideoMakingExportClickListener2 implements View.OnClickListener {
    public final VideoMakingActivity activity;

    public VideoMakingExportClickListener2(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoMakingActivity videoMakingActivity = this.activity;
        int i = VideoMakingActivity.REQUEST_CODE;
        l.l.b.d_2.e(videoMakingActivity, "this$0");
        Globals instance = Globals.instance;
        Activity activity2 = videoMakingActivity.context;
        if (activity2 == null) {
            l.l.b.d_2.l("mContext");
            throw null;
        }
        instance.playSound(activity2, (int) R.raw.button_tap);
        // Invalid input only shakes the export card and never starts an export.
        if (videoMakingActivity.isInputInvalid) {
            Activity activity3 = videoMakingActivity.context;
            if (activity3 != null) {
                Animation loadAnimation = AnimationUtils.loadAnimation(activity3, R.anim.shake_error);
                VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
                if (videoPreviewBinding != null) {
                    videoPreviewBinding.previewControls.exportCard.startAnimation(loadAnimation);
                } else {
                    l.l.b.d_2.l("mBinding");
                    throw null;
                }
            } else {
                l.l.b.d_2.l("mContext");
                throw null;
            }
        } else if (!videoMakingActivity.isAdReady) {
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Activity activity4 = videoMakingActivity.context;
            if (activity4 == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            } else if (appPreferences.getWaterClose(activity4) < 2) {
                Dialog dialog = videoMakingActivity.exportDialog;
                // A second dialog is never opened while one is already showing.
                if ((dialog == null || !dialog.isShowing()) && true) {
                    videoMakingActivity.showWatermarkDialog("Skip", "Watch video to export without watermark.", videoMakingActivity.getResources().getString(R.string.remove_watermark_title), videoMakingActivity.getResources().getString(R.string.reward_video_remove), true);
                }
            } else if (!videoMakingActivity.forceExport && !l.l.b.d_2.a(videoMakingActivity.outputPath, "")) {
                // A saved path whose file no longer exists is rendered again rather than exported.
                if (!new File(videoMakingActivity.outputPath).exists()) {
                    videoMakingActivity.exportAction = "export";
                    videoMakingActivity.startExport();
                    return;
                }
                videoMakingActivity.exportAction = "export";
                videoMakingActivity.exportVideo(videoMakingActivity.outputPath);
            } else {
                videoMakingActivity.exportAction = "export";
                videoMakingActivity.startExport();
            }
        } else if (videoMakingActivity.forceExport) {
            videoMakingActivity.exportAction = "export";
            videoMakingActivity.startExport();
        } else if (l.l.b.d_2.a(videoMakingActivity.outputPath, "") || !new File(videoMakingActivity.outputPath).exists()) {
            videoMakingActivity.exportAction = "export";
            // outputPath is overwritten so later steps see the default folder rather than the
            // stale path.
            videoMakingActivity.outputPath = videoMakingActivity.defaultOutputPath;
            videoMakingActivity.outputFileName = l.l.b.d_2.j("buzo_", Long.valueOf(System.currentTimeMillis())) + ".mp4";
            videoMakingActivity.exportVideo(videoMakingActivity.defaultOutputPath);
        } else {
            videoMakingActivity.exportAction = "export";
            videoMakingActivity.exportVideo(videoMakingActivity.outputPath);
        }
    }
}
