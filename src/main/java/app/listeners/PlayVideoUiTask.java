/*
 * Runnable that passes a RewardAdTimeoutRunnable for the same PlayVideoActivitys to runOnUiThread,
 * which runs it at once when already on the UI thread and queues it otherwise.
 */
package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoUiTask implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoUiTask(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        playVideoActivitys.runOnUiThread(new RewardAdTimeoutRunnable(playVideoActivitys));
    }
}
