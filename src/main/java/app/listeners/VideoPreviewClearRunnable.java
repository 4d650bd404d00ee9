package app.listeners;

import l.l.b.d_2;

import com.zallelin.design.VideoPreviewActivity;

public final class VideoPreviewClearRunnable implements Runnable {
    public final VideoPreviewActivity activity;

    public VideoPreviewClearRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    /**
     * Keeps no state beyond the activity reference, and does a single call bound to it.
     */
    public final void run() {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        int i2 = VideoPreviewActivity.DEFAULT_CODE;
        d_2.e(videoPreviewActivity, "this$0");
        c.d.a.b.c(videoPreviewActivity).b();
    }
}
