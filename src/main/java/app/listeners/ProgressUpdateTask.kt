/*
 * Runnable that syncs the export progress notification with the activity's exporting and paused
 * flags, always hiding the progress bar first. While exporting and not paused it redraws the
 * notification, and once exporting is false it removes it.
 */
package app.listeners

import android.app.NotificationManager
import android.content.Context
import android.view.View

import com.zallelin.design.VideoMakingActivity

/**
 * Hides the progress bar and updates or clears the video-making progress notification.
 */
class ProgressUpdateTask(val activity: VideoMakingActivity, val completePercentage: String) : Runnable {
    override fun run() {
        if (activity.mBinding.progressBar.visibility == View.VISIBLE) {
            activity.mBinding.progressBar.visibility = View.GONE
        }
        if (activity.exporting) {
            if (!activity.paused) {
                activity.notificationBuilder!!.setContentText(completePercentage + "%")
                // completePercentage must parse as an Int: "42" gives the text "42%" and a bar at
                // 42 of 100.
                activity.notificationBuilder!!.setProgress(100, completePercentage.toInt(), false)
                activity.progressNotification!!.notify(activity.notificationId, activity.notificationBuilder!!.build())
            }
        } else {
            activity.progressNotification!!.cancelAll()
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(activity.notificationId)
        }
    }
}
