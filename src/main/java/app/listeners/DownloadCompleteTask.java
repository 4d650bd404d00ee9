package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.zallelin.design.PlayVideoActivitys;

import java.io.File;

import app.databinding.DownloadProgressBaseBinding;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Last step of a download. It closes the dialog, deletes the downloaded file, marks the output
 * present, then either moves on now or, when backgrounded, flags success and finishes the
 * notification.
 */
public final class DownloadCompleteTask implements Runnable {

    public final PlayVideoActivitys activity;

    public DownloadCompleteTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys act = activity;
        act.runOnUiThread(NoOpRunnable.INSTANCE);
        Dialog mDownloadDialog = act.downloadDialog;
        l.l.b.d_2.c(mDownloadDialog);
        // The dialog is dismissed only while it is showing and the activity is not finishing, so
        // its window is still attached.
        if (mDownloadDialog.isShowing() && !act.isFinishing()) {
            Dialog dialog = act.downloadDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        act.isDownloadRunning = false;
        new File(act.downloadFilePath).delete();
        act.isOutputPresent = true;
        // In the foreground the next screen opens only if "create" was pending. The pending action
        // is cleared so this happens once, and isDownloadSucceeded stays false.
        if (!act.isInBackground) {
            act.isDownloadSucceeded = false;
            if (l.l.b.d_2.a(act.pendingAction, "create")) {
                act.pendingAction = "";
                act.nextScreen = "VideoMakingActivity";
                act.showInterstitialAd();
            }
        } else {
            act.isDownloadSucceeded = true;
            act.nextScreen = "VideoMakingActivity";
            // When backgrounded and the progress timer has already finished, the bar is set to 100
            // and the dialog is closed 500 ms later.
            if (act.isProgressTimerFinished) {
                if (act.isFinishing()) {
                    return;
                }
                DownloadProgressBaseBinding downloadProgressBaseBinding = act.downloadBinding;
                if (downloadProgressBaseBinding == null) {
                    l.l.b.d_2.l("bindingTask");
                    throw null;
                }
                downloadProgressBaseBinding.progressDownload.setProgress(100);
                f.i.b.p_2 manager = act.notificationCompat;
                l.l.b.d_2.c(manager);
                manager.a(act.notificationId);
                new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable2(act), 500L);
            }
        }
        if (act.isInBackground) {
            f.i.b.l_2 builder = act.notificationBuilder;
            l.l.b.d_2.c(builder);
            builder.v.icon = R.drawable.ic_baseline_check_24;
            f.i.b.l_2 builder2 = act.notificationBuilder;
            l.l.b.d_2.c(builder2);
            builder2.r = act.getResources().getColor(R.color.green_dark);
            f.i.b.l_2 builder3 = act.notificationBuilder;
            l.l.b.d_2.c(builder3);
            builder3.e(2, false);
            f.i.b.l_2 builder4 = act.notificationBuilder;
            l.l.b.d_2.c(builder4);
            builder4.e(16, true);
            f.i.b.l_2 builder5 = act.notificationBuilder;
            l.l.b.d_2.c(builder5);
            builder5.d("Download Complete");
            f.i.b.l_2 builder6 = act.notificationBuilder;
            l.l.b.d_2.c(builder6);
            builder6.setContentText(act.notificationTitle);
            f.i.b.l_2 builder7 = act.notificationBuilder;
            l.l.b.d_2.c(builder7);
            builder7.g(0, 0, false);
            f.i.b.p_2 manager2 = act.notificationCompat;
            l.l.b.d_2.c(manager2);
            int notificationId = act.notificationId;
            manager2.notify(notificationId, act.notificationBuilder.build());
        } else {
            // In the foreground every notification of this manager is cancelled, then this
            // download's id as well.
            f.i.b.p_2 manager3 = act.notificationCompat;
            l.l.b.d_2.c(manager3);
            manager3.b.cancelAll();
            f.i.b.p_2 manager4 = act.notificationCompat;
            l.l.b.d_2.c(manager4);
            manager4.a(act.notificationId);
        }
    }
}
