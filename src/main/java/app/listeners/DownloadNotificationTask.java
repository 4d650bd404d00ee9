/*
 * Turns the ongoing download notification into a finished one, or removes it, depending on
 * isDownloadComplete.
 */
package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Updates the download notification: marks it complete, or cancels all notifications when
 * isDownloadComplete is false.
 */
public final class DownloadNotificationTask implements Runnable {
    private final PlayVideoActivitys activity;

    public DownloadNotificationTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isDownloadComplete) {
            activity.notificationBuilder.setSmallIcon(R.drawable.ic_baseline_check_24);
            activity.notificationBuilder.setColor(activity.getResources().getColor(R.color.green_dark));
            // Not ongoing plus auto-cancel lets the user swipe it away or clear it with a tap.
            activity.notificationBuilder.setOngoing(false);
            activity.notificationBuilder.setAutoCancel(true);
            activity.notificationBuilder.setContentText("Download Complete");
            activity.notificationBuilder.setContentTitle(activity.videoModel.getTitle());
            // Passing zero max and progress removes the progress bar.
            activity.notificationBuilder.setProgress(0, 0, false);
            // Reusing notificationId replaces the progress notification instead of adding a second
            // one.
            activity.notificationCompat.notify(activity.notificationId, activity.notificationBuilder.build());
        } else {
            // cancelAll removes every notification this app has posted, not only the one with
            // notificationId.
            activity.notificationCompat.cancelAll();
        }
    }
}
