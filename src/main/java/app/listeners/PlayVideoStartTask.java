/*
 * Calls PlayVideoActivitys.onSaveComplete for the held activity when run. Its body is the same as
 * PlayVideoRetryTask's, so the two classes act the same way.
 */
package app.listeners;

import com.zallelin.design.PlayVideoActivitys;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoStartTask implements Runnable {

    public final PlayVideoActivitys activity;

    public PlayVideoStartTask(final PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PlayVideoActivitys.onSaveComplete(activity);
    }
}
