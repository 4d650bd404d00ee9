package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

/**
 * Repeats the save-complete step with the same call as PlayVideoStartTask.
 */
public final class PlayVideoRetryTask implements Runnable {

    public final PlayVideoActivitys activity;

    public PlayVideoRetryTask(final PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        l.l.b.d_2.e(activity, "this$0");
        PlayVideoActivitys.onSaveComplete(activity);
    }
}
