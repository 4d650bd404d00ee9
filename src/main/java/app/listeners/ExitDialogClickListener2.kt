/*
 * Runs when the user confirms the exit dialog on the video-making screen. It plays a tap sound,
 * clears the app's notifications, and stops any running FFmpeg job. It then marks the export as
 * abandoned and finishes the activity. If the screen was opened from a notification and is alone
 * in its task, it first opens the home screen.
 */
package app.listeners

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.arthenica.mobileffmpeg.FFmpeg
import com.zallelin.design.MainActivitys
import com.zallelin.design.VideoMakingActivity
import com.zallelin.globals.Globals
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class ExitDialogClickListener2(private val activity: VideoMakingActivity, private val dialog: Dialog) : View.OnClickListener {
	override fun onClick(v: View) {
		Globals.instance.playSound(activity.context, R.raw.button_tap)

		val nManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		nManager.cancel(activity.notificationId)
		// cancelAll also removes every other notification this app has posted, not only the one
		// cancelled just above.
		nManager.cancelAll()

		dialog.dismiss()
		try {
			// An executionId of 0 means no FFmpeg job is running. Any exception from the cancel is
			// swallowed so the activity still finishes.
			if (activity.executionId != 0L) {
				FFmpeg.cancel(activity.executionId)
			}
		} catch (ignored: Exception) {
		}
		// Setting cancelled and clearing exportPath means later reads of these fields see the
		// export as abandoned.
		activity.cancelled = true
		activity.exportPath = ""
		// Reopen the home screen when no other activity is left in the task.
		if (activity.fromNotification && activity.isTaskRoot) {
			val intent = Intent(activity.context, MainActivitys::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			activity.startActivity(intent)
		}
		activity.finish()
	}

}
