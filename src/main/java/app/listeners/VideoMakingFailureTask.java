/*
 * Runs when video making fails. It marks the app as not in the foreground and, if the activity
 * isn't finishing, clears exporting. When processing hasn't completed and the activity is paused,
 * it rewrites the progress notification as a dismissable failure notice, posts it under
 * notificationId through the same builder and manager, and then calls cancelAll on that manager.
 */
package app.listeners;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingFailureTask implements Runnable {

    public final VideoMakingActivity activity;

    public VideoMakingFailureTask(final VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoMakingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This flag is set even when the activity is finishing and nothing else changes.
        Globals.isAppInForeground = false;
        if (!activity.isFinishing()) {
            activity.exporting = false;
            // The notification changes only if the activity is not finishing, processing has not
            // completed and the screen is in the background. exporting is cleared whenever the
            // activity is not finishing.
            if (!activity.processCompleted) {
                if (activity.paused) {
                    NotificationCompat.Builder notificationBuilder1 = activity.notificationBuilder;
                    Intrinsics.checkNotNull(notificationBuilder1);
                    // With ongoing off and auto-cancel on, the notification can be swiped away and
                    // disappears once tapped.
                    notificationBuilder1.setOngoing(false);
                    NotificationCompat.Builder notificationBuilder2 = activity.notificationBuilder;
                    Intrinsics.checkNotNull(notificationBuilder2);
                    notificationBuilder2.setAutoCancel(true);
                    NotificationCompat.Builder notificationBuilder3 = activity.notificationBuilder;
                    Intrinsics.checkNotNull(notificationBuilder3);
                    notificationBuilder3.setContentTitle(
                            "Failed to Craft Video");
                    NotificationCompat.Builder notificationBuilder4 = activity.notificationBuilder;
                    Intrinsics.checkNotNull(notificationBuilder4);
                    // videoItem must be non-null here, or getTitle throws and the notification is
                    // not posted.
                    notificationBuilder4.setContentText(activity.videoItem.getTitle());
                    NotificationCompat.Builder notificationBuilder5 = activity.notificationBuilder;
                    Intrinsics.checkNotNull(notificationBuilder5);
                    // A max of 0 with indeterminate off removes the progress bar from the
                    // notification.
                    notificationBuilder5.setProgress(0, 0, false);
                    // progressNotification must be non-null, or checkNotNull throws before the
                    // notify call.
                    NotificationManagerCompat notificationManager1 = activity.progressNotification;
                    Intrinsics.checkNotNull(notificationManager1);
                    int notificationId = activity.notificationId;
                    // Built after all the setters above, so the posted notification has the
                    // failure text and the template's title.
                    Notification notification = activity.notificationBuilder.build();
                    notificationManager1.notify(notificationId, notification);
                    NotificationManagerCompat notificationManager2 = activity.progressNotification;
                    Intrinsics.checkNotNull(notificationManager2);
                    notificationManager2.cancelAll();
                }
            }
        }
    }
}
