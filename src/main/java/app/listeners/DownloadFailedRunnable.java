/*
 * Cleans up after a failed download in PlayVideoActivitys. It shows an error toast, closes the
 * download dialog, deletes the file at the download directory plus fileName, and re-enables
 * playback. If the activity is in the background, the notification becomes a finished failure
 * notice; otherwise it is cancelled together with every other notification of the app. The
 * activity field and downloadDialog must be set, as must notificationCompat in each branch and
 * notificationBuilder in the background branch, or run() throws.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;


import com.zallelin.design.PlayVideoActivitys;

import java.io.File;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class DownloadFailedRunnable implements Runnable {
    public final PlayVideoActivitys activity;
    /**
     * Appended to the directory string with no separator added, so directory "/d/" and "v.mp4"
     * give "/d/v.mp4".
     */
    public final String fileName;

    public DownloadFailedRunnable(PlayVideoActivitys playVideoActivitys, String str) {
        this.activity = playVideoActivitys;
        this.fileName = str;
    }

    @Override
    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        String str = this.fileName;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        Intrinsics.checkNotNullParameter(str, "$fileName");
        Activity activity2 = playVideoActivitys.activity;
        if (activity2 != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity2, playVideoActivitys.getString(R.string.download_error_msg), 0).show();
            Dialog dialog = playVideoActivitys.downloadDialog;
            Intrinsics.checkNotNull(dialog);
            // The dialog is dismissed only while it shows and the activity is not finishing;
            // otherwise it is left alone.
            if (dialog.isShowing() && !playVideoActivitys.isFinishing()) {
                Dialog dialog2 = playVideoActivitys.downloadDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
            Activity activity3 = playVideoActivitys.activity;
            if (activity3 != null) {
                // delete() returns false when no file is there, and that result is ignored, so a
                // missing file is not an error.
                new File(playVideoActivitys.getDownloadDirectory(activity3) + str).delete();
                playVideoActivitys.setPlaybackEnabled(true);
                // isInBackground chooses between leaving a visible failure notice and clearing the
                // notification.
                if (playVideoActivitys.isInBackground) {
                    NotificationCompat.Builder builder = playVideoActivitys.notificationBuilder;
                    Intrinsics.checkNotNull(builder);
                    builder.setSmallIcon(R.drawable.ic_close_2);
                    NotificationCompat.Builder builder2 = playVideoActivitys.notificationBuilder;
                    Intrinsics.checkNotNull(builder2);
                    builder2.setColor(playVideoActivitys.getResources().getColor(R.color.colorPrimary));
                    NotificationCompat.Builder builder3 = playVideoActivitys.notificationBuilder;
                    Intrinsics.checkNotNull(builder3);
                    // Not ongoing plus auto-cancel lets the notice be dismissed, and
                    // setProgress(0, 0, false) removes its progress bar.
                    builder3.setOngoing(false);
                    NotificationCompat.Builder builder4 = playVideoActivitys.notificationBuilder;
                    Intrinsics.checkNotNull(builder4);
                    builder4.setAutoCancel(true);
                    NotificationCompat.Builder builder5 = playVideoActivitys.notificationBuilder;
                    Intrinsics.checkNotNull(builder5);
                    builder5.setContentTitle("Failed to Download");
                    NotificationCompat.Builder builder6 = playVideoActivitys.notificationBuilder;
                    Intrinsics.checkNotNull(builder6);
                    builder6.setContentText(playVideoActivitys.videoModel.getTitle());
                    NotificationCompat.Builder builder7 = playVideoActivitys.notificationBuilder;
                    Intrinsics.checkNotNull(builder7);
                    builder7.setProgress(0, 0, false);
                    NotificationManagerCompat manager = playVideoActivitys.notificationCompat;
                    Intrinsics.checkNotNull(manager);
                    // Every builderN is a re-read of the same field, so the settings above add up
                    // on one builder. Reusing notificationId replaces the earlier notification
                    // that has that id.
                    manager.notify(playVideoActivitys.notificationId, builder7.build());
                    return;
                }
                NotificationManagerCompat manager2 = playVideoActivitys.notificationCompat;
                Intrinsics.checkNotNull(manager2);
                // cancel(id) is followed by cancelAll(), so every notification posted by the app
                // is removed, not only this download's.
                manager2.cancel(playVideoActivitys.notificationId);
                NotificationManagerCompat manager3 = playVideoActivitys.notificationCompat;
                Intrinsics.checkNotNull(manager3);
                manager3.cancelAll();
                return;
            }
            // The UninitializedPropertyAccessException is named "mContext" but refers to the
            // activity field read here.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
