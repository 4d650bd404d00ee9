/*
 * Shows a two-column, endlessly paged grid of videos for one category taken from the launching
 * intent, mixing native ad placeholders into the list and running banner and interstitial ads
 * alongside it. loadVideoList fetches a page on an IO coroutine, then on the main thread appends
 * the page to items (the list the adapter reads), requests a native ad for each placeholder slot
 * and grows videoIds, which later pages send back to the server. CategoryScrollListener asks for
 * those later pages, and isLoading, isLoadingMore and isRefreshing decide which spinners and error
 * views appear. A Timer checks every half second whether to preload an interstitial, and
 * showAdThenNavigate shows it before navigateToPlayer opens the player or finishes the activity.
 */
package com.zallelin.design

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.media.adapter.VideoListAdapter2
import app.databinding.MainScreenBinding
import app.listeners.FacebookNativeAdListener
import app.listeners.NativeAdFailureListener
import app.listeners.ScrollToTopClickListener
import app.listeners.SortByClickListener
import app.listeners.VideoAdLoadedListener
import app.listeners.VideoListAdLoadTask
import app.listeners.VideoListAdLoader
import app.listeners.VideoListBannerAdListener
import app.listeners.VideoListByCatBackClickListener
import app.listeners.VideoListByCatClickListener
import app.listeners.VideoListByCatSearchClickListener
import app.listeners.VideoListItemLoadListener
import app.listeners.VideoListRefreshClickListener
import app.listeners.VideoListRefreshListener
import app.listeners.VideoListResetTask
import app.listeners.VideoListSearchClickListener
import app.media.search.util.ContextUtil
import app.ui.util.EndlessScrollListener
import com.facebook.ads.AbstractAdListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.gson.Gson
import com.zallelin.globals.Globals
import com.zallelin.models.ModelVideoList
import com.zallelin.network.RetrofitClient
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R
import com.google.android.gms.ads.InterstitialAd as GoogleInterstitialAd

class VideoListByCatActivity : AppCompatActivity() {
    lateinit var mBinding: MainScreenBinding
    val binding: MainScreenBinding get() = mBinding
    lateinit var mContext: Activity
    val context: Activity get() = mContext
    @JvmField
    val items = ArrayList<Any?>()
    @JvmField
    var selectedVideo: ModelVideoList? = null
    lateinit var adapterVideoListByCat: VideoListAdapter2
    lateinit var onScrollListener: EndlessScrollListener
    @JvmField
    var isLoadingMore = false
    @JvmField
    var isLoading = false
    /**
     * IO-dispatched scope for network calls. Results are moved to Dispatchers.Main before any view
     * or items is touched.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The most recent list request. A new request cancels it so that an older response cannot
     * append pages out of order.
     */
    var loadJob: Job? = null
    @JvmField
    var glInterstitialAd: GoogleInterstitialAd? = null
    @JvmField
    var fbInterstitialAd: InterstitialAd? = null
    var bannerAdView: AdView? = null
    var timer: Timer? = null
    var shouldFinish = false
    /**
     * Set by timerTask when it starts an interstitial load, so no second load starts.
     * showAdThenNavigate clears it after showing an ad.
     */
    var isAdLoading = false
    /**
     * Set in onPause and cleared on later resumes, so timerTask loads no interstitial while the
     * activity is in the background.
     */
    var isPaused = false
    @JvmField
    var optionsMenu: Menu? = null
    @JvmField
    var nativeAdCache: UnifiedNativeAd? = null
    var catId = 0
    /**
     * Default only. onCreate replaces it with the required "SortBy" intent extra.
     */
    @JvmField
    var sortBy = "random"
    /**
     * Comma-joined ids of every video loaded so far. It starts empty and gains ",<id>" per video,
     * so ids 12 then 40 give ",12,40", which is sent as lastVideoId for the next page.
     */
    @JvmField
    var videoIds = ""
    /**
     * Lets onResume tell the first resume after creation apart from returns from the background.
     */
    var firstResume = true
    @JvmField
    var isRefreshing = false

    /**
     * Runs on the Timer's background thread every 500 ms. It starts an interstitial load only when
     * ads are enabled, the elapsed time since the last ad exceeds the ad duration minus 9500 ms,
     * no load is running and the activity is not paused. With a duration of 30000 ms the threshold
     * is 20500 ms, so 21000 ms since the last ad starts a load.
     */
    val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (AppPreferences.isAdShown(mContext) && AppPreferences.isInterstitialAdEnabled(mContext)) {
                val t = System.currentTimeMillis()
                val l = t - AppPreferences.getLastAdDate(mContext)
                val ll = AppPreferences.getAdDuration(mContext) - 9500

                if (l > ll && !isAdLoading && !isPaused) {
                    isAdLoading = true
                    val runnable: Runnable
                    // The Facebook network is used only when the preference selects it and
                    // isFacebookInstalled finds an app. Otherwise the Google interstitial is
                    // created.
                    if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {
                        fbInterstitialAd = InterstitialAd(mContext, resources.getString(R.string.inter_list_by_cat_fb))
                        runnable = VideoListAdLoadTask(this@VideoListByCatActivity)
                    } else {
                        glInterstitialAd = GoogleInterstitialAd(this@VideoListByCatActivity)
                        glInterstitialAd!!.adUnitId = getString(R.string.inter_list_by_cat_gl)
                        runnable = VideoListAdLoader(this@VideoListByCatActivity)
                    }
                    // The load runnable is posted to the UI thread because this method runs on the
                    // Timer thread.
                    runOnUiThread(runnable)
                }
            }
        }
    }


    /**
     * Loads the next page when the grid nears its end and shows the scroll-to-top button once the
     * user has scrolled past the first few items.
     */
    inner class CategoryScrollListener(private val manager: StaggeredGridLayoutManager) : EndlessScrollListener(manager) {

        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // Ignores further end-of-list callbacks until loadVideoList clears isLoadingMore, so
            // one page is requested at a time.
            if (!isLoadingMore) {
                isLoadingMore = true
                mBinding.progressOne.visibility = View.VISIBLE
                // Passes the accumulated videoIds, not one id, as the position marker for the next
                // page.
                loadVideoList(videoIds, sortBy)
            }
        }

        override fun onScrolled(view: RecyclerView, xOffset: Int, yOffset: Int) {
            super.onScrolled(view, xOffset, yOffset)
            // Uses the first visible position of the first column. Past position 5 the
            // scroll-to-top button appears, otherwise it is hidden.
            if (manager.findFirstVisibleItemPositions(null)[0] > 5) {
                mBinding.fab.show()
            } else {
                mBinding.fab.hide()
            }
        }

    }

    /**
     * Reads category id, name and sort order from the intent, builds the grid, sets up the
     * listeners, starts the ad timer and requests the first page, then applies dark colours when
     * that preference is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_list_by_cat)
        mContext = this
        catId = intent.getIntExtra("CatID", 0)
        // A missing "SortBy" extra throws here, since the value is asserted non-null.
        sortBy = intent.getStringExtra("SortBy")!!
        val catName = intent.getStringExtra("CatName")

        mBinding.imageThree.setOnClickListener(VideoListSearchClickListener(this@VideoListByCatActivity))
        mBinding.textOne.setText(catName)
        mBinding.imageTwo.setOnClickListener(VideoListByCatBackClickListener(this@VideoListByCatActivity))
        setSupportActionBar(mBinding.toolbar)

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapterVideoListByCat = VideoListAdapter2(items, mContext)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = adapterVideoListByCat
        onScrollListener = CategoryScrollListener(manager)

        mBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        mBinding.refreshLayout.setOnRefreshListener(VideoListRefreshListener(this@VideoListByCatActivity))
        mBinding.fab.setOnClickListener(ScrollToTopClickListener(this@VideoListByCatActivity))
        mBinding.imageOne.setOnClickListener(SortByClickListener(this@VideoListByCatActivity))

        // Banner failures are swallowed so that they cannot stop the list from loading.
        try {
            loadBannerAd()
        } catch (e: Exception) {
        }
        timer = Timer("VideoByCatActivity")
        // Starts after 500 ms and repeats every 500 ms until onDestroy cancels the timer.
        timer!!.schedule(timerTask, 500, 500)
        // An empty marker asks for the first page. Later pages send videoIds.
        loadVideoList("", sortBy)

        if (AppPreferences.isDarkMode(mContext)) {
            mBinding.constraintTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
            mBinding.appBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
            mBinding.imageThree.setImageDrawable(resources.getDrawable(R.drawable.ic_search_white_24dp, null))
            mBinding.layoutTwo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
            mBinding.layoutOne.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))

            mBinding.cardBottom.setCardBackgroundColor(Color.WHITE)
            mBinding.cardTop.setCardBackgroundColor(Color.WHITE)

            mBinding.fab.backgroundTintList = ContextCompat.getColorStateList(mContext, R.color.black_light)

            val currentapiVersion = Build.VERSION.SDK_INT
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.fab.imageTintList = ContextCompat.getColorStateList(mContext, R.color.white)
            }

            mBinding.progressTwo.indeterminateTintList = ContextCompat.getColorStateList(mContext, R.color.white)
            mBinding.progressOne.indeterminateTintList = ContextCompat.getColorStateList(mContext, R.color.white)
            mBinding.progressThree.indeterminateTintList = ContextCompat.getColorStateList(mContext, R.color.white)
            mBinding.textThree.setTextColor(Color.WHITE)
            mBinding.textFour.setTextColor(Color.WHITE)
            mBinding.textFive.setTextColor(Color.WHITE)
            mBinding.textSix.setTextColor(Color.WHITE)
            mBinding.textOne.setTextColor(Color.WHITE)
            mBinding.textEight.setTextColor(ContextCompat.getColor(mContext, R.color.black_light))
            mBinding.textTwo.setTextColor(ContextCompat.getColor(mContext, R.color.black_light))
            mBinding.imageTwo.setColorFilter(ContextCompat.getColor(mContext, R.color.white))
            mBinding.imageOne.setColorFilter(ContextCompat.getColor(mContext, R.color.white))
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                Globals.setStatusBar(this, ContextCompat.getColor(mContext, R.color.black), false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showErrorState(fromTop: Boolean) {
        if (isLoadingMore) {
            mBinding.constraintOne.visibility = View.VISIBLE
            mBinding.textNine.text = getString(R.string.connection_problem)
        } else {
            val viewToShow = if (fromTop) mBinding.layoutOne else mBinding.layoutTwo
            viewToShow.visibility = View.VISIBLE
        }

        mBinding.cardBottom.setOnClickListener(VideoListRefreshClickListener(this@VideoListByCatActivity))
        mBinding.cardTop.setOnClickListener(VideoListByCatSearchClickListener(this@VideoListByCatActivity))
        mBinding.textSeven.setOnClickListener(VideoListByCatClickListener(this@VideoListByCatActivity))
    }

    /**
     * Shared end state for a null body or a request exception. It hides both spinners, shows the
     * full error layout and clears both loading flags so that scrolling or refresh can retry.
     */
    private fun showLoadFailure() {
        setLoadingIndicator(false)
        showErrorState(false)
        isLoadingMore = false
        isLoading = false
    }

    /**
     * Hides both error layouts, shows the top spinner and jumps to the top unless a load is
     * already running, then runs VideoListResetTask on the main thread 200 ms later.
     */
    fun refreshList() {
        if (mBinding.layoutTwo.visibility == View.VISIBLE) {
            mBinding.layoutTwo.visibility = View.GONE
        }
        if (mBinding.layoutOne.visibility == View.VISIBLE) {
            mBinding.layoutOne.visibility = View.GONE
        }
        if (!isLoading) {
            setLoadingIndicator(true)
            mBinding.recyclerView.scrollToPosition(0)
        }
        Handler().postDelayed(VideoListResetTask(this@VideoListByCatActivity), 200)
    }

    /**
     * Showing affects only the top spinner, while hiding also hides the bottom spinner that
     * onLoadMore shows, so one call after any load clears both.
     */
    fun setLoadingIndicator(isLoading: Boolean) {
        if (isLoading) {
            mBinding.progressTwo.visibility = View.VISIBLE
        } else {
            mBinding.progressTwo.visibility = View.GONE
            mBinding.progressOne.visibility = View.GONE
        }
    }

    /**
     * Loads a banner from the ad network chosen the same way as the interstitial. If the banner
     * fails on either network, the banner view is hidden and loadNativeAdBanner shows a native
     * banner in its place.
     */
    fun loadBannerAd() {
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {
            bannerAdView = AdView(mContext, resources.getString(R.string.banner_list_by_cat_fb), AdSize.BANNER_HEIGHT_50)
            // The Facebook banner goes into banner_container, which is made visible only once an
            // ad loads.
            val b = findViewById<LinearLayout>(R.id.banner_container)
            b.addView(bannerAdView)
            val builder = bannerAdView!!.buildLoadAdConfig()
            builder.withAdListener(object : AbstractAdListener() {
                override fun onAdLoaded(ad: Ad?) {
                    super.onAdLoaded(ad)
                    Globals.logEvent(mContext, "backed_native_displayed")
                    b.visibility = View.VISIBLE
                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    super.onError(ad, adError)
                    mBinding.adView.visibility = View.GONE
                    loadNativeAdBanner(this@VideoListByCatActivity)
                }
            })
            bannerAdView!!.loadAd(builder.build())
        } else {
            val adRequest = AdRequest.Builder().build()
            mBinding.adView.loadAd(adRequest)
            mBinding.adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    mBinding.adView.visibility = View.GONE
                    loadNativeAdBanner(this@VideoListByCatActivity)
                }

                override fun onAdLoaded() {
                    mBinding.adView.visibility = View.VISIBLE
                    Globals.logEvent(mContext, "backed_native_displayed")
                }
            }
        }
    }

    /**
     * Without a network it shows the error layout at once. Otherwise it cancels any running
     * request and fetches the page after lastVideoId for catId and sortBy. Every result path stops
     * the pull-to-refresh animation before updating the list or the error views.
     */
    fun loadVideoList(lastVideoId: String, sortBy: String) {
        if (Globals.isNetworkAvailable(mContext)) {
            val apiInterface = RetrofitClient.instance.createRetrofitInterfaces(mContext)
            if (loadJob?.isActive == true) {
                loadJob?.cancel()
            }
            // Work after the request runs on Main, because items and the adapter must be changed
            // on the UI thread.
            loadJob = scope.launch {
                try {
                    val response = apiInterface.getCatTemplatesPagination("zallelin", lastVideoId, sortBy, catId)
                    val finalResponse = response.body()


                    withContext(Dispatchers.Main) {
                        if (mBinding.refreshLayout.isRefreshing) {
                            mBinding.refreshLayout.isRefreshing = false
                        }

                        // A null body, like a failed request, ends the load with the error view.
                        if (finalResponse != null) {
                            if (finalResponse.isStatus) {
                                val videoRefactor = finalResponse.videoRefactor!!
                                val list = videoRefactor.videoList!!
                                val yourFinalList: MutableList<Any?> = ArrayList()
                                // Counting starts at the current list size, so ad slots stay in
                                // step across pages. Starting from an empty list with 20 videos
                                // gives videos at 0 to 8, a slot at 9, videos at 10 to 17, a slot
                                // at 18 and videos at 19 to 21, 22 entries in all.
                                var counter = items.size
                                for (m in list) {
                                    // every ninth position gets a placeholder that a native ad fills later
                                    if (counter != 0 && counter % 9 == 0) {
                                        yourFinalList.add(null as ModelVideoList?)
                                        val nativeAdView = mContext
                                        if (AppPreferences.isNativeFbAdNetwork(mContext) && isFacebookInstalled()) {
                                            val nativeAd = NativeAd(mContext, mContext.resources.getString(R.string.fb_video_list_native))
                                            val nativeAdDownloadListener = nativeAd.buildLoadAdConfig()
                                            // The listener receives counter, which equals the
                                            // slot's index in items once this page is appended, so
                                            // it knows which position to fill.
                                            nativeAdDownloadListener.withAdListener(FacebookNativeAdListener(this@VideoListByCatActivity, counter, nativeAd))
                                            nativeAd.loadAd(nativeAdDownloadListener.build())
                                        } else {
                                            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                                            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).setRequestMultipleImages(true).build()

                                            val builder = AdLoader.Builder(nativeAdView, nativeAdView.resources.getString(R.string.gl_video_list_native))
                                            builder.withNativeAdOptions(adOptions)
                                            builder.forUnifiedNativeAd(VideoListItemLoadListener(this@VideoListByCatActivity, counter))
                                            builder.withAdListener(NativeAdFailureListener(this@VideoListByCatActivity, counter))
                                            builder.build().loadAd(AdRequest.Builder().build())
                                        }
                                        // The slot takes up a position, so the count moves past it
                                        // before the video is added.
                                        counter++
                                    }

                                    yourFinalList.add(m)
                                    counter++
                                }
                                // The insertion start is read before addAll, so the notified range
                                // covers exactly the new entries.
                                val start = adapterVideoListByCat.itemCount
                                items.addAll(yourFinalList)
                                val size = yourFinalList.size
                                adapterVideoListByCat.notifyItemRangeInserted(start, size)

                                val videoRefactor1 = finalResponse.videoRefactor!!
                                val list1 = videoRefactor1.videoList!!
                                for (m in list1) {
                                    videoIds = videoIds + "," + m.id
                                }
                                // Scroll paging is attached after loads that scrolling did not
                                // trigger, which includes the first page.
                                if (!isLoadingMore) {
                                    mBinding.recyclerView.addOnScrollListener(onScrollListener)
                                }
                                if (isLoadingMore) {
                                    isLoadingMore = false
                                }
                                isLoading = false
                                if (isRefreshing) {
                                    isRefreshing = false
                                }
                            } else {
                                // A false status on the first page or a refresh shows the top
                                // error layout. During paging the flag is only cleared, so the
                                // grid stays as it is.
                                if (!isLoadingMore) {
                                    showErrorState(true)
                                } else {
                                    isLoadingMore = false
                                }
                                isLoading = false
                            }
                            setLoadingIndicator(false)
                        } else {
                            showLoadFailure()
                        }
                    }
                } catch (e: Exception) {
                    // A cancelled job was replaced by a newer request, so it leaves the views to
                    // that request and shows no error.
                    if (e !is CancellationException) {
                        withContext(Dispatchers.Main) {
                            if (mBinding.refreshLayout.isRefreshing) {
                                mBinding.refreshLayout.isRefreshing = false
                            }
                            showLoadFailure()
                        }
                    }
                }
            }
        } else {
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.isRefreshing = false
            }
            setLoadingIndicator(false)
            showErrorState(false)
            isLoading = false
        }
    }


    override fun onPause() {
        super.onPause()
        mBinding.adView.pause()
        isPaused = true
    }

    /**
     * The first resume after onCreate leaves isPaused as it is. Each later resume clears the flag
     * that onPause set, so timerTask can load ads again.
     */
    override fun onResume() {
        super.onResume()
        mBinding.adView.resume()

        if (firstResume) {
            firstResume = false
        } else {
            isPaused = false
        }
    }

    /**
     * Shows the interstitial of the active network when more than the ad duration minus 9500 ms
     * has passed since the last ad and that ad has finished loading. It then records the show time
     * and returns without navigating. In every other case it calls navigateToPlayer at once.
     */
    fun showAdThenNavigate() {
        val t = System.currentTimeMillis()
        val l = t - AppPreferences.getLastAdDate(mContext)
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {
            if (l > AppPreferences.getAdDuration(mContext) - 9500) {
                if (fbInterstitialAd != null && fbInterstitialAd!!.isAdLoaded) {
                    // Sets the shared app-open flag before the interstitial appears.
                    AppOpenManager.isLoadingAd = true
                    fbInterstitialAd!!.show()
                    isAdLoading = false
                    AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                    return
                }
            }
        } else {
            if (l > AppPreferences.getAdDuration(mContext) - 9500) {
                if (glInterstitialAd != null && glInterstitialAd!!.isLoaded) {
                    AppOpenManager.isLoadingAd = true
                    glInterstitialAd!!.show()
                    isAdLoading = false
                    AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                    return
                }
            }
        }
        navigateToPlayer()
    }


    /**
     * Connects the search menu item to the search view and moves its reveal animation centre 40 dp
     * to the left, converted to pixels for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        optionsMenu = menu
        val item = menu!!.findItem(R.id.action_search)
        mBinding.searchView.setMenuItem(item)
        mBinding.searchView.revealAnimationCenter.x -= ContextUtil.dpToPx(40, this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            Globals.playSound(mContext, R.raw.button_tap)
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An open search view is closed first. Otherwise shouldFinish makes the ad path end in
     * finish() rather than opening the player.
     */
    override fun onBackPressed() {
        if (mBinding.searchView.isSearchOpen) {
            mBinding.searchView.closeSearch()
        } else {
            shouldFinish = true
            showAdThenNavigate()
        }
    }

    /**
     * When shouldFinish is false, the selected video is serialised to JSON for the player.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing player activity in this task and clears the
     * activities above it.
     */
    fun navigateToPlayer() {
        if (!shouldFinish) {
            val intent = Intent(mContext, PlayVideoActivitys::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val gson = Gson()
            intent.putExtra("video_object", gson.toJson(selectedVideo!!))
            mContext.startActivity(intent)
        } else {
            mContext.finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the player only when at least two results came back for request 12345 and the
        // first two were both granted.
        if (requestCode == 12345) {
            if (grantResults.size > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    navigateToPlayer()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var handled = false
        val searchView = mBinding.searchView
        // 735 is the request code of the search view's voice input
        if (requestCode == 735 && resultCode == Activity.RESULT_OK) {
            // With RESULT_OK this asserts data is non-null. The first recognised phrase is
            // submitted as the query, and blank results are ignored.
            val matches = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

            if (matches != null && matches.isNotEmpty()) {
                val searchWrd = matches[0]
                if (!TextUtils.isEmpty(searchWrd)) {
                    searchView.setQuery(searchWrd, true)
                }
            }

            handled = true
        }

        // A handled voice result skips the superclass, so other request codes still reach it.
        if (handled) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns true if either of the two package names resolves on the device, checked in order. A
     * missing package throws, and that exception is ignored so the next check runs.
     */
    fun isFacebookInstalled(): Boolean {
        try {
            mContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }

        try {
            mContext.packageManager.getApplicationInfo("com.facebook.lite", 0)
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Stops timerTask and releases the banner views. For interstitials, the Google reference is
     * dropped when it exists, and only otherwise is the Facebook ad destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        mBinding.adView.destroy()
        if (bannerAdView != null) {
            bannerAdView!!.destroy()
        }
        if (glInterstitialAd != null) {
            glInterstitialAd = null
        } else if (fbInterstitialAd != null) {
            fbInterstitialAd!!.destroy()
            fbInterstitialAd = null
        }
    }

    companion object {
        const val NO_VALUE = 0

        @JvmStatic
        fun loadNativeAdBanner(activity: VideoListByCatActivity) {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            Log.i("AdSize>>>", "" + displayMetrics.heightPixels)
            if (displayMetrics.heightPixels > 1280) {
                activity.mBinding.templateView.setTemplateType(R.layout.gnt_template_view_100_media)
            } else {
                activity.mBinding.templateView.setTemplateType(R.layout.gnt_template_view_70_media)
            }
            val builder = AdLoader.Builder(activity.mContext, activity.mContext.getString(R.string.native_banner_video_list_by_cat))
            builder.forUnifiedNativeAd(VideoAdLoadedListener(activity))
            builder.withAdListener(VideoListBannerAdListener(activity))
            builder.build().loadAd(AdRequest.Builder().build())
        }
    }
}
