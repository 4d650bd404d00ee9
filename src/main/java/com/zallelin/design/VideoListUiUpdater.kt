/*
 * Passes a Retrofit video-list response to VideoListUpdater, which update() runs as a Runnable on
 * the activity's UI thread.
 */
package com.zallelin.design

import app.listeners.VideoListUpdater
import com.zallelin.models.Model_Video_List
import retrofit2.Response

class VideoListUiUpdater(
    private val activitys: MainActivitys,
    private val response: Response<Model_Video_List>
) {

    fun update() {
        activitys.runOnUiThread(
            VideoListUpdater(activitys, response)
        )
    }
}
