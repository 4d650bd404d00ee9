package app.listeners;

import com.zallelin.design.VideoMakingActivity;

/**
 * Deferred refresh. refreshEnabled is read when the task runs, not when it is posted, so a later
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
        l.l.b.d_2.e(videoMakingActivity, "this$0");
        if (videoMakingActivity.refreshEnabled)
            videoMakingActivity.refreshVideos(z);
    }
}
