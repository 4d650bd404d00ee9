package app.listeners;

import com.zallelin.design.VideoPreviewActivity;

/**
 * Runnable that calls shareToInstagramFeeds on the preview activity.
 */
public final class VideoPreviewStartTask implements Runnable {

    public final VideoPreviewActivity activity;

    public VideoPreviewStartTask(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoPreviewActivity act = activity;
        l.l.b.d_2.e(act, "this$0");
        act.shareToInstagramFeeds();
    }
}
