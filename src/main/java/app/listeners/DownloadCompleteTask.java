/*
 * Runs when a download in PlayVideoActivitys finishes. It closes the download dialog, marks the
 * download as no longer running, deletes the file at downloadFilePath and flags the output as
 * present. What follows depends on isInBackground. In the foreground, a pending "create" action
 * sets nextScreen to VideoMakingActivity and calls showInterstitialAd. In the background,
 * nextScreen is only recorded, the progress bar is completed once the progress timer has finished,
 * and the download notification becomes a dismissible completion notice. Everything is read from
 * the activity's fields at run time, so downloadDialog and the notification manager and builder
 * must be set before it runs.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.zallelin.design.PlayVideoActivitys;

import java.io.File;
import java.util.Objects;

import app.databinding.DownloadProgressBaseBinding;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class DownloadCompleteTask implements Runnable {

    public final PlayVideoActivitys activity;

    public DownloadCompleteTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys act = activity;
        // Posts NoOpRunnable.INSTANCE to the UI thread; the rest of run() goes on at once without
        // waiting for it.
        act.runOnUiThread(NoOpRunnable.INSTANCE);
        Dialog mDownloadDialog = act.downloadDialog;
        // downloadDialog must be non-null here, or checkNotNull throws before anything is reset.
        Intrinsics.checkNotNull(mDownloadDialog);
        // The dialog is dismissed only while it is showing and the activity is not finishing.
        if (mDownloadDialog.isShowing() && !act.isFinishing()) {
            Dialog dialog = act.downloadDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        act.isDownloadRunning = false;
        // The return value of delete is not checked, so a failed delete goes unnoticed.
        new File(act.downloadFilePath).delete();
        act.isOutputPresent = true;
        // In the foreground the next screen opens only if "create" was pending. The pending action
        // is cleared so this happens once, and isRewardShown stays false.
        if (!act.isInBackground) {
            act.isRewardShown = false;
            if (Objects.equals(act.pendingAction, "create")) {
                act.pendingAction = "";
                act.nextScreen = "VideoMakingActivity";
                act.showInterstitialAd();
            }
        } else {
            act.isRewardShown = true;
            act.nextScreen = "VideoMakingActivity";
            // Only after the progress timer has finished is the bar forced to 100, the progress
            // notification cancelled and DismissDialogRunnable2 posted on the main looper 500 ms
            // later; otherwise this branch does nothing more.
            if (act.isProgressTimerFinished) {
                if (act.isFinishing()) {
                    // Returning here also skips the notification update below.
                    return;
                }
                DownloadProgressBaseBinding downloadProgressBaseBinding = act.downloadBinding;
                if (downloadProgressBaseBinding == null) {
                    // A null downloadBinding throws the uninitialized-property exception with the
                    // name bindingTask.
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTask");
                    throw null;
                }
                downloadProgressBaseBinding.progressDownload.setProgress(100);
                NotificationManagerCompat manager = act.notificationCompat;
                Intrinsics.checkNotNull(manager);
                // isInBackground is still true at this point, so the notify below reposts under
                // the same id right after this cancel.
                manager.cancel(act.notificationId);
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable2(act), 500L);
            }
        }
        // The builder is switched to a check icon, green colour, not ongoing, auto-cancel and the
        // video title as text, and setProgress(0, 0, false) removes the progress bar before notify
        // posts it under notificationId.
        if (act.isInBackground) {
            NotificationCompat.Builder builder = act.notificationBuilder;
            Intrinsics.checkNotNull(builder);
            builder.setSmallIcon(R.drawable.ic_baseline_check_24);
            NotificationCompat.Builder builder2 = act.notificationBuilder;
            Intrinsics.checkNotNull(builder2);
            builder2.setColor(act.getResources().getColor(R.color.green_dark));
            NotificationCompat.Builder builder3 = act.notificationBuilder;
            Intrinsics.checkNotNull(builder3);
            builder3.setOngoing(false);
            NotificationCompat.Builder builder4 = act.notificationBuilder;
            Intrinsics.checkNotNull(builder4);
            builder4.setAutoCancel(true);
            NotificationCompat.Builder builder5 = act.notificationBuilder;
            Intrinsics.checkNotNull(builder5);
            builder5.setContentTitle("Download Complete");
            NotificationCompat.Builder builder6 = act.notificationBuilder;
            Intrinsics.checkNotNull(builder6);
            builder6.setContentText(act.videoModel.getTitle());
            NotificationCompat.Builder builder7 = act.notificationBuilder;
            Intrinsics.checkNotNull(builder7);
            builder7.setProgress(0, 0, false);
            NotificationManagerCompat manager2 = act.notificationCompat;
            Intrinsics.checkNotNull(manager2);
            int notificationId = act.notificationId;
            manager2.notify(notificationId, act.notificationBuilder.build());
        } else {
            NotificationManagerCompat manager3 = act.notificationCompat;
            Intrinsics.checkNotNull(manager3);
            // In the foreground every notification from this app is cancelled, and then
            // notificationId on its own.
            manager3.cancelAll();
            NotificationManagerCompat manager4 = act.notificationCompat;
            Intrinsics.checkNotNull(manager4);
            manager4.cancel(act.notificationId);
        }
    }
}
