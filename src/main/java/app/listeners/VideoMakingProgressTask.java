package app.listeners;

import app.databinding.VideoPreviewBinding;

import com.zallelin.design.VideoMakingActivity;

/**
 * Puts the preview progress bar at 1. A null binding ends the task with a NullPointerException.
 */
public final class VideoMakingProgressTask implements Runnable {

    public final VideoMakingActivity activity;

    public VideoMakingProgressTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoMakingActivity act = activity;
        l.l.b.d_2.e(act, "this$0");
        VideoPreviewBinding videoPreviewBinding = act.binding;
        if (videoPreviewBinding != null) {
            videoPreviewBinding.previewControls.progressBar.setProgress(1);
        } else {
            l.l.b.d_2.l("mBinding");
            throw null;
        }
    }
}
