package com.zallelin.design

import com.google.gson.reflect.TypeToken
import com.zallelin.models.ModelCommandImages
import com.zallelin.network.RetrofitInterfaces
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class VideoMakingActivity {

    // Task that hands the file to the activity context when it runs.
    private fun videoFileTask(file: File) = Runnable { processVideoFile(mContext, file) }

    /**
     * Gson needs a TypeToken subclass to keep the generic element type; a plain ArrayList class
     * would deserialize its items as maps.
     */
    private val commandImagesType = object : TypeToken<ArrayList<ModelCommandImages>>() {}.type

    fun videoCountIncrement(retrofitInterfaces: RetrofitInterfaces, videoId: Int) {
        // Runs in GlobalScope, so it is not cancelled with the activity. No result is returned and
        // every exception is swallowed.
        GlobalScope.launch {
            try {
                retrofitInterfaces.incrementVideoCount(videoId)
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }
    }
}
