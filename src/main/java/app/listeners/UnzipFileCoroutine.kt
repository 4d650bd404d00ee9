/*
 * Extracts the archive at zipPath into the activity's zip directory, then switches to the main
 * dispatcher to post a DownloadCompleteTask through runOnUiThread; an exception from either step
 * is only logged.
 */
package app.listeners

import android.util.Log
import com.zallelin.design.PlayVideoActivitys
import com.zallelin.utils.ZipFileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnzipFileCoroutine(private val zipPath: String, private val activity: PlayVideoActivitys) {
    suspend operator fun invoke() {
        try {
            // This runs on the caller's dispatcher, and only the UI step below moves to Main.
            ZipFileManager.unzip(zipPath, activity.getZipDirectory(activity.mContext))
            withContext(Dispatchers.Main) {
                UnzipUiUpdate(activity).invoke()
            }
        } catch (e: Exception) {
            Log.e("UnZipFileFromURL>>>", Log.getStackTraceString(e))
        }
    }

    class UnzipUiUpdate(private val activity: PlayVideoActivitys) {
        suspend operator fun invoke() {
            activity.runOnUiThread(DownloadCompleteTask(activity))
        }
    }
}
