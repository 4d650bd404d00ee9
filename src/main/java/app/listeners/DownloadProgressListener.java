/*
 * Maps download byte progress onto the play screen's progress bar and, while the activity is in
 * the background, onto a notification. Nothing happens until the activity's progress timer has
 * finished. After that, the bar value is progressCapPercent plus the downloaded share of
 * progressStepPercent. In the foreground each callback cancels the notification instead, so it
 * only shows progress while the screen is hidden.
 */
package app.listeners;

import app.databinding.DownloadProgressBaseBinding;
import com.zallelin.design.PlayVideoActivitys;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class DownloadProgressListener implements OnProgressListener {
    public final PlayVideoActivitys activity;

    public DownloadProgressListener(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(Progress progress) {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(progress, "progress");
        // Before the timer finishes, byte callbacks are ignored and neither the bar nor the
        // notification changes.
        if (activity.isProgressTimerFinished) {
            // Example: currentBytes 50, totalBytes 200, progressStepPercent 60 gives 15, so the bar shows
            // progressCapPercent + 15.
            int length = (int)(progress.currentBytes * activity.progressStepPercent / progress.totalBytes);
            DownloadProgressBaseBinding bindingTask = activity.bindingTask;
            if (bindingTask == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingTask");
                throw null;
            }

            bindingTask.progressDownload.setProgress(activity.progressCapPercent + length);
            if (activity.isInBackground) {
                NotificationCompat.Builder notificationBuilder = activity.notificationBuilder;
                Intrinsics.checkNotNull(notificationBuilder);
                notificationBuilder.setContentText(activity.progressCapPercent + length + "%");
                NotificationCompat.Builder notificationBuilder_ = activity.notificationBuilder;
                Intrinsics.checkNotNull(notificationBuilder_);
                int capPercent = activity.progressCapPercent + length;
                // The notification uses a fixed maximum of 100 and a determinate bar, matching the
                // percent text set just above.
                notificationBuilder_.setProgress(100, capPercent, false);
                NotificationManagerCompat notificationCompat = activity.notificationCompat;
                Intrinsics.checkNotNull(notificationCompat);
                int notificationId = activity.notificationId;
                // The notification is re-posted under the same id on each callback, so it updates
                // in place rather than stacking.
                notificationCompat.notify(notificationId, activity.notificationBuilder.build());
            } else {
                NotificationManagerCompat notificationCompat = activity.notificationCompat;
                Intrinsics.checkNotNull(notificationCompat);
                // Cancelling on each foreground callback removes the notification as soon as the
                // screen is visible again.
                notificationCompat.cancel(activity.notificationId);
            }
        }
    }
}
