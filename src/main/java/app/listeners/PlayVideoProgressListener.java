/*
 * Mirrors download progress into the player screen's download bar, and into a notification while
 * the activity's isInBackground flag is set. Nothing happens until the activity's
 * isProgressTimerFinished is true. The shown value is progressCapPercent plus a step scaled from
 * the downloaded byte ratio. When the activity is not in the background, the notification is
 * cancelled instead of updated.
 */
package app.listeners;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.zallelin.design.PlayVideoActivitys;

import app.databinding.DownloadProgressBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoProgressListener implements OnProgressListener {
    public final PlayVideoActivitys activity;

    public PlayVideoProgressListener(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(Progress progress) {
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(progress, "progress");
        if (activity.isProgressTimerFinished) {
            // For example, with progressStepPercent 50, 30 of 120 bytes gives 30 * 50 / 120 = 12,
            // and with progressCapPercent 40 the bar shows 52. The multiplication happens before
            // the division, so a small byte ratio is not truncated away first.
            int step = (int) (progress.currentBytes * activity.progressStepPercent / progress.totalBytes);
            DownloadProgressBaseBinding downloadProgressBaseBinding = activity.downloadBinding;
            if (downloadProgressBaseBinding != null) {
                downloadProgressBaseBinding.progressDownload.setProgress(activity.progressCapPercent + step);
                if (activity.isInBackground) {
                    NotificationCompat.Builder builder = activity.notificationBuilder;
                    Intrinsics.checkNotNull(builder);
                    builder.setContentText(activity.progressCapPercent + step + "%");
                    NotificationCompat.Builder progressBuilder = activity.notificationBuilder;
                    Intrinsics.checkNotNull(progressBuilder);
                    progressBuilder.setProgress(100, activity.progressCapPercent + step, false);
                    NotificationManagerCompat notificationManager = activity.notificationCompat;
                    Intrinsics.checkNotNull(notificationManager);
                    int notificationId = activity.notificationId;
                    // The same notification id is reused, so each update replaces the earlier
                    // notification rather than adding a new one.
                    notificationManager.notify(notificationId, activity.notificationBuilder.build());
                    return;
                }
                NotificationManagerCompat notificationManager = activity.notificationCompat;
                Intrinsics.checkNotNull(notificationManager);
                // In the foreground, the notification is cancelled on every progress event.
                notificationManager.cancel(activity.notificationId);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindingTask");
            throw null;
        }
    }
}
