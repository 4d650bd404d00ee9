package com.zallelin.design

import android.util.Log
import com.zallelin.network.RetrofitInterfaces
import com.zallelin.utils.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoListFetcher(
    private val api: RetrofitInterfaces,
    private val category: String,
    private val page: String,
    private val activitys: MainActivitys
) {

    /**
     * A failed request or UI update is logged and shows the retry view; nothing is retried or
     * rethrown to the caller.
     */
    suspend fun fetch() {
        try {
            val response = api.getVideosPagination(
                "zallelin", category, page,
                AppPreferences.getDaysSinceInstall(activitys.mContext)
            )

            // The request runs on the caller's dispatcher; only the UI update is moved to the main
            // thread.
            withContext(Dispatchers.Main) {
                VideoListUiUpdater(activitys, response).update()
            }

        } catch (e: Exception) {
            Log.e("VideoList>>>", Log.getStackTraceString(e))
            withContext(Dispatchers.Main) {
                activitys.showOffline()
            }
        }
    }
}
