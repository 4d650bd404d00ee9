package app.listeners;

import android.app.Notification;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

/**
 * Runs when video making fails and turns the progress notification into a failure notice.
 */
public final class VideoMakingFailureTask implements Runnable {

    public final VideoMakingActivity activity;

    public VideoMakingFailureTask(final VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoMakingActivity activity = this.activity;
        final int ignore = VideoMakingActivity.DEFAULT_CODE;
        l.l.b.d_2.e(activity, "this$0");
        // Cleared on every run, even when the activity is finishing.
        Globals.isAppInForeground = false;
        if (!activity.isFinishing) {
            activity.isProcessing = false;
            // The notification changes only if the activity is not finishing, export is not ready
            // and it is still running. isProcessing is cleared whenever the activity is not
            // finishing.
            if (!activity.isReadyForExport) {
                if (activity.isRunning) {
                    f.i.b.l_2 notificationBuilder1 = activity.notificationBuilder;
                    l.l.b.d_2.c(notificationBuilder1);
                    notificationBuilder1.e(2, false);
                    f.i.b.l_2 notificationBuilder2 = activity.notificationBuilder;
                    l.l.b.d_2.c(notificationBuilder2);
                    notificationBuilder2.e(16, true);
                    f.i.b.l_2 notificationBuilder3 = activity.notificationBuilder;
                    l.l.b.d_2.c(notificationBuilder3);
                    notificationBuilder3.d(
                            "Failed to Craft Video");
                    f.i.b.l_2 notificationBuilder4 = activity.notificationBuilder;
                    l.l.b.d_2.c(notificationBuilder4);
                    notificationBuilder4.c(activity.contentIntent);
                    f.i.b.l_2 notificationBuilder5 = activity.notificationBuilder;
                    l.l.b.d_2.c(notificationBuilder5);
                    notificationBuilder5.g(0, 0, false);
                    f.i.b.p_2 notificationManager1 = activity.notificationManager;
                    l.l.b.d_2.c(notificationManager1);
                    int notificationId = activity.notificationId;
                    // Built after all the setters above, so the posted notification has the
                    // failure text and the content intent.
                    Notification notification = activity.notificationBuilder.a();
                    notificationManager1.a(notificationId, notification);
                    f.i.b.p_2 notificationManager2 = activity.notificationManager;
                    l.l.b.d_2.c(notificationManager2);
                    notificationManager2.b.cancelAll();
                }
            }
        }
    }
}
