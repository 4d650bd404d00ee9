package app.listeners;

import com.zallelin.design.VideoMakingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred refresh. rewardPending is read when the task runs, not when it is posted, so a later
 * disable cancels it.
 */
public final class ConditionalRefreshTask implements Runnable
{
    public final VideoMakingActivity activity;
    public final boolean refresh;

    public ConditionalRefreshTask(VideoMakingActivity videoMakingActivity, boolean z)
    {
        this.activity = videoMakingActivity;
        this.refresh = z;
    }

    @Override
    public final void run()
    {
        VideoMakingActivity videoMakingActivity = this.activity;
        boolean z = this.refresh;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        if (videoMakingActivity.rewardPending)
            videoMakingActivity.showRewardAd(z);
    }
}
