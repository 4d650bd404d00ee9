/*
 * Runs VideoReadyNotifier on the activity's UI thread, so this task can be started from any
 * thread; each run builds a new notifier.
 */
package app.listeners;

import com.zallelin.design.VideoMakingActivity;

/**
 * Posts VideoReadyNotifier to the activity's UI thread.
 */
public final class ActivityUiTask implements Runnable {
    private final VideoMakingActivity activity;

    public ActivityUiTask(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new VideoReadyNotifier(activity));
    }
}
