/*
 * Deferred task for the video-making screen. When run, it calls showToggleRewardDialogPlaceholder
 * with the flag captured at construction, but only if the activity's rewardPending is still set at
 * that moment. If rewardPending was cleared during the delay, the task does nothing.
 */
package app.listeners;

import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingDelayedTask implements Runnable {
    public final VideoMakingActivity activity;
    public final boolean enabled;

    public VideoMakingDelayedTask(VideoMakingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        VideoMakingActivity activity = this.activity;
        boolean enabled = this.enabled;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.rewardPending) {
            activity.showToggleRewardDialogPlaceholder(enabled);
        }
    }
}
