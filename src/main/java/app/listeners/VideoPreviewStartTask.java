/*
 * Runnable that calls shareToInstagramFeeds on the VideoPreviewActivity it holds, so the call can
 * be handed to anything that runs a Runnable.
 */
package app.listeners;

import com.zallelin.design.VideoPreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewStartTask implements Runnable {

    public final VideoPreviewActivity activity;

    public VideoPreviewStartTask(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoPreviewActivity act = activity;
        Intrinsics.checkNotNullParameter(act, "this$0");
        act.shareToInstagramFeeds();
    }
}
