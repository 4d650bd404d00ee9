/*
 * Shows search results for a query passed in the launching intent, loading them page by page from
 * a Retrofit API into a two-column staggered grid with native ads slotted into the list.
 * getSearchedVideo runs each request on an IO coroutine, then on the main thread appends results
 * plus null ad placeholders to videoItems, the list the adapter reads. The isLoadingMore flag, set
 * by the endless-scroll listener, separates first-page handling from paging in the result, empty
 * and failure paths. A Timer polls every 500 ms and preloads an interstitial once enough time has
 * passed. showInterstitialThenExit then either shows that ad or goes on to open the player or
 * finish, and a banner with a native-template fallback is loaded once in onCreate.
 */
package com.zallelin.design

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.VideoListBinding4
import app.listeners.SearchClearClickListener
import app.listeners.SearchClickListener
import app.listeners.SearchClickListener2
import app.listeners.SearchEditorActionListener2
import app.listeners.SearchInterstitialLoadTask
import app.listeners.SearchNativeAdListener
import app.listeners.SearchAdErrorListener
import app.listeners.SearchVideoAdLoadListener
import app.listeners.SearchVideoAdLoadTask
import app.listeners.SearchVideoAdLoadedListener
import app.listeners.SearchVideoClickListener
import app.listeners.SearchVideoClickListener2
import app.listeners.SearchVideoNativeBannerListener
import app.media.adapter.VideoListAdapter2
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zallelin.globals.Globals
import com.zallelin.models.Model_Search
import com.zallelin.models.ModelVideoList
import com.zallelin.network.RetrofitClient
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class SearchVideoActivity : AppCompatActivity() {
    /**
     * Audience Network interstitial created by the timer task; onDestroy calls destroy() on it and
     * clears the reference.
     */
    @JvmField
    var fbInterstitial: InterstitialAd? = null
    /**
     * Google interstitial created by the timer task when the Audience Network path is not chosen;
     * showInterstitialThenExit shows it only once isLoaded is true.
     */
    @JvmField
    var googleInterstitial: com.google.android.gms.ads.InterstitialAd? = null
    /**
     * Set in onPause and cleared on later resumes; while it is true the timer task starts no
     * interstitial load.
     */
    var pausedForAd: Boolean = false
    /**
     * The first onResume follows onCreate, when pausedForAd is still false, so that call only
     * flips this flag.
     */
    var firstResume: Boolean = true
    /**
     * Holds the background Timer so onDestroy can cancel it and stop the ad polling.
     */
    var timer: Timer? = null
    /**
     * Looks up two package names in turn through the package manager. A NameNotFoundException for
     * the first falls through to the second, and any failure there yields false. Each ad path in
     * this class picks Audience Network only when this check and the network preference are both
     * true.
     */
    fun isFacebookInstalled(): Boolean {
        try {
            mContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                mContext.packageManager.getApplicationInfo("com.facebook.lite", 0)
                return true
            } catch (ex: Exception) {
            }
        }
        return false
    }


    /**
     * Runs on the Timer's own thread, not the UI thread. It only reads preferences and builds the
     * interstitial object here, and hands the load task to runOnUiThread.
     */
    private val adTimerTask = object : TimerTask() {
        override fun run() {
            if (AppPreferences.isAdShown(mContext) &&
                AppPreferences.isInterstitialAdEnabled(mContext)
            ) {

                // An ad is due when the time since the last recorded ad exceeds the stored
                // duration less 9500 ms. With a duration of 30000 ms, that is any gap above 20500
                // ms. showInterstitialThenExit applies the same test before showing.
                val diff = System.currentTimeMillis() - AppPreferences.getLastAdDate(mContext)
                if (diff > AppPreferences.getAdDuration(mContext) - 9500) {

                    // adShowing stays true from here until an interstitial is shown, so later 500
                    // ms ticks start no further loads while one is loading or waiting.
                    if (!adShowing && !pausedForAd) {
                        adShowing = true
                        // The if expression assigns the matching interstitial field, then yields a
                        // task object that runOnUiThread runs as a Runnable.
                        val runnableRedirect = if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {
                            fbInterstitial = InterstitialAd(
                                mContext,
                                resources.getString(R.string.inter_search_videos_fb)
                            )
                            SearchVideoAdLoadTask(this@SearchVideoActivity)
                        } else {
                            googleInterstitial = com.google.android.gms.ads.InterstitialAd(this@SearchVideoActivity)
                            googleInterstitial!!.setAdUnitId(getString(R.string.inter_search_videos_gl))
                            SearchInterstitialLoadTask(this@SearchVideoActivity)
                        }
                        runOnUiThread(runnableRedirect)
                    }

                }
            }


        }
    }
    /**
     * Holds the last search request; getSearchedVideo cancels it if it is still active before
     * starting a new one.
     */
    var searchJob: Job? = null
    /**
     * IO scope owned by this activity; cancelling it in onDestroy also cancels searchJob. Results
     * switch to the main thread with withContext before they touch views.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    lateinit var bannerAdView: AdView

    lateinit var nativeAdAsBanner: UnifiedNativeAd

    /**
     * Set only by onBackPressed; it makes openVideoPlayer finish the activity instead of starting
     * the player.
     */
    var exitOnBack = false
    /**
     * True from the moment the timer task starts an interstitial load until
     * showInterstitialThenExit shows that ad.
     */
    var adShowing = false

    // Declarations
    lateinit var mBinding: VideoListBinding4
    /**
     * onCreate sets this to the same binding object as mBinding, so both names reach the same
     * views. Likewise context holds mContext, and videoAdapter holds adapterVideoListByCat.
     */
    lateinit var binding: VideoListBinding4
    /**
     * Current page number, starting at 1; onLoadMore raises it by one before each paging request.
     */
    @JvmField
    var page = 1
    /**
     * True while a page after the first is being fetched. It blocks further onLoadMore requests,
     * and the result, empty and failure paths then treat the outcome as paging rather than a first
     * load.
     */
    @JvmField
    var isLoadingMore = false
    @JvmField
    var searchQuery: String = ""
    /**
     * Video to open. openVideoPlayer serialises it with Gson, and throws a NullPointerException if
     * it is still null when the player is opened.
     */
    @JvmField
    var videoList: ModelVideoList? = null
    lateinit var mContext: Activity
    lateinit var context: Activity
    lateinit var adapterVideoListByCat: VideoListAdapter2
    lateinit var videoAdapter: VideoListAdapter2
    /**
     * Backing list of the adapter. Entries are result items, or null at each ad slot until a
     * native ad arrives for that index.
     */
    @JvmField
    val videoItems = ArrayList<Any?>()
    lateinit var scrollListener: EndlessScrollListener

    /**
     * Needs a String extra named SearchString in the intent, because the !! read throws without
     * it. Sets up the grid, adapter, search box and paging listener, then starts the first
     * request, the banner and the ad timer. It also recolors views for dark mode.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_video)
        binding = mBinding
        mContext = this
        context = mContext
        // SearchString
        searchQuery = intent.getStringExtra("SearchString")!!

        // RecyclerView
        val mLayoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
        // The adapter reads videoItems directly, so every addition there must be followed by a
        // notify call.
        adapterVideoListByCat = VideoListAdapter2(videoItems, mContext)
        videoAdapter = adapterVideoListByCat
        mBinding.rvVideoList.layoutManager = mLayoutManager
        mBinding.rvVideoList.adapter = adapterVideoListByCat

        // Setting
        mBinding.ivSearch.setImageResource(R.drawable.ic_back_search)

        mBinding.etSearch.setText(searchQuery)

        mBinding.etSearch.requestFocus()

        mBinding.ivSearch.setOnClickListener(SearchClearClickListener(this))

        mBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener2(this))

        // Load More
        scrollListener =
            object : EndlessScrollListener(mLayoutManager) {
                // The grid reports one first-visible position per span. The button appears once
                // the first span's first visible position is past index 8, and hides again near
                // the top.
                override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(view, dx, dy)
                    val array = mLayoutManager.findFirstVisibleItemPositions(null)
                    if (array[0] > 8) {
                        mBinding.fabAddVideo.show()
                    } else {
                        mBinding.fabAddVideo.hide()
                    }
                }

                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // Blocks a second page request while one is in flight. getSearchedVideo clears
                    // the flag when a request returns results or no results; its failure path
                    // leaves it set.
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        mBinding.pbLoadMore.visibility = View.VISIBLE
                        // The activity's page, not the page parameter of this callback, is the
                        // number sent to the API.
                        this@SearchVideoActivity.page = this@SearchVideoActivity.page + 1
                        getSearchedVideo(searchQuery, this@SearchVideoActivity.page)
                    }
                }
            }

        mBinding.fabAddVideo.setOnClickListener(SearchVideoClickListener2(this))

        // Search Video
        getSearchedVideo(searchQuery, page)


        // Any exception thrown while setting up the banner is swallowed, so a banner problem does
        // not stop onCreate.
        try {
            loadBannerAd()
        } catch (e: Exception) {

        }

        // Polls after 500 ms and then every 500 ms on a thread named after this activity, until
        // onDestroy cancels it.
        timer = Timer("SearchVideoActivity")
        timer!!.schedule(adTimerTask, 500, 500)

        // Dark mode recolors backgrounds, progress bars, texts and the search icon; light mode
        // keeps the layout's own colors.
        if (AppPreferences.isDarkMode(mContext)) {
            mBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
            mBinding.llNoSearch.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
            mBinding.layoutNoInternet.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
            mBinding.layoutConnectionProblem.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
            mBinding.cvTryAgain.setCardBackgroundColor(Color.WHITE)
            mBinding.cvConAgain.setCardBackgroundColor(Color.WHITE)
            mBinding.fabAddVideo.backgroundTintList =
                ContextCompat.getColorStateList(mContext, R.color.black_light)
            // imageTintList is set only on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBinding.fabAddVideo.imageTintList =
                    ContextCompat.getColorStateList(mContext, R.color.white)
            }
            mBinding.pbLoading.indeterminateTintList =
                ContextCompat.getColorStateList(mContext, R.color.white)
            mBinding.pbLoadMore.indeterminateTintList =
                ContextCompat.getColorStateList(mContext, R.color.white)
            mBinding.pbRetryLoader.indeterminateTintList =
                ContextCompat.getColorStateList(mContext, R.color.white)


            mBinding.llSearch.setBackgroundResource(R.drawable.search_bg_dark)
            mBinding.etSearch.setTextColor(Color.WHITE)
            mBinding.tvDesc1.setTextColor(Color.WHITE)
            mBinding.tvDesc2.setTextColor(Color.WHITE)
            mBinding.tvDesc3.setTextColor(Color.WHITE)
            mBinding.tvDesc4.setTextColor(Color.WHITE)
            mBinding.tvDesc5.setTextColor(Color.WHITE)
            mBinding.tvNoResultDescription.setTextColor(Color.WHITE)

            mBinding.tvTryAgain.setTextColor(ContextCompat.getColor(mContext, R.color.black_light))
            mBinding.tvConAgain.setTextColor(ContextCompat.getColor(mContext, R.color.black_light))

            mBinding.ivSearch.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            ) // White Color

            // The status bar color changes only on Marshmallow and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Globals.setStatusBar(
                    this,
                    ContextCompat.getColor(mContext, R.color.black),
                    false
                )
            }

        }

    }


    /**
     * Offline, it only shows the no-internet failure view. Otherwise it logs an analytics event,
     * cancels any active request and launches a new one on the IO scope, handling the response on
     * the main thread. A null body, or any exception other than cancellation, leads to the
     * connection-problem view.
     */
    private fun getSearchedVideo(searchStr: String, page: Int) {
        if (Globals.isNetworkAvailable(mContext)) {
            val api = RetrofitClient.instance.createRetrofitInterfaces(mContext)
            val bundle = Bundle()
            bundle.putString("searched", "searched")
            FirebaseAnalytics.getInstance(mContext).logEvent("searched", bundle)
            if (searchJob != null && searchJob!!.isActive) {
                searchJob?.cancel()
            }
            searchJob = coroutineScope.launch {
                try {
                    // Called inside the coroutine, so it runs on the IO dispatcher, and anything
                    // it throws lands in the catch below.
                    val response = api.search("zallelin", searchStr, page)
                    withContext(Dispatchers.Main) {
                        if (response.body() != null) {
                            val modelSearch: Model_Search? = response.body()
                            // Status false means no results for this page. If status is true but
                            // the list is null, the !! throws, and the catch below turns that into
                            // the connection-problem view.
                            if (modelSearch!!.isStatus) {
                                val arrayList = modelSearch.arrayList!!
                                // count starts at the list's current size, so ad slots stay at
                                // every ninth index across pages. With an empty list and 20
                                // results, videos fill 0 to 8, null sits at 9, videos fill 10 to
                                // 17, null sits at 18, and videos fill 19 to 21. The next page
                                // starts at 22 and puts its first null at 27.
                                var count: Int = videoItems.size
                                val modelVideoListArrayList: ArrayList<Any?> = ArrayList()
                                for (videoList in arrayList) {
                                    if (count != 0 && count % 9 == 0) {
                                        // The placeholder's index is count. The native ad request
                                        // below receives that same index, which equals its
                                        // position in videoItems once the batch is appended.
                                        modelVideoListArrayList.add(null)
                                        //<editor-fold desc="adLoader">
                                        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {
                                            val nativeAd = NativeAd(
                                                mContext,
                                                resources.getString(R.string.fb_video_list_native)
                                            )
                                            val loadAdConfig = nativeAd.buildLoadAdConfig()
                                            loadAdConfig.withAdListener(
                                                SearchNativeAdListener(
                                                    this@SearchVideoActivity,
                                                    count,
                                                    nativeAd
                                                )
                                            )
                                            nativeAd.loadAd(loadAdConfig.build())
                                        } else {
                                            val videoOptions: VideoOptions =
                                                VideoOptions.Builder().setStartMuted(true).build()
                                            val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                                                .setVideoOptions(videoOptions)
                                                .setRequestCustomMuteThisAd(true)
                                                .build()
                                            val adLoader = AdLoader.Builder(
                                                mContext,
                                                mContext.resources.getString(R.string.gl_video_list_native)
                                            )
                                                .withNativeAdOptions(adOptions)
                                                .forUnifiedNativeAd(
                                                    SearchVideoAdLoadedListener(
                                                        this@SearchVideoActivity, count
                                                    )
                                                )
                                                .withAdListener(
                                                    SearchAdErrorListener(
                                                        this@SearchVideoActivity,
                                                        count
                                                    )
                                                )
                                                .build()
                                            adLoader.loadAd(AdRequest.Builder().build())
                                        }
                                        //</editor-fold>
                                        count++
                                    }
                                    modelVideoListArrayList.add(videoList)
                                    count++
                                }

                                // Appends the whole batch at once. The insert notice starts at
                                // size minus batch length, which is the old size of videoItems.
                                videoItems.addAll(modelVideoListArrayList)
                                adapterVideoListByCat.notifyItemRangeInserted(
                                    videoItems.size - modelVideoListArrayList.size,
                                    modelVideoListArrayList.size
                                )

                                // After a first-page result the paging listener is attached. While
                                // paging, it is already attached and the flag is cleared instead.
                                if (!isLoadingMore) {
                                    mBinding.rvVideoList.addOnScrollListener(scrollListener)
                                }
                                if (isLoadingMore) {
                                    isLoadingMore = false
                                }
                            } else {

                                // On the first page this shows the no-result panel. During paging
                                // it only clears the flag, and no message is shown.
                                if (!isLoadingMore) {
                                    mBinding.llNoSearch.visibility = View.VISIBLE

                                    // The query is HTML-encoded before it goes into the markup, so
                                    // characters such as < or & in the search term show as text.
                                    // Only the highlight color differs between dark and light
                                    // mode.
                                    val desc1: String
                                    if (AppPreferences.isDarkMode(mContext)) {
                                        desc1 =
                                            "<html><body><p>No result found for term <span style=\"color:#FFFFFF\"><b>" + TextUtils.htmlEncode(searchQuery) + "</b></span> please try again with different search term.</p></body></html>"
                                    } else {
                                        desc1 =
                                            "<html><body><p>No result found for term <span style=\"color:#00C56A\"><b>" + TextUtils.htmlEncode(searchQuery) + "</b></span> please try again with different search term.</p></body></html>"
                                    }
                                    // The fromHtml overload that takes flags exists from API 24;
                                    // older devices use the one-argument form.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        mBinding.tvNoResultDescription.text =
                                            Html.fromHtml(
                                                desc1,
                                                Html.FROM_HTML_MODE_COMPACT
                                            )
                                    } else {
                                        mBinding.tvNoResultDescription.text =
                                            Html.fromHtml(desc1)
                                    }


                                } else {
                                    isLoadingMore = false
                                }
                            }
                            // Hides both spinners for either status outcome.
                            setLoadingVisible(false)
                        } else {
                            showLoadFailure(mBinding.layoutConnectionProblem)
                        }
                    }
                } catch (e: Exception) {
                    // Rethrown so that a cancelled request, whether replaced by a newer search or
                    // stopped in onDestroy, does not show the connection-problem view.
                    if (e is CancellationException) throw e
                    withContext(Dispatchers.Main) { showLoadFailure(mBinding.layoutConnectionProblem) }
                }
            }
        } else {
            showLoadFailure(mBinding.layoutNoInternet)
        }

    }

    /**
     * When exitOnBack is false, starts the player with the current video as a JSON extra named
     * video_object and FLAG_ACTIVITY_CLEAR_TOP. When it is true, finishes this activity.
     */
    fun openVideoPlayer() {
        if (!exitOnBack) {
            val intent = Intent(mContext, PlayVideoActivitys::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val gson = Gson()
            intent.putExtra("video_object", gson.toJson(videoList!!))
            mContext.startActivity(intent)
        } else {
            mContext.finish()
        }
    }


    /**
     * The Audience Network path builds a 50 dp banner and adds it to banner_container; the other
     * path loads the bound Google AdView. In both, a failed load hides mBinding.adView and calls
     * loadTemplateNativeAd as the fallback.
     */
    fun loadBannerAd() {
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {
            bannerAdView = AdView(
                mContext,
                resources.getString(R.string.banner_search_video_fb),
                AdSize.BANNER_HEIGHT_50
            )
            val adContainerLayout = findViewById<LinearLayout>(R.id.banner_container)
            adContainerLayout.addView(bannerAdView)


            // Request an ad
            val loadAdConfig = bannerAdView.buildLoadAdConfig()
            loadAdConfig.withAdListener(BannerAdListener(adContainerLayout, this))
            bannerAdView.loadAd(loadAdConfig.build())

        } else {
            mBinding.adView.loadAd(AdRequest.Builder().build())
            mBinding.adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    mBinding.adView.visibility = View.GONE
                    loadTemplateNativeAd(this@SearchVideoActivity)
                }

                override fun onAdLoaded() {
                    // An analytics event is logged each time the Google banner loads.
                    mBinding.adView.visibility = View.VISIBLE
                    Globals.logFirebaseAnalyticsEvents(
                        mContext,
                        "backed_native_displayed"
                    )
                }
            })
        }

    }


    /**
     * Public entry points for callers outside this class; they delegate to the private
     * getSearchedVideo and to setLoadingVisible.
     */
    fun searchVideos(searchStr: String, page: Int) = getSearchedVideo(searchStr, page)

    fun showProgress(visible: Boolean) = setLoadingVisible(visible)

    /**
     * Showing turns on only the main spinner; hiding turns off both the main and the load-more
     * spinner.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            mBinding.pbLoading.visibility = View.VISIBLE
        } else {
            mBinding.pbLoading.visibility = View.GONE
            mBinding.pbLoadMore.visibility = View.GONE
        }
    }

    /**
     * A load that failed during paging shows only the try-more row. On the first load the full
     * errorView is shown instead: the no-internet layout, or the connection-problem one.
     */
    private fun showLoadFailure(errorView: View) {
        setLoadingVisible(false)
        if (isLoadingMore) {
            mBinding.layoutTryMore.visibility = View.VISIBLE
            mBinding.tvTryMore.text = getString(R.string.connection_problem)
        } else {
            errorView.visibility = View.VISIBLE
        }
        // The three retry controls get their click listeners again on every failure, whichever
        // view is shown.
        mBinding.cvTryAgain.setOnClickListener(SearchVideoClickListener(this))
        mBinding.cvConAgain.setOnClickListener(SearchClickListener2(this))
        mBinding.tvRetryMore.setOnClickListener(SearchClickListener(this))
    }


    /**
     * If an interstitial for the chosen network is loaded and the same timing test as the timer
     * task passes, it shows the ad, resets adShowing, records the time and returns. In that case
     * it neither opens the player nor finishes. Otherwise it goes straight to openVideoPlayer.
     */
    @SuppressLint("PrivateResource")
    fun showInterstitialThenExit() {
        val diff = System.currentTimeMillis() - AppPreferences.getLastAdDate(mContext)
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {

            if (diff > AppPreferences.getAdDuration(mContext) - 9500) {
                if (fbInterstitial != null) {
                    if (fbInterstitial!!.isAdLoaded) {
                        AppOpenManager.isLoadingAd = true
                        fbInterstitial!!.show()
                        adShowing = false
                        AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                        return
                    }
                }
            }
        } else {
            if (diff > AppPreferences.getAdDuration(mContext) - 9500) {
                if (googleInterstitial != null) {
                    if (googleInterstitial!!.isLoaded) {
                        AppOpenManager.isLoadingAd = true
                        googleInterstitial!!.show()
                        adShowing = false
                        AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                        return
                    }
                }
            }
        }
        openVideoPlayer()
    }

    /**
     * Back does not call super here. It marks exitOnBack and goes through
     * showInterstitialThenExit, which finishes the activity when no ad is shown.
     */
    override fun onBackPressed() {
        exitOnBack = true
        showInterstitialThenExit()
    }


    /**
     * The timer and scope are cancelled so no further polls or search requests start after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        coroutineScope.cancel()

        // destroy() is called on the Audience Network interstitial and banner. The Google
        // interstitial is released by dropping the reference.
        if (googleInterstitial != null) {
            googleInterstitial = null
        }
        if (fbInterstitial != null) {
            fbInterstitial!!.destroy()
            fbInterstitial = null
        }
        // isInitialized checks are needed because these lateinit fields may never be assigned, and
        // reading an unassigned one would throw. bannerAdView, for one, is set only on the
        // Audience Network path.
        if (::bannerAdView.isInitialized) {
            bannerAdView.destroy()
        }
        if (::nativeAdAsBanner.isInitialized) {
            nativeAdAsBanner.destroy()
        }
    }

    /**
     * Pauses the Google banner and stops the timer from starting interstitial loads while the
     * activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        mBinding.adView.pause()
        pausedForAd = true
    }

    override fun onResume() {
        super.onResume()
        mBinding.adView.resume()
        if (firstResume) {
            firstResume = false
        } else {
            pausedForAd = false
        }
    }

    companion object {
        const val START_VALUE = 0
        const val DEFAULT_CODE = START_VALUE
        /**
         * Picks the taller 100-media template when the display is more than 1280 pixels high,
         * otherwise the 70-media one. It then requests a native ad for the nativeTemplate view
         * with the native_banner_search_video unit.
         */
        fun loadTemplateNativeAd(searchVideoActivity: SearchVideoActivity) {
            val displayMetrics = DisplayMetrics()
            searchVideoActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            Log.i("AdSize>>>", "" + height)

            if (height > 1280) {
                searchVideoActivity.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media)
            } else {
                searchVideoActivity.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70_media)
            }

            val builder = AdLoader.Builder(
                searchVideoActivity.mContext,
                searchVideoActivity.mContext.resources.getString(R.string.native_banner_search_video)
            )

            builder.forUnifiedNativeAd(SearchVideoAdLoadListener(searchVideoActivity))
            builder.withAdListener(SearchVideoNativeBannerListener(searchVideoActivity))

            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        }

    }

    /**
     * Listener for the Audience Network banner. An error hides the Google AdView and falls back to
     * the native template; a successful load makes banner_container visible.
     */
    private class BannerAdListener(
        private val adContainerLayout: LinearLayout,
        private val searchVideoActivity: SearchVideoActivity
    ) :
        AbstractAdListener() {
        override fun onError(p0: Ad, p1: AdError?) {
            super.onError(p0, p1)
            searchVideoActivity.mBinding.adView.visibility = View.GONE
            loadTemplateNativeAd(searchVideoActivity)
        }

        override fun onAdLoaded(p0: Ad) {
            super.onAdLoaded(p0)
            adContainerLayout.visibility = View.VISIBLE
        }
    }

}
