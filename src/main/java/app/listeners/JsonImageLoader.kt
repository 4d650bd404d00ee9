/*
 * Parses a JSON file named by the caller into the activity's commandJson and turns each entry of
 * its "images" array into a ModelCommandImages appended to imageList. It then posts
 * VideoMakingAdapterRefreshTask to the UI thread. Any failure while reading or parsing is only
 * logged, and the refresh still runs.
 */
package app.listeners

import android.util.Log
import com.zallelin.design.VideoMakingActivity
import com.zallelin.models.ModelCommandImages
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun loadJsonImages(activity: VideoMakingActivity, jsonName: String) {
    try {
        val jsonName1 = jsonName
        activity.commandJson = JSONObject(activity.readFileText(activity, jsonName1))

        val ja = activity.commandJson!!.getJSONArray("images")
        // A missing key or a wrong type throws out of the loop. Entries added before it stay in
        // imageList, and the rest are skipped.
        for (element in 0 until ja.length()) {
            val jo = ja.getJSONObject(element)
            // For example, a name of "a.png" becomes the folder path, then folderName, then the
            // separator, then "a.png".
            activity.imageList.add(
                ModelCommandImages(
                    jo.getInt("w"), jo.getInt("h"),
                    activity.getVideoDirectory(activity.context) + activity.folderName + File.separator + jo.getString("name"),
                    jo.getJSONArray("prefix"), jo.getJSONArray("postfix")
                )
            )
        }
    } catch (e: Exception) {
        Log.e("JSONParser>>>", Log.getStackTraceString(e))
    }

    withContext(Dispatchers.Main) {
        activity.runOnUiThread(VideoMakingAdapterRefreshTask(activity))
    }
}
