/*
 * Forwarder that, from any thread, posts a DownloadNotificationTask for the same activity through
 * runOnUiThread.
 */
package app.listeners;


import com.zallelin.design.PlayVideoActivitys;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoRunnable(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        playVideoActivitys.runOnUiThread(new DownloadNotificationTask(playVideoActivitys));
    }
}
