/*
 * When clicked, starts an FFmpeg job that places the activity's video on a square white canvas and
 * writes the result to the app's created folder. If that output file already exists, it instead
 * broadcasts a share request and leaves the screen. Before the job starts, it switches the
 * activity into a busy state and posts two runnables that run 500 ms later. Progress and
 * completion then come back through FfmpegStatisticsCallback2 and FfmpegExecuteCallback2, both of
 * which are given the same activity.
 */
package app.listeners

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zallelin.design.InstaCropActivity
import com.zallelin.globals.Globals
import com.zallelin.utils.AppPreferences
import java.io.File
import java.util.ArrayList
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class InstaCropClickListener(private val activity: InstaCropActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        Globals.playSound(activity.context, R.raw.button_tap)
        // The output path doubles as a cache key: an existing file at folder plus fileName skips
        // encoding and goes straight to sharing.
        if(!File(Globals.getCreatedFolderPath(activity.context) + activity.fileName).exists()) {
            activity.binding.overlayLayout.text = "Crafting video..."
            activity.binding.thumbImage.visibility = View.VISIBLE
            Glide.with(activity).asBitmap().load(activity.filePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(activity.binding.thumbImage)
            Handler().postDelayed(InstaCropVisibilityRunnable(activity), 500)
            activity.binding.tvSkip.visibility = View.GONE
            activity.binding.exportControls.visibility = View.GONE
            activity.setPlayback(false)
            // Flag read elsewhere in the activity while the job runs.
            activity.adShowing = true
            // Which view gets its progress set to 1 depends on the dark-mode preference.
            if(!AppPreferences.isDarkMode(activity.context)) {
                activity.binding.watermarkLayout.progress = 1
            } else {
                activity.binding.previewControls.progress = 1
            }
            Handler().postDelayed(InstaCropProgressRunnable(activity), 500)
            val height = activity.videoObject!!.height
            val width = activity.videoObject!!.height
            // Example: a 1080x1920 video gives a 1920x1920 canvas with the overlay x offset at
            // (1920 - 1080) / 2 = 420.
            val centerPoint = (height - activity.videoObject!!.width)/2
            // Overlays the video on a white square canvas sized by the video height, centred horizontally
            val command = ArrayList<String>()
            command.add("-i")
            command.add(activity.filePath!!)
            command.add("-filter_complex")
            command.add("color=color=white:size=" + width + "x" + activity.videoObject!!.height + "[over];[over][0]overlay=" + centerPoint + ":0[out]")
            command.add("-map")
            // The trailing "?" makes the audio map optional, so a video with no audio track does
            // not fail the mapping.
            command.add("0:a?")
            command.add("-map")
            command.add("[out]")
            command.add("-t")
            // duration is in milliseconds, so 15000 becomes "15.0" seconds.
            command.add((activity.duration / 1000.0f).toString())
            command.add("-qscale:v")
            command.add("3")
            command.add(Globals.getCreatedFolderPath(activity.context) + activity.fileName)
            Log.i("FFMPEG>>>", "Height: " + height + " Width: " + activity.videoObject!!.width + " CenterPoint: " + centerPoint + " Length(seconds): " + activity.duration/1000.0f)
            try {
                val commandArray: Array<String> = command.toTypedArray()
                // Both callbacks are registered before executeAsync, so they are in place when the
                // job's first log or statistics output arrives.
                Config.enableLogCallback(FfmpegLogListener.instance)
                Config.enableStatisticsCallback(FfmpegStatisticsCallback2(activity))
                FFmpeg.executeAsync(commandArray, FfmpegExecuteCallback2(activity))
            } catch (e: Exception) {
                Log.e("FFMPEG>>>", Log.getStackTraceString(e))
            }
        } else {
            // The broadcast carries ShareToFeeds=true, and then the screen is closed.
            val intent = Intent("com.zallelin.BR_INSTA_CROP")
            intent.putExtra("ShareToFeeds", true)
            activity.sendBroadcast(intent)
            activity.onBackPressed()
        }
    }
}
