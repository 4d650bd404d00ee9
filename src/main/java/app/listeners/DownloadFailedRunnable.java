package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;


import com.zallelin.design.PlayVideoActivitys;

import java.io.File;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Handles a failed download. It shows a short toast, dismisses the dialog, deletes the file and
 * re-enables playback, then updates or clears notifications.
 */
public final class DownloadFailedRunnable implements Runnable {
    public final PlayVideoActivitys activity;
    public final String fileName;

    public DownloadFailedRunnable(PlayVideoActivitys playVideoActivitys, String str) {
        this.activity = playVideoActivitys;
        this.fileName = str;
    }

    @Override
    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        String str = this.fileName;
        l.l.b.d_2.e(playVideoActivitys, "this$0");
        l.l.b.d_2.e(str, "$fileName");
        Activity activity2 = playVideoActivitys.activity;
        if (activity2 != null) {
            Toast.makeText(activity2, playVideoActivitys.getString(R.string.download_error_msg), 0).show();
            Dialog dialog = playVideoActivitys.downloadDialog;
            // downloadDialog must be set. It is dismissed only while showing and while the
            // activity is not finishing.
            l.l.b.d_2.c(dialog);
            if (dialog.isShowing() && !playVideoActivitys.isFinishing()) {
                Dialog dialog2 = playVideoActivitys.downloadDialog;
                l.l.b.d_2.c(dialog2);
                dialog2.dismiss();
            }
            Activity activity3 = playVideoActivitys.activity;
            if (activity3 != null) {
                // Removes fileName from the download directory so a failed file is not left
                // behind.
                new File(l.l.b.d_2.j(playVideoActivitys.getDownloadDirectory(activity3), str)).delete();
                playVideoActivitys.setPlaybackEnabled(true);
                // In the background the notification stays and is rewritten as failed. In the
                // foreground it is cancelled instead.
                if (playVideoActivitys.isInBackground) {
                    f.i.b.l_2 builder = playVideoActivitys.notificationBuilder;
                    l.l.b.d_2.c(builder);
                    builder.v.icon = R.drawable.ic_close_2;
                    f.i.b.l_2 builder2 = playVideoActivitys.notificationBuilder;
                    l.l.b.d_2.c(builder2);
                    builder2.r = playVideoActivitys.getResources().getColor(R.color.colorPrimary);
                    f.i.b.l_2 builder3 = playVideoActivitys.notificationBuilder;
                    l.l.b.d_2.c(builder3);
                    builder3.e(2, false);
                    f.i.b.l_2 builder4 = playVideoActivitys.notificationBuilder;
                    l.l.b.d_2.c(builder4);
                    builder4.e(16, true);
                    f.i.b.l_2 builder5 = playVideoActivitys.notificationBuilder;
                    l.l.b.d_2.c(builder5);
                    builder5.d("Failed to Download");
                    f.i.b.l_2 builder6 = playVideoActivitys.notificationBuilder;
                    l.l.b.d_2.c(builder6);
                    builder6.setContentText(playVideoActivitys.videoModel.getTitle());
                    f.i.b.l_2 builder7 = playVideoActivitys.notificationBuilder;
                    l.l.b.d_2.c(builder7);
                    builder7.g(0, 0, false);
                    f.i.b.p_2 manager = playVideoActivitys.notificationCompat;
                    l.l.b.d_2.c(manager);
                    manager.notify(playVideoActivitys.notificationId, builder7.build());
                    return;
                }
                f.i.b.p_2 manager2 = playVideoActivitys.notificationCompat;
                l.l.b.d_2.c(manager2);
                // After cancelling this notificationId, cancelAll is called as well.
                manager2.a(playVideoActivitys.notificationId);
                f.i.b.p_2 manager3 = playVideoActivitys.notificationCompat;
                l.l.b.d_2.c(manager3);
                manager3.b.cancelAll();
                return;
            }
            l.l.b.d_2.l("mContext");
            throw null;
        }
        l.l.b.d_2.l("mContext");
        throw null;
    }
}
