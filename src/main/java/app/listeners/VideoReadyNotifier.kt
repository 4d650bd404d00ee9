/*
 * When run, sets the activity's notification to its final state and resets the preview progress
 * bar to 0. If videoCreated is true, the notification becomes a dismissible ready notice;
 * otherwise the notifications are removed.
 */
package app.listeners

import android.app.NotificationManager
import android.content.Context
import com.zallelin.design.VideoMakingActivity
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class VideoReadyNotifier(private val activity: VideoMakingActivity) : Runnable {

    override fun run() {
        if(activity.videoCreated) {
            // The same builder and notificationId are reused, so the existing notification is
            // replaced; setProgress(0, 0, false) removes its progress bar.
            activity.notificationBuilder!!
                    .setSmallIcon(R.drawable.ic_baseline_check_24)
                    .setColor(activity.resources.getColor(R.color.green_dark))
                    .setOngoing(false)
                    .setAutoCancel(true)
                    .setContentTitle("Wow, your video is Ready!")
                    .setContentText("Tap here to watch.")
                    .setProgress(0, 0, false)
            activity.notificationManagerCompat!!.notify(activity.notificationId, activity.notificationBuilder!!.build())
        } else {
            // After cancelAll, the id is also cancelled directly through the system
            // NotificationManager.
            activity.notificationManagerCompat!!.cancelAll()
            val manager: NotificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(activity.notificationId)
        }
        activity.binding.previewControls.progressBar.progress = 0
    }
}
