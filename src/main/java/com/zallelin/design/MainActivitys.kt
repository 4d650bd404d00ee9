package com.zallelin.design

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import app.media.adapter.VideoListAdapter
import app.databinding.CardItemBinding
import app.databinding.ConnectionProblemBinding
import app.databinding.LoadingBinding
import app.databinding.VideoListBaseBinding
import com.zallelin.databinding.ActivityMainsBinding
import com.zallelin.databinding.DialogLayoutExitAppBinding
import com.zallelin.globals.Globals
import app.ui.util.GestureRecyclerListener
import app.listeners.AdDialogDismissClickListener
import app.listeners.AppUpdateClickListener
import app.listeners.AppUpdateSuccessListener
import app.listeners.ClearCacheRunnable
import app.listeners.ClearSearchTextRunnable
import app.listeners.ExitAppClickListener
import app.listeners.InstallStateListener
import app.listeners.InterstitialLoadTask
import app.listeners.LoadNativeAdRunnable
import app.listeners.MainActivityActionClickListener
import app.listeners.MainActivityDelayClickListener
import app.listeners.MainActivityTapClickListener
import app.listeners.MainAdCloseClickListener
import app.listeners.MainAppUpdateListener
import app.listeners.MainConfigTaskListener
import app.listeners.MainMenuClickListener
import app.listeners.MainPermissionClickListener
import app.listeners.MainPolicyClickListener
import app.listeners.MainRefreshListener
import app.listeners.MainStatusSaverClickListener
import app.listeners.NativeAdBinder
import app.listeners.NativeAdLoadedListener2
import app.listeners.NativeBannerAdListener2
import app.listeners.SearchEditorActionListener
import app.listeners.SearchFocusListener
import app.listeners.SearchToggleListener
import app.listeners.SettingsClickListener2
import app.listeners.ShowAdDialogRunnable
import app.listeners.ShowNativeAdTask
import app.listeners.SortOptionsClickListener
import com.zallelin.models.ModelVideoCat
import com.zallelin.models.ModelVideoList
import com.zallelin.network.RetrofitClient
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences
import com.zallelin.utils.NotificationClearService
import com.tooltip.Tooltip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import com.google.android.gms.ads.InterstitialAd as GoogleInterstitialAd

class MainActivitys : AppCompatActivity() {

    /**
     * Assigned in onCreate before the exit dialog can open; onBackPressed takes the Facebook
     * native branch only when this is non-null.
     */
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Created afresh by refreshTask on each Google preload; showInterstitialOrOpen shows it only
     * once isLoaded is true.
     */
    @JvmField
    var interstitialGoogle: GoogleInterstitialAd? = null
    /**
     * Facebook interstitial created by refreshTask; its load is posted to the UI thread through
     * InterstitialLoadTask, and showInterstitialOrOpen shows it only when isAdLoaded.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Facebook banner, created only in the Facebook branch of loadBannerAd; the Google banner is
     * the adViewBanner view in the layout instead.
     */
    var adView: AdView? = null
    /**
     * Facebook native ad for the exit dialog, loaded by loadFacebookNativeAd; onDestroy destroys
     * it and sets it to null.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Google native ad view for the exit dialog; it is inflated again each time a theme is
     * applied, so the one onBackPressed attaches is the last inflated, matching the current theme.
     */
    var nativeAdView: UnifiedNativeAdView? = null
    /**
     * Destroyed in onDestroy only when nativeAd is null, since the two are checked in an
     * if/else-if.
     */
    @JvmField
    var unifiedNativeAd: UnifiedNativeAd? = null  //Google Native
    @JvmField
    var pendingUnifiedNativeAd: UnifiedNativeAd? = null

    /**
     * Drives refreshTask; cancelled in onDestroy.
     */
    var timer: Timer? = null
    /**
     * Set by refreshTask when it starts a preload so later ticks return early; cleared when
     * showInterstitialOrOpen shows an interstitial.
     */
    var isInterstitialLoading: Boolean = false
    /**
     * True from onPause until onResume; while true refreshTask starts no preload and
     * showInterstitialOrOpen shows no ad.
     */
    var isPaused: Boolean = false
    var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Two vertical spans; findFirstVisibleItemPositions and findLastVisibleItemPositions return
     * one entry per span, and the code reads only span 0.
     */
    lateinit var layoutManagerList: StaggeredGridLayoutManager
    /**
     * Index into items when pendingAction is "rvVideoList" and into categories when it is
     * "CategoryList"; openPendingScreen checks it against the matching list before use, and -1
     * counts as no selection.
     */
    @JvmField
    var selectedPosition = 0
    /**
     * Set by refreshList; while true, the scroll listener clears and reloads the list whenever
     * span 0 shows position 0.
     */
    @JvmField
    var isReloadRequested = false
    /**
     * Gate for paging: the scroll listener asks for another page only while this is true, and
     * every reset sets it back to false.
     */
    @JvmField
    var hasMorePages = false
    /**
     * While true, resetVideoList and the top-of-list reload leave the central progress bar hidden
     * and the scroll listener requests no further page; showOffline clears it.
     */
    @JvmField
    var isRefreshing = false
    /**
     * Set by the scroll listener before it starts a next-page load; showConnectionError reads it
     * to put the error in the list footer rather than over the whole screen.
     */
    @JvmField
    var isLoadingMore = false
    @JvmField
    var currentPage = 0
    /**
     * Sort key passed with every loadVideoList call from this class; starts as "newest".
     */
    @JvmField
    var sortOrder = "newest"
    /**
     * Sent to PlayVideoActivitys as the "FilePath" extra.
     */
    var filePath = ""
    /**
     * A new dialog is built on each back press and stored here for the listeners attached to its
     * buttons.
     */
    @JvmField
    var exitDialog: Dialog? = null
    @JvmField
    var loadingBinding: LoadingBinding? = null
    /**
     * Assigned only in onResume on the first update check; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager
    var installStateListener: InstallStateListener? = null
    /**
     * Makes the update check in onResume run at most once for this activity instance.
     */
    var isUpdateChecked = false
    /**
     * Built by showTooltip, anchored to the status-saver animation view.
     */
    @JvmField
    var tooltip: Tooltip? = null
    var uiModeReceiver: BroadcastReceiver? = null
    lateinit var mBinding: ActivityMainsBinding
    lateinit var mContext: Activity
    /** The same objects as mBinding and mContext, under the names the Java listeners read. */
    lateinit var binding: VideoListBaseBinding
    lateinit var context: Activity
    /**
     * Holds the same items and categories instances as this class, so any change to those lists
     * must be followed by a notify call on the adapter.
     */
    lateinit var adapterVideoList: VideoListAdapter
    /**
     * Mixed list: ModelVideoList entries plus native ad objects (UnifiedNativeAd or NativeAd).
     * Each reset puts an empty ModelVideoList at index 0, and taps on index 0 are ignored.
     */
    @JvmField
    val items = ArrayList<Any>()
    @JvmField
    var categories = ArrayList<ModelVideoCat>()
    /**
     * IO dispatcher and not tied to the activity lifecycle; a running job is cancelled only when
     * loadVideoList replaces it.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    var loadJob: Job? = null

    /**
     * Key that openPendingScreen and onRequestPermissionsResult dispatch on, such as
     * "rvVideoList", "StatusSaver", "llMyVideoNav", "Search", "CategoryList", "resume",
     * "PermissionAccept" or "other"; some checks ignore case and others match exactly.
     */
    @JvmField
    var pendingAction = ""
    /**
     * Sent to SearchVideoActivity as "SearchString".
     */
    var searchText = ""
    /**
     * Query used when the scroll listener loads the next page; resets set it back to "".
     */
    @JvmField
    var searchKeyword = ""
    var flagSearch = false
    var defaultFlag = true

    /**
     * Runs on the Timer's own thread, first after 500 ms and then every 500 ms, so only the ad
     * loading itself is posted to the UI thread.
     */
    val refreshTask: TimerTask = object : TimerTask() {
        override fun run() {
            val ctx = mContext
            // Nothing is preloaded unless both ad preferences are on.
            if (!AppPreferences.isAdShown(ctx) || !AppPreferences.isInterstitialAdEnabled(ctx)) return

            val now = System.currentTimeMillis()
            val lastAdTime = AppPreferences.getLastAdDate(ctx)
            val adDuration = AppPreferences.getAdDuration(ctx)
            // Same threshold as showInterstitialOrOpen. Example: adDuration 30000 gives 20500;
            // 15000 ms after the last ad it returns, 21000 ms after it goes on.
            if (now - lastAdTime <= adDuration - 9500) return
            // Only one preload at a time, and none while the activity is paused.
            if (isInterstitialLoading || isPaused) return

            // Set before the UI-thread post so the next tick, 500 ms later, cannot start a second
            // load while the first is pending.
            isInterstitialLoading = true

            // The Facebook SDK is used only when the preference chooses it and isFacebookInstalled
            // finds one of its packages; otherwise the Google interstitial is used.
            if (AppPreferences.isAdNetworkFb(ctx) && isFacebookInstalled()) {
                interstitialAd = InterstitialAd(ctx, resources.getString(R.string.inter_home_fb))
                // The ad object is created on the timer thread, but the load runs on the UI thread
                // through InterstitialLoadTask.
                runOnUiThread(InterstitialLoadTask(this@MainActivitys))
            } else {
                // A new Google interstitial replaces any earlier one; its unit id is set before
                // LoadNativeAdRunnable is posted to load it.
                interstitialGoogle = GoogleInterstitialAd(this@MainActivitys)
                interstitialGoogle!!.adUnitId = getString(R.string.inter_home_gl)
                runOnUiThread(LoadNativeAdRunnable(this@MainActivitys))
            }
        }
    }

    /**
     * Fetches one page of templates for a query and sort key. Without a network connection it goes
     * straight to showOffline; otherwise any active fetch is cancelled first and VideoListFetcher
     * runs in coroutineScope.
     */
    fun loadVideoList(query: String, sort: String) {

        Log.e("getVideoList", "==>data" + sort)
        if (Globals.isNetworkAvailable(mContext)) {

            val retrofitInterfaces2 = RetrofitClient.instance.createRetrofitInterfaces(mContext)
            // Cancelling first keeps one fetch at a time writing into items, for example when a
            // pull-to-refresh arrives during a next-page load.
            if (loadJob != null && loadJob!!.isActive) {
                loadJob?.cancel()
            }
            loadJob = coroutineScope.launch {
                // The fetcher gets this activity, so it can reach items, the paging flags and
                // showOffline.
                VideoListFetcher(retrofitInterfaces2, sort, query, this@MainActivitys).fetch()
            }
        } else {
            Log.e("VideoList>>>", "No internet")
            showOffline()
        }

    }

    /** Also what a failed request shows (VideoListFetcher). */
    fun showOffline() {
        // Stops the swipe spinner and both progress bars, then shows the network error: in the
        // footer when isLoadingMore is true, otherwise the full-screen no-internet layout.
        // isLoadingMore itself is left unchanged here.
        if (mBinding.swipeRefresh.isRefreshing) {
            mBinding.swipeRefresh.isRefreshing = false
        }
        setLoadingVisible(false)
        showConnectionError(false)
        isRefreshing = false
    }

    /**
     * Loads the Google native ad shown in the exit dialog: NativeAdBinder receives the loaded ad,
     * its video starts unmuted, and AdMobFailureLogger receives load failures.
     */
    fun loadNativeExitAd() {
        MobileAds.initialize(mContext, null)
        val builder = AdLoader.Builder(mContext, mContext.getString(R.string.native_exit_gl))
        builder.forUnifiedNativeAd(NativeAdBinder(this))
        val videoOptions = VideoOptions.Builder().setStartMuted(false).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        builder.withAdListener(AdMobFailureLogger())
        builder.build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Starts the list over from the first page with an empty query and the current sortOrder,
     * hiding any error layout and releasing native ads that are still in the list.
     */
    fun resetVideoList() {
        // Only one error layout is hidden: no-internet is checked first, and no-data only when
        // no-internet was not visible.
        if (mBinding.layoutNoInternet.llContainer.visibility == View.VISIBLE) {
            mBinding.layoutNoInternet.llContainer.visibility = View.GONE
        } else if (mBinding.layoutNoData.llContainer.visibility == View.VISIBLE) {
            mBinding.layoutNoData.llContainer.visibility = View.GONE
        }

        // During a pull-to-refresh the swipe spinner already shows progress, so the central bar
        // stays hidden.
        if (!isRefreshing) {
            mBinding.progressBar.visibility = View.VISIBLE
        }

        // The ad objects are destroyed before clear drops them; one exception ends the loop for
        // the remaining ads, but the list is still cleared below.
        try {
            for (i in 0 until items.size) {
                if (items[i] is UnifiedNativeAd) {
                    (items[i] as UnifiedNativeAd).destroy()
                } else if (items[i] is NativeAd) {
                    (items[i] as NativeAd).destroy()
                }
            }
        } catch (ignored: Exception) {
        }

        items.clear()
        // Placeholder kept at index 0, which the tap handler skips.
        items.add(ModelVideoList())
        adapterVideoList.notifyDataSetChanged()

        // With hasMorePages false the scroll listener asks for no next page until a load sets it
        // again.
        currentPage = 0
        searchKeyword = ""
        hasMorePages = false

        loadVideoList("", sortOrder)
    }

    /**
     * Builds a tooltip on the status-saver view only when isWhatsappInstalled is true, sized in dp
     * through Globals, and then posts ShowAdDialogRunnable 250 ms later.
     */
    fun showTooltip() {

        if (isWhatsappInstalled()) {
            tooltip = Tooltip.Builder(mBinding.lottieStatusSaver)
                .setCancelable(true)
                .setCornerRadius(Globals.dpToPxRounded(5.0).toFloat())
                .setPadding(Globals.dpToPxRounded(7.0))
                .setText("Whatsapp Status Downloader!")
                .setTextColor(ColorStateList.valueOf(Color.WHITE))
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.tooltipBack))
                .build()

            // Handler() binds to the calling thread's Looper, so this must be called on a thread
            // that has one, such as the main thread.
            Handler().postDelayed(ShowAdDialogRunnable(this), 250)

        }


    }

    /**
     * super is not called, so Back never closes the screen directly; it shows an exit dialog with
     * a native ad, and its exit button is the way out.
     */
    override fun onBackPressed() {
        pendingAction = "ExitApp"

        val binding: DialogLayoutExitAppBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_layout_exit_app, null, false
        )

        // A new dialog each time; show is skipped while the activity is finishing, which would
        // otherwise fail to attach a window.
        exitDialog = Dialog(mContext, R.style.MyAlertDialog)

        exitDialog!!.setContentView(binding.root)
        exitDialog!!.setCancelable(true)
        if (!isFinishing) {
            exitDialog!!.show()
        }
        binding.llDialogRoot.setOnClickListener(null)
        binding.ivClose.setOnClickListener(AdDialogDismissClickListener(this))


        // The Facebook native ad is used only when remoteConfig exists, the preference chooses
        // Facebook and the app is installed; in that branch nothing is shown if the ad has not
        // loaded, since the Google else-branch is not reached.
        if ((remoteConfig != null) && (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled())) {//Facebook Native
            if (nativeAd != null && nativeAd!!.isAdLoaded) {
                binding.llNativeAd.visibility = View.VISIBLE
                binding.nativeAdLayout.visibility = View.VISIBLE
                // Each back press inflates a new layout, so the ad is detached from the views of
                // any earlier dialog before it is registered on the new ones.
                nativeAd!!.unregisterView()
                val adView = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_native_ad_fb, binding.nativeAdLayout, false
                ) as LinearLayout
                binding.nativeAdLayout.addView(adView)

                val nativeAdUnit = adView.findViewById<LinearLayout>(R.id.native_ad_unit)
                val adChoicesContainer = adView.findViewById<LinearLayout>(
                    R.id.ad_choices_container
                )
                // The options view is placed at index 0 of a container cleared just before, so
                // repeated dialogs never stack two of them.
                val adOptionsView = AdOptionsView(mContext, nativeAd, binding.nativeAdLayout)
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)

                val nativeAdIcon =
                    adView.findViewById<MediaView>(R.id.native_ad_icon)
                val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
                val nativeAdMedia =
                    adView.findViewById<MediaView>(R.id.native_ad_media)
                val nativeAdSocialContext =
                    adView.findViewById<TextView>(R.id.native_ad_social_context)
                val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
                val sponsoredLabel =
                    adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
                val nativeAdCallToAction =
                    adView.findViewById<Button>(R.id.native_ad_call_to_action)

                // Set the Text.
                nativeAdTitle.text = nativeAd!!.advertiserName
                nativeAdBody.text = nativeAd!!.adBodyText
                nativeAdSocialContext.text = nativeAd!!.adSocialContext
                nativeAdCallToAction.visibility =
                    if (nativeAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdCallToAction.text = nativeAd!!.adCallToAction
                sponsoredLabel.text = nativeAd!!.sponsoredTranslation

                // Only the title and the call-to-action button are registered as clickable.
                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)

                nativeAd!!.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews
                )
                nativeAdUnit.visibility = View.VISIBLE
            }


        } else if (nativeAdView != null) {
            // The same view object is reused across dialogs; a View can have only one parent, and
            // addView throws IllegalStateException if it is still attached to an earlier dialog's
            // container.
            if (nativeAdView!!.parent != null) {
                val parent = nativeAdView!!.parent
                (parent as ViewGroup).removeView(nativeAdView)
            }
            binding.flAdContainer.addView(nativeAdView)
        }

        // Cancel closes through MainAdCloseClickListener, and Exit goes through
        // ExitAppClickListener, which receives this activity.
        binding.btnCancel.setOnClickListener(MainAdCloseClickListener(this))
        binding.btnExit.setOnClickListener(ExitAppClickListener(this))
    }


    /**
     * Order matters: the bindings and context fields are assigned before any listener is made, the
     * adapter is set before the first load fills items, and the watermark block runs last because
     * it can return early.
     */
    @SuppressLint("HardwareIds", "SetTextI18n", "DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mains)
        // binding and mBinding refer to the same object, so listeners may use either name.
        binding = mBinding


        mContext = this
        context = this

        MobileAds.initialize(this, null)


        // The status-saver animation is set up only when isWhatsappInstalled is true; otherwise
        // the view is stopped and removed from layout with GONE.
        if (isWhatsappInstalled()) {
            mBinding.lottieStatusSaver.setImageAssetsFolder("images/")
            mBinding.lottieStatusSaver.setAnimation(R.raw.status_saver_anim)
        } else {
            mBinding.lottieStatusSaver.cancelAnimation()
            mBinding.lottieStatusSaver.visibility = View.GONE
        }

        mBinding.ivSettings.setOnClickListener(SettingsClickListener2(this))
        mBinding.lottieStatusSaver.setOnClickListener(MainStatusSaverClickListener(this))
        mBinding.fabSort.setOnClickListener(SortOptionsClickListener(this))
        mBinding.fabScrollTop.setOnClickListener(MainActivityTapClickListener(this))

        // Two columns, vertical scrolling.
        layoutManagerList = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvVideoList.layoutManager = layoutManagerList

        adapterVideoList = VideoListAdapter(items, categories, mContext)
        mBinding.rvVideoList.adapter = adapterVideoList
        mBinding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                mContext, R.color.colorPrimary
            )
        )
        // The refresh indicator starts 100 dp down and settles at 140 dp, converted to pixels by
        // Globals.dpToPx.
        mBinding.swipeRefresh.setProgressViewOffset(
            false,
            Globals.dpToPx(100f),
            Globals.dpToPx(140f)
        )
        mBinding.swipeRefresh.setOnRefreshListener(MainRefreshListener(this))

        // Runs on every scroll step: shows or hides the scroll-to-top button, triggers next-page
        // loads and handles the reload that refreshList asked for.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItem =
                    layoutManagerList.findFirstVisibleItemPositions(null)
                val lastVisibleItem =
                    layoutManagerList.findLastVisibleItemPositions(null)

                // Example: if the first visible item in span 0 is at position 9, the button shows;
                // at 8 or less it hides.
                if (firstVisibleItem[0] > 8) {
                    mBinding.fabScrollTop.show()
                } else {
                    mBinding.fabScrollTop.hide()
                }

                // Example: with itemCount 40, a next page is requested once span 0's last visible
                // position exceeds 34. isLoadingMore is set before the call, so the following
                // scroll events do not ask again.
                if (!isRefreshing && hasMorePages && !isLoadingMore) {
                    if (lastVisibleItem[0] > (adapterVideoList.itemCount - 6)) {
                        mBinding.progressLoadMore.visibility = View.VISIBLE
                        isLoadingMore = true
                        loadVideoList(searchKeyword, sortOrder)
                    }
                }

                // After refreshList scrolled the list up, reaching position 0 clears items down to
                // the placeholder and reloads the first page with no query.
                if (firstVisibleItem[0] == 0) {
                    if (isReloadRequested) {
                        items.clear()
                        items.add(ModelVideoList())
                        adapterVideoList.notifyDataSetChanged()

                        if (!isRefreshing) {
                            setLoadingVisible(true)
                        }

                        searchKeyword = ""
                        hasMorePages = false
                        loadVideoList("", sortOrder)
                    }
                }
            }
        }


        mBinding.rvVideoList.addOnScrollListener(scrollListener!!)

        mBinding.rvVideoList.addOnItemTouchListener(
            GestureRecyclerListener(
                mContext,
                object : GestureRecyclerListener.OnItemClickListener {
                    // Positions 0 (the placeholder) and -1 (no item under the touch) and native ad
                    // items are ignored; a template tap is logged, plays a sound, records the
                    // position and goes through the interstitial gate.
                    override fun onItemClick(view: View, i: Int) {
                        if (i != 0 && i != -1 && (items[i] !is UnifiedNativeAd) && (items[i] !is NativeAd)) {
                            val param = Bundle()
                            param.putString("template_clicked", "template_clicked")
                            FirebaseAnalytics.getInstance(mContext)
                                .logEvent("template_clicked", param)
                            Globals.playSound(mContext, R.raw.button_tap)
                            selectedPosition = i
                            pendingAction = "rvVideoList"
                            showInterstitialOrOpen()
                        }
                    }
                })
        )

        // The policy dialog appears only while the policy is not yet accepted and storage
        // permissions are missing; if the permissions are already granted, acceptance is recorded
        // without a dialog.
        if (!AppPreferences.getPrefs(mContext)
                .getBoolean("isPolicyAccepted", false)
        ) {
            if (!Globals.hasPermissions(
                    mContext, *Globals.storagePermissions
                )
            ) {
                val dialog = Dialog(mContext, R.style.MyAlertDialog)
                dialog.setContentView(R.layout.dialog_privacy_pliocy)
                // Not cancelable, so the dialog closes only through its two buttons.
                dialog.setCancelable(false)

                if (!dialog.isShowing) {
                    dialog.show()
                }

                val tvPolicyDecline = dialog.findViewById<TextView>(R.id.tv_policy_decline)
                val statusDownGetPremium =
                    dialog.findViewById<TextView>(R.id.tv_give_per_dialog)

                tvPolicyDecline.setOnClickListener(MainPolicyClickListener(dialog, this))
                statusDownGetPremium.setOnClickListener(
                    MainPermissionClickListener(
                        this,
                        dialog
                    )
                )
            } else {
                AppPreferences.setPolicyAccepted(mContext, true)
            }
        }

        // First page, loaded as soon as the list is wired.
        loadVideoList("", sortOrder)

        timer = Timer("MainActivity")

        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Default settings, with defaults read from the remote_config XML resource.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig!!.setConfigSettingsAsync(configSettings)
        remoteConfig!!.setDefaultsAsync(R.xml.remote_config)

        // Any exception while setting up the banner is swallowed, so the rest of onCreate still
        // runs.
        try {
            loadBannerAd()
        } catch (ignored: Exception) {
        }

        timer = Timer("MainActivity")
        // First run after 500 ms, then every 500 ms.
        timer!!.schedule(refreshTask, 500, 500)


        // The exit-dialog native ad follows its own preference, separate from the interstitial and
        // banner choice.
        if (AppPreferences.isNativeFbAdNetwork(this) && isFacebookInstalled()) {
            loadFacebookNativeAd()
        } else {
            nativeAdView = mContext.layoutInflater
                    .inflate(R.layout.layout_native_ad_google, null) as UnifiedNativeAdView
            loadNativeExitAd()
        }


        //Firebase---------------------
        remoteConfig!!.fetch(3600).addOnCompleteListener(this, MainConfigTaskListener(this))


        val currentAppVersion = "6.2.0"
        val updatedVersion = "2.5"

        if (currentAppVersion.equals(
                AppPreferences.getPrefs(mContext).getString("AppVersion", updatedVersion),
                ignoreCase = true
            )
        ) {
            AppPreferences.getEditor(mContext).putString("AppVersion", currentAppVersion).apply()
        }

        // The file moves below touch external storage, so they run only when storage permissions
        // are already held.
        if (Globals.hasPermissions(mContext, *Globals.storagePermissions)) {
            val ctx: Context = mContext
            // mkdir creates only the last path segment, so this relies on the external storage
            // root existing.
            val storage = Environment.getExternalStorageDirectory().toString()
            val folderPath =
                storage + File.separator + ctx.resources.getString(R.string.oreo_zip_directory)
            val folder = File(folderPath)
            if (!folder.exists()) {
                folder.mkdir()
            }


            val dirPath = folder.absolutePath + File.separator
            val directory = File(dirPath)
            // listFiles returns null when the path is not a directory or cannot be read, which the
            // check below covers.
            val dirFiles = directory.listFiles()

            if (directory.isDirectory && dirFiles != null) {
                for (child in dirFiles) {
                    try {
                        val src = child.absoluteFile
                        // Copied into the app's private zip directory; the source file stays in
                        // place, and one failing file is logged without stopping the loop.
                        val dst = File(getZipDirectory(mContext) + child.name)
                        copyFile(src, dst)
                        scanMediaFile(mContext, child)
                    } catch (e: Exception) {
                        Log.e("AllFileCopy>>>>", Log.getStackTraceString(e))
                    }
                }
            }

            // Path built as root/app_name_for_save/app_name_for_save + " Created" under external
            // storage.
            val dirPaths =
                storage + File.separator + ctx.resources.getString(R.string.app_name_for_save) + File.separator + ctx.resources.getString(
                    R.string.app_name_for_save
                ) + " Created"
            val directories = File(dirPaths)
            if (!directories.exists()) {
                directories.mkdirs()
            }


            val dirsPath = directories.absolutePath + File.separator
            val direct = File(dirsPath)
            val dirsFiles = direct.listFiles()

            if (direct.isDirectory && dirsFiles != null) {
                for (child in dirsFiles) {
                    try {
                        try {
                            // Moves each file: the source is deleted only inside the inner use
                            // block after the transfer, so a failure keeps the original and logs
                            // the error.
                            FileInputStream(child.absoluteFile).channel.use { source ->
                                FileOutputStream(File(Globals.getCreatedFolderPath(mContext) + child.name)).channel.use {
                                    source.transferTo(0, source.size(), it)
                                    child.absoluteFile.delete()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("CopyFailed>>>", Log.getStackTraceString(e))
                        }
                        // The media scan runs on the old path whether or not the move succeeded.
                        scanMediaFile(mContext, child)
                    } catch (e: Exception) {
                        Log.e("AllFileCopy>>>>", Log.getStackTraceString(e))
                    }
                }
            }

            // Same move as above for the " Downloaded" folder, into
            // Globals.getDownloadedFolderPath.
            val directoryPath =
                storage + File.separator + ctx.resources.getString(R.string.app_name_for_save) + File.separator + ctx.resources.getString(
                    R.string.app_name_for_save
                ) + " Downloaded"
            val file = File(directoryPath)
            if (!file.exists()) {
                file.mkdirs()
            }

            val files = file.absolutePath + File.separator
            val direc = File(files)

            if (direc.isDirectory && direc.listFiles() != null) {
                for (child in direc.listFiles()!!) {
                    try {
                        try {
                            FileInputStream(child.absoluteFile).channel.use { source ->
                                FileOutputStream(File(Globals.getDownloadedFolderPath(mContext) + child.name)).channel.use {
                                    source.transferTo(0, source.size(), it)
                                    child.absoluteFile.delete()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("CopyFailed>>>", Log.getStackTraceString(e))
                        }
                        scanMediaFile(mContext, child)
                    } catch (e: Exception) {
                        Log.e("AllFileCopy>>>>", Log.getStackTraceString(e))
                    }
                }
            }
        }


        // The search field cannot take focus until SearchFocusListener handles a click on it.
        mBinding.etSearch.isFocusableInTouchMode = false
        mBinding.etSearch.isFocusable = false
        mBinding.etSearch.setOnClickListener(SearchFocusListener(this))
        mBinding.ivSearch.setOnClickListener(SearchToggleListener(this))
        mBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        try {
            // Starting the service can throw, for example under background-start limits; this is
            // printed and startup goes on.
            val mServiceIntent = Intent(this, NotificationClearService::class.java)
            startService(mServiceIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Dark-mode styling; the light branch below and both branches of uiModeReceiver set the
        // same views, so all four must change together.
        if (AppPreferences.isDarkMode(mContext)) {
            mBinding.llSearch.background =
                mContext.getDrawable(R.drawable.border_search_home_dark)
            mBinding.fabScrollTop.backgroundTintList = ContextCompat.getColorStateList(
                mContext, R.color.white
            )
            mBinding.fabScrollTop.imageTintList = ContextCompat.getColorStateList(
                mContext, R.color.colorPrimary
            )
            mBinding.fabSort.imageTintList = ContextCompat.getColorStateList(
                mContext, R.color.colorPrimary
            )
            mBinding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(
                mContext, R.color.white
            )
            mBinding.progressLoadMore.indeterminateTintList = ContextCompat.getColorStateList(
                mContext, R.color.white
            )
            // The cursor drawable has no public setter on older APIs, so it is set via reflection
            try {
                // On failure the default cursor stays and the rest of the styling still runs.
                val mCursorDrawableRes =
                    TextView::class.java.getDeclaredField("mCursorDrawableRes")
                mCursorDrawableRes.isAccessible = true
                mCursorDrawableRes[mBinding.etSearch] =
                    R.drawable.cursor_white
            } catch (ignored: Exception) {
            }
            mBinding.etSearch.setHintTextColor(
                ContextCompat.getColor(
                    mContext, R.color.white
                )
            )
            mBinding.etSearch.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.white
                )
            )

            mBinding.fabSort.backgroundTintList = ContextCompat.getColorStateList(
                mContext, R.color.white
            )

            mBinding.rlToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    mContext, R.color.black
                )
            )

            mBinding.layoutContent.setBackgroundColor(
                ContextCompat.getColor(
                    mContext, R.color.black
                )
            )

            mBinding.ivSettings.setBackgroundResource(R.drawable.bg_white_circle)
            mBinding.ivSettings.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.black_light
                )
            )

            // The setStatusBar call is made only on API 23 (M) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Globals.setStatusBar(
                    this,
                    ContextCompat.getColor(
                        mContext, R.color.black
                    ),
                    false
                )
            }


            //Native
            nativeAdView = mContext.layoutInflater
                    .inflate(R.layout.layout_native_ad_google_dark, null) as UnifiedNativeAdView

        } else {
            mBinding.llSearch.background =
                mContext.getDrawable(R.drawable.border_search_home)
            mBinding.fabScrollTop.backgroundTintList = ContextCompat.getColorStateList(
                mContext, R.color.colorPrimary
            )
            mBinding.fabScrollTop.imageTintList = ContextCompat.getColorStateList(
                mContext, R.color.white
            )
            mBinding.fabSort.imageTintList = ContextCompat.getColorStateList(
                mContext, R.color.white
            )
            mBinding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(
                mContext, R.color.colorPrimary
            )
            mBinding.progressLoadMore.indeterminateTintList = ContextCompat.getColorStateList(
                mContext, R.color.colorPrimary
            )
            mBinding.fabSort.backgroundTintList = ContextCompat.getColorStateList(
                mContext, R.color.colorPrimary
            )

            mBinding.etSearch.setHintTextColor(
                ContextCompat.getColor(
                    mContext, R.color.black_light
                )
            )
            mBinding.etSearch.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.black_light
                )
            )
            try {
                val mCursorDrawableRes =
                    TextView::class.java.getDeclaredField("mCursorDrawableRes")
                mCursorDrawableRes.isAccessible = true
                mCursorDrawableRes[mBinding.etSearch] = R.drawable.cursor
            } catch (ignored: Exception) {
            }

//Native
            nativeAdView = mContext.layoutInflater
                    .inflate(R.layout.layout_native_ad_google, null) as UnifiedNativeAdView
        }


        // Responds to the app-wide "com.zallelin.UIMode" broadcast. A missing UIMode extra counts
        // as light mode. Each branch repeats the styling from onCreate, so the two must be changed
        // together.
        uiModeReceiver = object : BroadcastReceiver() {
            // A null intent is ignored.
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent != null) {
                    val isDarkMode = intent.getBooleanExtra("UIMode", false)
                    val sdkVersion = Build.VERSION.SDK_INT
                    if (isDarkMode) {

                        mBinding.llSearch.background =
                            mContext.getDrawable(R.drawable.border_search_home_dark)
                        mBinding.fabScrollTop.backgroundTintList = ContextCompat.getColorStateList(
                            mContext, R.color.white
                        )
                        mBinding.fabScrollTop.imageTintList = ContextCompat.getColorStateList(
                            mContext, R.color.colorPrimary
                        )


                        mBinding.fabSort.imageTintList = ContextCompat.getColorStateList(
                            mContext, R.color.colorPrimary
                        )
                        mBinding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(
                            mContext, R.color.white
                        )
                        mBinding.progressLoadMore.indeterminateTintList = ContextCompat.getColorStateList(
                            mContext, R.color.white
                        )
                        try {
                            val mCursorDrawableRes =
                                TextView::class.java.getDeclaredField("mCursorDrawableRes")
                            mCursorDrawableRes.isAccessible = true
                            mCursorDrawableRes[mBinding.etSearch] =
                                R.drawable.cursor_white
                        } catch (ignored: Exception) {
                        }
                        mBinding.etSearch.setHintTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.white
                            )
                        )
                        mBinding.etSearch.setTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.white
                            )
                        )

                        mBinding.fabSort.backgroundTintList = ContextCompat.getColorStateList(
                            mContext, R.color.white
                        )

                        mBinding.rlToolbar.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext, R.color.black
                            )
                        )
                        mBinding.layoutContent.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext, R.color.black
                            )
                        )

                        mBinding.ivSettings.setBackgroundResource(R.drawable.bg_white_circle)
                        mBinding.ivSettings.setColorFilter(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black_light
                            )
                        )


                        if (sdkVersion >= Build.VERSION_CODES.M) {
                            Globals.setStatusBar(
                                this@MainActivitys,
                                ContextCompat.getColor(
                                    mContext, R.color.black
                                ),
                                false
                            )
                        }

                        // Rebinds existing cards so they pick up the new theme; skipped when the
                        // adapter is empty.
                        if (adapterVideoList.itemCount > 0) {
                            adapterVideoList.notifyDataSetChanged()
                        }


                        //Native
                        nativeAdView =
                            mContext.layoutInflater.inflate(
                                R.layout.layout_native_ad_google_dark,
                                null
                            ) as UnifiedNativeAdView
                    } else {
                        mBinding.llSearch.background =
                            mContext.getDrawable(R.drawable.border_search_home)
                        mBinding.fabScrollTop.backgroundTintList = ContextCompat.getColorStateList(
                            mContext, R.color.colorPrimary
                        )
                        mBinding.fabScrollTop.imageTintList = ContextCompat.getColorStateList(
                            mContext, R.color.white
                        )
                        mBinding.fabSort.imageTintList = ContextCompat.getColorStateList(
                            mContext, R.color.white
                        )
                        mBinding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(
                            mContext, R.color.colorPrimary
                        )
                        mBinding.progressLoadMore.indeterminateTintList = ContextCompat.getColorStateList(
                            mContext, R.color.colorPrimary
                        )
                        mBinding.fabSort.backgroundTintList = ContextCompat.getColorStateList(
                            mContext, R.color.colorPrimary
                        )

                        mBinding.etSearch.setHintTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.black_light
                            )
                        )
                        mBinding.etSearch.setTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.black_light
                            )
                        )
                        try {
                            val mCursorDrawableRes =
                                TextView::class.java.getDeclaredField("mCursorDrawableRes")
                            mCursorDrawableRes.isAccessible = true
                            mCursorDrawableRes[mBinding.etSearch] = R.drawable.cursor
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        mBinding.rlToolbar.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext, R.color.white
                            )
                        )
                        mBinding.layoutContent.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext, R.color.white
                            )
                        )
                        mBinding.ivSettings.setBackgroundResource(R.drawable.bg_circle_black)
                        mBinding.ivSettings.setColorFilter(
                            ContextCompat.getColor(
                                mContext,
                                R.color.white
                            )
                        )
                        if (sdkVersion >= Build.VERSION_CODES.M) {
                            Globals.setStatusBar(
                                this@MainActivitys,
                                ContextCompat.getColor(
                                    mContext, R.color.white
                                ),
                                true
                            )
                        }

                        if (adapterVideoList.itemCount > 0) {
                            adapterVideoList.notifyDataSetChanged()
                        }

                        //Native
                        nativeAdView =
                            mContext.layoutInflater.inflate(
                                R.layout.layout_native_ad_google,
                                null
                            ) as UnifiedNativeAdView
                    }
                }
            }

        }


        // Registered with a plain IntentFilter on the "com.zallelin.UIMode" action.
        registerReceiver(uiModeReceiver, IntentFilter("com.zallelin.UIMode"))


        // Copies the watermark asset into the zip directory once. The early return leaves
        // onCreate, which skips nothing only because this block comes last; code added below it
        // would not run once the watermark exists.
        try {
            if (Globals.hasPermissions(
                    mContext, *Globals.storagePermissions
                )
            ) {
                val exists = File(getZipDirectory(mContext) + getString(R.string.watermark)).exists()
                if (exists) {
                    return
                }
                try {
                    copyWatermarkAsset()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles request code 12345. When more than two results... more than one result arrives and
     * the storage permissions now check as granted, a pending "StatusSaver" or "llMyVideoNav"
     * action continues through the interstitial gate.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 12345) {
            if (grantResults.size > 1) {
                if (Globals.hasPermissions(mContext, *Globals.storagePermissions)) {
                    if ((pendingAction == "StatusSaver") || (pendingAction == "llMyVideoNav")) {
                        showInterstitialOrOpen()
                    }
                }
            }

            // Checked whether or not the permissions were granted, so the tooltip can follow
            // accepting the policy even after a denial.
            if (pendingAction == "PermissionAccept") {
                pendingAction = ""
                showTooltip()
            }
        }
    }

    /**
     * Resumes the Google banner, runs the in-app update check once, and re-enables ad preloading
     * and showing by clearing isPaused.
     */
    override fun onResume() {
        super.onResume()
        mBinding.adViewBanner.resume()

        //check update---------------------------
        if (!Globals.isAppInForeground) {
            if (!isUpdateChecked) {
                isUpdateChecked = true
                appUpdateManager = AppUpdateManagerFactory.create(mContext)

                // Two success listeners are attached to the same update-info task; the
                // install-state listener is registered and the update banner gets a click
                // listener.
                appUpdateManager.appUpdateInfo
                    .addOnSuccessListener(
                        AppUpdateSuccessListener(this)
                    )

                appUpdateManager.appUpdateInfo
                    .addOnSuccessListener(
                        MainAppUpdateListener(this)
                    )

                installStateListener = InstallStateListener(this)
                appUpdateManager.registerListener(installStateListener!!)
                mBinding.layoutUpdate.setOnClickListener(AppUpdateClickListener(this))
            }
        }

        if (defaultFlag) {
            defaultFlag = false
        }
        isPaused = false

        // A leftover "other" action is dropped on return to this screen.
        if (pendingAction.isNotEmpty() && pendingAction.equals("other", ignoreCase = true)) {
            pendingAction = ""
        }
    }

    /**
     * Copies file to file1 through file channels that use closes; an existing file1 is truncated
     * first, and failures are logged rather than thrown.
     */
    fun copyFile(file: File, file1: File) {
        try {
            FileInputStream(file).channel.use { source ->
                FileOutputStream(file1).channel.use {
                    source.transferTo(0, source.size(), it)
                }
            }
        } catch (e: Exception) {
            Log.e("CopyFailed>>>", Log.getStackTraceString(e))
        }
    }

    @Throws(IOException::class)
    fun copyWatermarkAsset() {
        val watermarkPath = getZipDirectory(mContext) + getString(R.string.watermark)
        try {
            assets.open(getString(R.string.watermark)).use { `is` ->
                FileOutputStream(watermarkPath).use { outs ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    while (`is`.read(buffer).also { read = it } > 0) {
                        outs.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: IOException) {
            throw IOException("Could not open robot png", e)
        }

    }

    /**
     * Builds Movies/app_name_for_save/app_name_for_save + " Created" in public storage, creates it
     * if missing, and returns it with a trailing separator so callers can append a file name.
     */
    fun getCreatedDirectory(cnt: Context): String {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .toString() + File.separator + cnt.resources.getString(R.string.app_name_for_save) + File.separator + cnt.resources.getString(
                R.string.app_name_for_save
            ) + " Created"
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory.absolutePath + File.separator
    }

    /**
     * Same as getCreatedDirectory, for the " Downloaded" folder.
     */
    fun getDownloadedDirectory(cnt: Context): String {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .toString() + File.separator + cnt.resources.getString(R.string.app_name_for_save) + File.separator + cnt.resources.getString(
                R.string.app_name_for_save
            ) + " Downloaded"
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory.absolutePath + File.separator
    }

    /**
     * Returns true when either of two package names is installed; the second is tried only when
     * the first is not found, and any exception there gives false.
     */
    fun isFacebookInstalled(): Boolean {
        return try {
            mContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                mContext.packageManager.getApplicationInfo("com.facebook.lite", 0)
                true
            } catch (e2: Exception) {
                false
            }
        }
    }

    /**
     * True when the package is found; only NameNotFoundException is caught.
     */
    fun isWhatsappInstalled(): Boolean {
        return try {
            mContext.packageManager.getApplicationInfo("com.whatsapp", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Returns the zip folder inside the app's internal files directory with a trailing separator,
     * for example filesDir/zip_directory/ to which a file name is appended; mkdir creates it when
     * missing.
     */
    fun getZipDirectory(context: Context): String {
        val mediaStorageDir = File(
            context.filesDir.absolutePath + File.separator + context.resources.getString(R.string.zip_directory)
        )
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir()
        }
        return mediaStorageDir.absolutePath + File.separator
    }

    /** Leaving the app after the exit ad: every activity of the task finishes. */
    fun exitApp(target: String) = finishAffinity()
    fun navigateTo(target: String) = finishAffinity()

    /**
     * Opens the screen named by pendingAction, clearing the key first. The template branch passes
     * the tapped ModelVideoList as Gson JSON; the status-saver and my-videos branches share the
     * start at the end.
     */
    fun openPendingScreen() {
        if (pendingAction.equals("rvVideoList", ignoreCase = true)) {
            // A stale or out-of-range position, or a non-template item, returns without clearing
            // pendingAction.
            if (selectedPosition == -1 || selectedPosition >= items.size || items[selectedPosition] !is ModelVideoList) {
                return
            }

            val objClick = items[selectedPosition] as ModelVideoList
            pendingAction = ""

            val intent = Intent(mContext, PlayVideoActivitys::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The receiving screen gets the item as a JSON string rather than a Parcelable.
            intent.putExtra("video_object", Gson().toJson(objClick))
            intent.putExtra("FilePath", filePath)
            mContext.startActivity(intent)
        } else {
            val intent: Intent
            if (pendingAction.equals("StatusSaver", ignoreCase = true)) {
                pendingAction = ""
                val bundle = Bundle()
                bundle.putString("status_downloader_opened", "status_downloader_opened")

                FirebaseAnalytics.getInstance(mContext)
                    .logEvent("status_downloader_opened", bundle)
                intent = Intent(mContext, DashboardSDActivity::class.java)
            } else if (pendingAction.equals("llMyVideoNav", ignoreCase = true)) {
                pendingAction = ""
                intent = Intent(mContext, MyVideoActivity::class.java)
            } else {
                // Matched exactly here, unlike the case-insensitive checks above.
                if (pendingAction == "Search") {
                    pendingAction = ""
                    val searchIntent = Intent(mContext, SearchVideoActivity::class.java)
                    searchIntent.putExtra("SearchString", searchText)
                    searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(searchIntent)

                    val handler = Handler()
                    // ClearSearchTextRunnable runs 100 ms after the search screen is started.
                    handler.postDelayed(ClearSearchTextRunnable(this), 100)

                } else if (pendingAction == "CategoryList") {
                    // A position outside categories returns without clearing pendingAction.
                    if (selectedPosition == -1 || selectedPosition >= categories.size) {
                        return
                    }

                    pendingAction = ""
                    val intents = Intent(mContext, VideoListByCatActivity::class.java)
                    intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intents.putExtra("CatID", categories[selectedPosition].id)
                    intents.putExtra("CatName", categories[selectedPosition].title)
                    intents.putExtra("SortBy", categories[selectedPosition].sortBy)
                    mContext.startActivity(intents)
                } else if (pendingAction == "resume") {
                    pendingAction = ""
                }
                // These branches leave intent unassigned, so the method returns before the shared
                // start below.
                return
            }
            // Reached only for "StatusSaver" and "llMyVideoNav".
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * Asks the system to index a file: a scan-file broadcast for its URI, a scan of its path, and
     * a scan of the external storage root.
     */
    fun scanMediaFile(activity: Activity, video: File) {
        activity.sendBroadcast(
            Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(video))
        )
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(video.toString()),
            arrayOf(video.name),
            null
        )
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(Environment.getExternalStorageDirectory().toString()),
            null,
            null
        )
    }


    /**
     * Posts ShowNativeAdTask to the RecyclerView's queue, so it runs after pending layout passes;
     * exceptions from the post are ignored.
     */
    fun scrollToItem(position: Int) {
        try {
            mBinding.rvVideoList.post(ShowNativeAdTask(position, this))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Loads the Facebook exit native ad only when isFacebookInstalled is true; NativeAdLogListener
     * receives its callbacks.
     */
    fun loadFacebookNativeAd() {
        if (isFacebookInstalled()) {
            nativeAd = NativeAd(mContext, mContext.resources.getString(R.string.native_exit_fb))
            val loadAdConfig =
                nativeAd!!.buildLoadAdConfig()
            loadAdConfig.withAdListener(NativeAdLogListener())
            nativeAd!!.loadAd(loadAdConfig.build())
        }
    }

    /**
     * The Facebook banner goes into banner_container with BannerAdListener; otherwise the layout's
     * Google banner loads, shows on success and, on failure, hides and falls back to
     * loadNativeBanner.
     */
    fun loadBannerAd() {
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled()) {
            adView = AdView(
                mContext, resources.getString(R.string.banner_home_screen_fb),
                AdSize.BANNER_HEIGHT_50
            )
            val adContainer: LinearLayout = findViewById(R.id.banner_container)
            adContainer.addView(adView)
            val loadAdConfig = adView!!.buildLoadAdConfig()
            loadAdConfig.withAdListener(BannerAdListener(adContainer, this))
            adView!!.loadAd(loadAdConfig.build())
        } else {
            val adRequest: AdRequest = AdRequest.Builder().build()
            mBinding.adViewBanner.loadAd(adRequest)
            mBinding.adViewBanner.adListener = object : AdListener() {
                override fun onAdFailedToLoad(i: Int) {
                    Log.e("onAdFailedToLoad : ", "" + i)
                    mBinding.adViewBanner.visibility = View.GONE
                    loadNativeBanner(this@MainActivitys)
                }

                override fun onAdLoaded() {
                    mBinding.adViewBanner.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Showing turns on only the central bar, while hiding turns off both the central and the
     * load-more bars.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            mBinding.progressBar.visibility = View.VISIBLE
        } else {
            mBinding.progressBar.visibility = View.GONE
            mBinding.progressLoadMore.visibility = View.GONE
        }
    }



    /** setLoadingVisible and showInterstitialOrOpen under the names the listeners call. */
    fun showProgress(visible: Boolean) = setLoadingVisible(visible)
    fun openStatusSaver() = showInterstitialOrOpen()

    /**
     * Example: adDuration 60000 gives 50500; if the last ad was 55000 ms ago and not paused, a
     * loaded ad of the preferred network is shown. Otherwise the pending screen opens right away.
     */
    fun showInterstitialOrOpen() {
        val currentTime = System.currentTimeMillis()
        val lastAdTime = AppPreferences.getLastAdDate(mContext)
        val adDuration = AppPreferences.getAdDuration(mContext)

        val shouldShowInterAd = (currentTime - lastAdTime) > (adDuration - 9500) && !isPaused
        if (shouldShowInterAd) {
            // Only the preference decides the network here; no installation check is made.
            if (AppPreferences.isAdNetworkFb(mContext)) {
                if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                    // When an ad is shown, the method returns without calling openPendingScreen
                    // and leaves pendingAction set.
                    AppOpenManager.isLoadingAd = true
                    interstitialAd!!.show()
                    isInterstitialLoading = false
                    // Restarts the interval, so both preloading and showing wait a full threshold
                    // again.
                    AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                    return
                }
            } else {
                if (interstitialGoogle != null && interstitialGoogle!!.isLoaded) {
                    AppOpenManager.isLoadingAd = true
                    interstitialGoogle!!.show()
                    isInterstitialLoading = false
                    AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                    return
                }
            }
        }

// Fallback to open pending screen
        openPendingScreen()

    }


    /**
     * Shows the error in the list footer during a next-page load; otherwise it uses the no-data
     * layout for searches and the no-internet layout for the rest. The retry listeners are
     * attached again on each call.
     */
    @SuppressLint("SetTextI18n")
    fun showConnectionError(isSearch: Boolean) {
        if (isLoadingMore) {
            mBinding.layoutFooterError.visibility = View.VISIBLE
            mBinding.tvFooterMessage.text = getString(R.string.connection_problem)
        } else {
            (if (isSearch) mBinding.layoutNoData.llContainer else mBinding.layoutNoInternet.llContainer).visibility = View.VISIBLE
        }
        mBinding.layoutNoInternet.btnRetry.setOnClickListener(
            MainMenuClickListener(this)
        )
        mBinding.layoutNoData.btnRetry.setOnClickListener(
            MainActivityActionClickListener(this)
        )
        mBinding.tvRetry.setOnClickListener(
            MainActivityDelayClickListener(this)
        )
    }

    /**
     * Asks for a reload from the top. Far down the list (span 0 past position 2) it scrolls up
     * smoothly and lets the scroll listener reload at position 0; near the top it resets directly.
     * With only the placeholder in items, neither branch runs.
     */
    fun refreshList() {
        isReloadRequested = true
        setLoadingVisible(true)

        if (items.size > 1) {
            val firstVisibleItem =
                layoutManagerList.findFirstVisibleItemPositions(null)

            if (firstVisibleItem[0] > 2) {
                mBinding.rvVideoList.smoothScrollToPosition(0)
            } else {
                resetVideoList()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Stops the timer and releases ads: only one of nativeAd and unifiedNativeAd is destroyed,
     * then every ad in items. An exception in that loop also skips the cache-clearing thread, as
     * both are in the same try.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        } else if (unifiedNativeAd != null) {
            unifiedNativeAd!!.destroy()
            unifiedNativeAd = null
        }

        try {
            for (i in 0 until items.size) {
                if (items[i] is UnifiedNativeAd) {
                    (items[i] as UnifiedNativeAd).destroy()
                } else if (items[i] is NativeAd) {
                    (items[i] as NativeAd).destroy()
                }
            }

            Thread(ClearCacheRunnable(this)).start()

        } catch (ignored: Exception) {
        }
    }

    /**
     * Pauses the Google banner and sets isPaused, so the timer and the interstitial gate hold off
     * until onResume.
     */
    override fun onPause() {
        super.onPause()
        mBinding.adViewBanner.pause()
        isPaused = true
    }

    companion object {
        @JvmStatic
        fun loadNativeBanner(activity: MainActivitys) {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val heightPixels = displayMetrics.heightPixels
            Log.i("AdSize>>>", "" + heightPixels)

            if (heightPixels > 1280) {
                activity.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media)
                val builder = AdLoader.Builder(
                    activity.mContext,
                    activity.mContext.getString(R.string.native_banner_main_100)
                )
                builder.forUnifiedNativeAd(NativeAdLoadedListener2(activity))
                builder.withAdListener(NativeBannerAdListener2(activity))
                builder.build().loadAd(AdRequest.Builder().build())
            } else {
                activity.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70_media)
                val builder2 = AdLoader.Builder(
                    activity.mContext,
                    activity.mContext.getString(R.string.native_banner_main_70)
                )
                builder2.forUnifiedNativeAd(NativeAdLoadedListener2(activity))
                builder2.withAdListener(NativeBannerAdListener2(activity))
                builder2.build().loadAd(AdRequest.Builder().build())
            }
        }
    }
}

// The views of activity_mains under the names this screen uses for them.
private val VideoListBaseBinding.fabScrollTop get() = fab
/**
 * These aliases map the names used above to the generated binding fields; renaming a view id in
 * activity_mains means changing the target here.
 */
private val VideoListBaseBinding.progressBar get() = progressLoading
private val VideoListBaseBinding.progressLoadMore get() = pbLoadMore
private val VideoListBaseBinding.rlToolbar get() = toolbar
private val VideoListBaseBinding.layoutContent get() = rlMain
private val VideoListBaseBinding.ivSettings get() = ivNavButton
private val VideoListBaseBinding.swipeRefresh get() = swipeVideoList
private val VideoListBaseBinding.adViewBanner get() = adView
private val VideoListBaseBinding.lottieStatusSaver get() = ltStatusSaver
private val VideoListBaseBinding.layoutUpdate get() = llAppUpdate
private val VideoListBaseBinding.layoutFooterError get() = llTryMore
private val VideoListBaseBinding.tvFooterMessage get() = tvTryMore
private val VideoListBaseBinding.tvRetry get() = tvRetryMore
/**
 * layoutNoInternet resolves to noInternetLayout and layoutNoData to noInternet;
 * showConnectionError and resetVideoList choose between these two.
 */
private val VideoListBaseBinding.layoutNoInternet get() = noInternetLayout
private val VideoListBaseBinding.layoutNoData get() = noInternet
/**
 * Both include binding types get llContainer and btnRetry, so the calls above read the same
 * whichever binding each include uses.
 */
private val CardItemBinding.llContainer get() = llTemplateNo
private val CardItemBinding.btnRetry get() = cvCustomCardView
private val ConnectionProblemBinding.llContainer get() = rootLayout
private val ConnectionProblemBinding.btnRetry get() = cvTryAgain
