/*
 * Resets the player screen's download progress bar to zero when run, for example when posted to a
 * Handler. If the activity's download binding is still null, it throws an uninitialized-property
 * error instead.
 */
package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

import app.databinding.DownloadProgressBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoResetProgressRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoResetProgressRunnable(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DownloadProgressBaseBinding downloadProgressBaseBinding = activity.downloadBinding;
        if (downloadProgressBaseBinding != null) {
            downloadProgressBaseBinding.progressDownload.setProgress(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingTask");
            throw null;
        }
    }
}
