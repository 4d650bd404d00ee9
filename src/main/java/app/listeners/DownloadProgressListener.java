package app.listeners;

import app.databinding.DownloadTaskBinding;
import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.zallelin.design.PlayVideoActivitys;

/**
 * Mirrors download progress into the progress bar and, while the app is in the background, into a
 * notification.
 */
public final class DownloadProgressListener implements OnProgressListener {
    public final PlayVideoActivitys activity;

    public DownloadProgressListener(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(Progress progress) {
        PlayVideoActivitys activity = this.activity;
        int unusedConstant = PlayVideoActivitys.unusedConstant;
        l.l.b.d_2.e(activity, "this$0");
        l.l.b.d_2.e(progress, "progress");
        // Progress is ignored until the progress timer has finished.
        if (activity.isProgressTimerFinished) {
            // Example: currentBytes 50, totalBytes 200, progressStepPercent 60 gives 15, so the bar shows
            // progressCapPercent + 15.
            int length = (int)(progress.currentBytes * activity.progressStepPercent / progress.totalBytes);
            DownloadTaskBinding bindingTask = activity.downloadBinding;
            if (bindingTask == null) {
                l.l.b.d_2.l("bindingTask");
                throw null;
            }

            bindingTask.progressDownload.setProgress(activity.progressCapPercent + length);
            if (activity.isInBackground) {
                f.i.b.l_2 notificationBuilder = activity.notificationBuilder;
                l.l.b.d_2.c(notificationBuilder);
                notificationBuilder.c(activity.progressCapPercent + length + "%");
                f.i.b.l_2 notificationBuilder_ = activity.notificationBuilder;
                l.l.b.d_2.c(notificationBuilder_);
                int capPercent = activity.progressCapPercent + length;
                // The notification bar uses a maximum of 100, matching the percent text above.
                notificationBuilder_.g(100, capPercent, false);
                f.i.b.p_2 notificationCompat = activity.notificationCompat;
                l.l.b.d_2.c(notificationCompat);
                int notificationId = activity.notificationId;
                notificationCompat.notify(notificationId, activity.notificationBuilder.build());
            } else {
                // In the foreground the notification is passed its id through the other call.
                f.i.b.p_2 notificationCompat = activity.notificationCompat;
                l.l.b.d_2.c(notificationCompat);
                notificationCompat.a(activity.notificationId);
            }
        }
    }
}
