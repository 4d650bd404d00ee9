/*
 * Task that, when run, schedules VideoMakingFailureTask one second later on a Handler bound to the
 * calling thread.
 */
package app.listeners;

import android.os.Handler;

import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PostDelayedPlayTask implements Runnable {
    public final VideoMakingActivity activity;

    @Override
    final public void run() {
        VideoMakingActivity videoMakingActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        // new Handler() needs a Looper on the calling thread, so run() must be called on such a
        // thread, for example the main thread.
        new Handler().postDelayed(new VideoMakingFailureTask(videoMakingActivity), 1000L);
    }

    public PostDelayedPlayTask(VideoMakingActivity videoMakingActivity) {
        activity = videoMakingActivity;
    }
}
