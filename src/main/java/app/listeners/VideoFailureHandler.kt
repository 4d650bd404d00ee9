/*
 * Runnable that resets VideoMakingActivity after a video export fails. It shows a toast and
 * restores the default output path. It cancels the export and clears the export state and temp
 * file, then resets the progress UI. Finally it either posts a failure notification or removes the
 * progress notification, depending on whether the activity is paused.
 */
package app.listeners

import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import com.zallelin.design.VideoMakingActivity
import com.zallelin.globals.Globals
import java.io.File
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class VideoFailureHandler(private val activity: VideoMakingActivity) : Runnable {
    override fun run() {
        Globals.showToast(activity.mContext, "Something went wrong!")
        // Output path is the video directory plus folderName plus a separator plus output.mp4. For
        // folderName "x", the path ends in "x/output.mp4".
        activity.outputPath =
            activity.getVideoDirectory(activity.context) + activity.folderName + File.separator + "output.mp4"
        activity.cancelExport(activity, false)
        activity.setPlayerState(false)
        activity.videoFileName = ""
        activity.exporting = false
        Globals.isAppInForeground = false
        // The temp file is deleted while its path is still set, and only then is the path cleared.
        File(activity.tempFilePath).delete()
        activity.tempFilePath = ""
        activity.binding.previewControls.containerLayout.visibility = View.GONE
        activity.binding.previewControls.progressBar.progress = 0
        activity.mBinding.previewControls.exportText.text =
            activity.resources.getString(R.string.video_export_text)
        // When paused, the ongoing progress notification is replaced in place under the same id.
        // It becomes dismissible and auto-cancelling, and setProgress(0, 0, false) removes its
        // bar.
        if (activity.paused) {
            activity.notificationBuilder!!.setSmallIcon(R.drawable.ic_close_2)
            activity.notificationBuilder!!.setColor(activity.resources.getColor(R.color.colorPrimary))
            activity.notificationBuilder!!.setOngoing(false)
            activity.notificationBuilder!!.setAutoCancel(true)
            activity.notificationBuilder!!.setContentText("Failed to Craft Video")
            activity.notificationBuilder!!.setLargeIcon(BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher))
            activity.notificationBuilder!!.setProgress(0, 0, false)
            activity.notificationManagerCompat!!.notify(activity.notificationId, activity.notificationBuilder!!.build())
        } else {
            // In the foreground no notification is kept. All of the app's notifications are
            // cancelled through the compat manager, then the export id again through the platform
            // manager.
            activity.notificationManagerCompat!!.cancelAll()
            val notificationManager =
                activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(activity.notificationId)
        }
    }
}
