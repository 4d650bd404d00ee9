package app.listeners

import android.app.NotificationManager
import android.content.Context
import android.view.View

import com.zallelin.design.VideoMakingActivity

/**
 * Hides the progress bar and updates or clears the video-making progress notification.
 */
class ProgressUpdateTask(val activity: VideoMakingActivity, val completePercentage: String) : Runnable {
    /**
     * The progress bar is hidden once a progress value arrives.
     */
    override fun run() {
        if (activity.mBinding.progressBar.visibility == View.VISIBLE) {
            activity.mBinding.progressBar.visibility = View.GONE
        }
        if (activity.isDownloading) {
            // While paused, the notification keeps its last value.
            if (!activity.isPaused) {
                // completePercentage must be an integer string, or toInt throws. For example, "42"
                // shows "42%" and a progress of 42 out of 100.
                activity.notificationBuilder!!.c(completePercentage + "%")
                activity.notificationBuilder!!.g(100, completePercentage.toInt(), false)
                activity.notificationHelper!!.b.notify(activity.notificationId, activity.notificationBuilder!!.b())
            }
        } else {
            // Clears every notification through the helper, then cancels this task's id directly.
            activity.notificationHelper!!.b.cancelAll()
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(activity.notificationId)
        }
    }
}
