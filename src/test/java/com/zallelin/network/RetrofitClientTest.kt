/*
 * Checks the Retrofit API against a TemplateServer started on a free port. The base URL is written
 * to preferences first, then the client is built, and the home page, next page, category and
 * search calls are checked in that order.
 */
package com.zallelin.network

import com.zallelin.utils.AppPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.TemplateServer

/** The network part of the home, category and search screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetrofitClientTest {

    @Test
    fun homeNextPageCategoryAndSearch() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Stored the way MainConfigTaskListener stores the remote-config value: no trailing "/".
        AppPreferences.getEditor(context)
            .putString("ZallelinUrl", "http://127.0.0.1:" + TemplateServer.start(0)).apply()
        // Built only after ZallelinUrl is stored, because the client is created from the context
        // whose preferences hold that URL.
        val api = RetrofitClient.instance.createRetrofitInterfaces(context)

        // An empty third argument means no templates are loaded yet, so the first page comes back.
        val home = api.getVideosPagination("zallelin", "newest", "", "0").body()!!
        assertTrue(home.isStatus)
        assertEquals(listOf("Love", "Birthday"), home.videoRefactor!!.catArrayList!!.map { it.title })
        assertEquals("3", home.videoRefactor!!.listSize)
        val first = home.videoRefactor!!.videoList!!
        assertEquals(listOf(4, 2, 3), first.map { it.id })
        assertEquals(1, first[1].is_premium())
        assertTrue(first[0].zipUrl.endsWith("/zip/bday2.zip"))

        // Each id gets a leading comma, e.g. ids 4, 2 and 3 give ",4,2,3"; the next page then
        // holds the following newest templates without these.
        val loadedIds = first.joinToString("") { "," + it.id }
        val next = api.getVideosPagination("zallelin", "newest", loadedIds, "0").body()!!
        assertEquals(listOf(1, 6, 5), next.videoRefactor!!.videoList!!.map { it.id })

        val category = api.getCatTemplatesPagination("zallelin", "", "oldest", 2).body()!!
        assertEquals(listOf(3, 4), category.videoRefactor!!.videoList!!.map { it.id })

        // The lowercase query still matches titles that start with Love.
        val search = api.search("zallelin", "love", 1).body()!!
        assertTrue(search.isStatus)
        assertEquals(listOf("Love Duo", "Love Frames", "Love Story"), search.arrayList!!.map { it.title })
    }
}
