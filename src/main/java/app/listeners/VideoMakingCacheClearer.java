/*
 * Runnable that clears Glide's disk cache for the video-making activity. Glide requires
 * clearDiskCache to run off the main thread, so this must be run on a background thread.
 */
package app.listeners;

import com.bumptech.glide.Glide;
import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingCacheClearer implements Runnable {
    public final VideoMakingActivity activity;

    public VideoMakingCacheClearer(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    @Override
    public final void run() {
        VideoMakingActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Glide.get(this$0).clearDiskCache();
    }
}
