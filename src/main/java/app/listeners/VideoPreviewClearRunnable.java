/*
 * Clears the disk cache of the Glide instance for the preview activity. Glide's clearDiskCache
 * must be called on a background thread, so this Runnable fails if run on the main thread.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.zallelin.design.VideoPreviewActivity;

public final class VideoPreviewClearRunnable implements Runnable {
    public final VideoPreviewActivity activity;

    public VideoPreviewClearRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    public final void run() {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
        Glide.get(videoPreviewActivity).clearDiskCache();
    }
}
