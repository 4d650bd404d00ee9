/*
 * Shows the user's videos in two ViewPager tabs, Created and Saved, and routes navigation through
 * ad display. onCreate wires up the binding, the tab adapter, the click listeners and a broadcast
 * receiver that reloads the visible tab's list. It then loads a banner and starts a 500 ms timer
 * that runs adCheckTask. That task, on the timer thread, creates an interstitial shortly before
 * the configured ad interval runs out and posts its loading to the UI thread. showAdThenOpen later
 * shows that ad if it has loaded, or goes straight to openPlayer. The flags adShowing, paused and
 * exitRequested are shared between the timer thread and the UI lifecycle callbacks.
 */
package com.zallelin.design

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.UnifiedNativeAd
import app.listeners.MyVideoAdLoader
import app.listeners.MyVideoBackClickListener
import app.listeners.MyVideoNativeAdListener
import app.listeners.MyVideoNativeAdLoader
import app.listeners.MyVideoTabClickListener
import app.listeners.MyVideoTabClickListener2
import app.listeners.NativeBannerAdListener3
import app.media.adapter.TabPagerAdapter
import app.databinding.ViewPagerBaseBinding
import app.media.downloads.CreatedVideosFragment as CreatedFragment
import app.media.downloads.DownloadedVideosFragment as DownloadedFragment
import com.zallelin.globals.Globals
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class MyVideoActivity : AppCompatActivity() {
    var bannerAdView: AdView? = null
    /**
     * Assigned to this in onCreate, and reading it before then throws. That includes reads from
     * adCheckTask, which is why the timer is started only after the assignment.
     */
    lateinit var mContext: Activity
    @JvmField val context: Activity = this
    @JvmField var nativeAd: UnifiedNativeAd? = null
    var deleteReceiver: BroadcastReceiver? = null
    var timer: Timer? = null
    /**
     * Set by adCheckTask once it starts preparing an interstitial, so later ticks skip. Within
     * this class it is cleared only after showAdThenOpen shows one.
     */
    var adShowing = false
    /**
     * True between onPause and a later onResume, and while it is set adCheckTask prepares nothing.
     */
    var paused = false
    var exitRequested = false
    @JvmField
    var globalInterstitial: com.google.android.gms.ads.InterstitialAd? = null
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Skips clearing paused on the first onResume after onCreate, when paused is still false
     * anyway.
     */
    var firstResume = true
    @JvmField
    var filePath: String = ""
    // Prepares an interstitial once the configured ad interval has nearly elapsed
    val adCheckTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (!AppPreferences.isAdShown(mContext)) {
                return
            }
            if (!AppPreferences.isInterstitialAdEnabled(mContext)) {
                return
            }
            val now = System.currentTimeMillis()
            val diff = now - AppPreferences.getLastAdDate(mContext)
            // Preparation starts 9.5 s before the interval ends so the ad has time to load. With a
            // 60000 ms duration, it begins once more than 50500 ms have passed since the last ad,
            // and showAdThenOpen uses the same threshold.
            if (diff > AppPreferences.getAdDuration(mContext) - 9500) {
                if (adShowing || paused) {
                    return
                }
                // Set before the ad is created, so the next tick 500 ms later does not create a
                // second one while this one loads.
                adShowing = true
                if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled) {
                    try {
                        // prepare fb
                        interstitialAd = InterstitialAd(mContext, mContext.resources.getString(R.string.inter_my_videos_fb))
                        // The ad object is built on the timer thread, but its loading is posted to
                        // the UI thread.
                        this@MyVideoActivity.runOnUiThread(MyVideoAdLoader(this@MyVideoActivity))
                    } catch (e: Exception) {
                    }
                } else {
                    // prepare google
                    globalInterstitial = com.google.android.gms.ads.InterstitialAd(mContext)
                    globalInterstitial!!.setAdUnitId(mContext.getString(R.string.inter_my_videos_gl))
                    this@MyVideoActivity.runOnUiThread(MyVideoNativeAdLoader(this@MyVideoActivity))
                }
            }
        }
    }
    lateinit var mBinding: ViewPagerBaseBinding
    // mBinding under the name the Java listeners read.
    lateinit var binding: ViewPagerBaseBinding
    /**
     * After a back press, exitRequested makes this finish the activity instead of starting the
     * player, so one ad-then-continue path serves both cases.
     */
    fun openPlayer(path: String?) {
        if (!exitRequested) {
            val i = Intent(mContext, PlayMyVideoActivity::class.java)
            // The path travels as the FilePath extra, and if a PlayMyVideoActivity is already in
            // the task the activities above it are cleared rather than another copy being stacked.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("FilePath", path)
            mContext.startActivity(i)
        } else {
            mContext.finish()
        }
    }
    /**
     * Uses a Facebook banner, added to banner_container, only when the preference selects that
     * network and a Facebook app is installed. Otherwise it loads the layout's Google adView, and
     * a failure there hides that view and falls back to loadNativeAd.
     */
    fun loadBanner() {
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled) {
            bannerAdView = AdView(mContext, resources.getString(R.string.banner_my_videos_fb), AdSize.BANNER_HEIGHT_50)
            val container = this.findViewById<LinearLayout>(R.id.banner_container)
            container.addView(bannerAdView)
            bannerAdView!!.loadAd(bannerAdView!!.buildLoadAdConfig().withAdListener(MyVideoActivityBannerListener(container, this)).build())
        } else {
            mBinding.adView.loadAd(AdRequest.Builder().build())
            mBinding.adView.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    mBinding.adView.visibility = View.GONE
                    loadNativeAd(this@MyVideoActivity)
                }

                override fun onAdLoaded() {
                    mBinding.adView.visibility = View.VISIBLE
                    Globals.logEvent(mContext, "backed_native_displayed")
                }
            })
        }
    }

    /**
     * Marks the exit before going through the ad path, so openPlayer ends in finish() rather than
     * a player launch.
     */
    override fun onBackPressed() {
        exitRequested = true
        showAdThenOpen("")
    }

    /**
     * The path is kept in a field so it outlives this call. If more than the duration minus 9.5 s
     * has passed and the chosen network's interstitial is loaded, the ad is shown and adShowing is
     * cleared so adCheckTask can prepare the next one. The last ad time is then reset and the
     * method returns without calling openPlayer. Every other case, including when no ad was ever
     * created, falls through to openPlayer.
     */
    fun showAdThenOpen(filePath: String) {
        this.filePath = filePath
        val now = System.currentTimeMillis()
        val diff = now - AppPreferences.getLastAdDate(mContext)
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled) {
            if (diff > AppPreferences.getAdDuration(mContext) - 9500) {
                if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
                    AppOpenManager.isLoadingAd = true
                    interstitialAd!!.show()
                    adShowing = false
                    AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                    return
                }
            }
        } else {
            if (diff > AppPreferences.getAdDuration(mContext) - 9500) {
                if (globalInterstitial != null && globalInterstitial!!.isLoaded) {
                    AppOpenManager.isLoadingAd = true
                    globalInterstitial!!.show()
                    adShowing = false
                    AppPreferences.setLastAdDate(mContext, System.currentTimeMillis())
                    return
                }
            }
        }
        openPlayer(filePath)
    }

    /**
     * True if either the main Facebook app or the Lite app is installed. getApplicationInfo throws
     * NameNotFoundException for a missing package, so each lookup sits in a try, and the check is
     * repeated on every read.
     */
    val isFacebookInstalled: Boolean
        get() {
            return try {
                mContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                try {
                    mContext.packageManager.getApplicationInfo("com.facebook.lite", 0)
                    true
                } catch (e1: Exception) {
                    false
                }
            }
        }

    companion object {
        const val defaultTab = 0
        @JvmStatic
        fun loadNativeAd(context: MyVideoActivity) {
            val display = context.windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            Log.i("AdSize>>>", metrics.heightPixels.toString() + "")
            if (metrics.heightPixels > 1280) {
                context.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media)
            } else {
                context.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70_media)
            }
            val builder = AdLoader.Builder(context.mContext, context.mContext.getString(R.string.native_banner_my_video))
            // listener for native ad loading
            builder.forUnifiedNativeAd(MyVideoNativeAdListener(context))

            builder.withAdListener(NativeBannerAdListener3(context))
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    lateinit var adapterMyVideosFragments: TabPagerAdapter

    /**
     * Highlights the selected tab and greys out the other. The active tab gets white text in light
     * mode and black_light text in dark mode, and any position other than 0 or 1 leaves both views
     * unchanged.
     */
    fun updateTabStyles(selectedPosition: Int) {
        // Reset the background and text color for both TextViews
        if (selectedPosition==0){
            if (!AppPreferences.isDarkMode(mContext)){
                mBinding.tvTitle.setTextColor(Color.WHITE)
                mBinding.tvTitle.background = (mContext.getDrawable(R.drawable.border_active_tab))
                mBinding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey))
                mBinding.tvSubtitle.background = (mContext.getDrawable(R.drawable.border_inactive_tab))
            }else{
                mBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_light))
                mBinding.tvTitle.background = (mContext.getDrawable(R.drawable.border_active_tab_dark_mode))
                mBinding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey))
                mBinding.tvSubtitle.background = (mContext.getDrawable(R.drawable.border_inactive_tab))
            }

        }else if (selectedPosition==1){
            if (!AppPreferences.isDarkMode(mContext)){
                mBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey))
                mBinding.tvTitle.background = (mContext.getDrawable(R.drawable.border_inactive_tab))
                mBinding.tvSubtitle.setTextColor(Color.WHITE)
                mBinding.tvSubtitle.background = (mContext.getDrawable(R.drawable.border_active_tab))
            }else{
                mBinding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey))
                mBinding.tvTitle.background = (mContext.getDrawable(R.drawable.border_inactive_tab))
                mBinding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_light))
                mBinding.tvSubtitle.background = (mContext.getDrawable(R.drawable.border_active_tab_dark_mode))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_video)
        binding = mBinding
        mContext=this
        mBinding.ivAction.setOnClickListener(MyVideoBackClickListener(this))
        val tabTitles = ArrayList<String>()
        tabTitles.add("Created")
        tabTitles.add("Saved")
        adapterMyVideosFragments = TabPagerAdapter(supportFragmentManager, tabTitles)
        mBinding.viewPager.adapter = adapterMyVideosFragments
        // With only two pages, a limit of 2 keeps both fragments alive while the other one is on
        // screen.
        mBinding.viewPager.offscreenPageLimit = 2
        // Set OnPageChangeListener to update TextView styles
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateTabStyles(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })

// Attach OnClickListener to TextViews

        mBinding.tvTitle.setOnClickListener(MyVideoTabClickListener2(this))
        mBinding.tvSubtitle.setOnClickListener(MyVideoTabClickListener(this))

        // On a delete broadcast only the visible tab is refreshed: its list is emptied, its
        // adapter is notified so no stale rows remain, and its loading task runs again. The casts
        // throw if page 0 is not a CreatedFragment or page 1 is not a DownloadedFragment.
        deleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.e("onReceive","-->OnCall_onReceive_MyVideo")
                if (mBinding.viewPager.currentItem == 0) {
                    val fragment1 = adapterMyVideosFragments.getCachedFragment(0) as CreatedFragment
                    Log.e("onReceive","-->OnCall_onReceive_GetDownloadMyVideo")
                    fragment1.videoList.clear()
                    fragment1.adapter.notifyDataSetChanged()
                    fragment1.LoadFilesTask(fragment1).execute()
                } else {
                    val fragment1 = adapterMyVideosFragments.getCachedFragment(1) as DownloadedFragment
                    fragment1.mediaItems.clear()
                    fragment1.adapterDownloaded.notifyDataSetChanged()
                    fragment1.LoadStatusesTask(fragment1).execute()
                }
            }
        }
        registerReceiver(deleteReceiver, IntentFilter("com.zallelin.BR_DELETE_VIDEO"))
        // Ad setup errors are swallowed so the screen still opens without a banner.
        try {
            loadBanner()
        } catch (e: Exception) {
        }
        timer = Timer("MyVideoActivity")
        // The task first runs after 500 ms, then every 500 ms, on the Timer's own background
        // thread.
        timer!!.schedule(adCheckTask, 500, 500)
        if (AppPreferences.isDarkMode(mContext)){
            findViewById<LinearLayout>(R.id.adZone).setBackgroundColor(ContextCompat.getColor(mContext, R.color.black))
            mBinding.ivAction.setColorFilter(ContextCompat.getColor(mContext, R.color.white))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Globals.setStatusBar(this, ContextCompat.getColor(mContext, R.color.black), false)
            }
        }
        // onPageSelected does not fire for the initial page, so the first tab is styled here.
        updateTabStyles(0)
    }



    /**
     * Cancelling the timer stops adCheckTask from touching the activity after it is gone. The
     * Google interstitial is only dropped, and the Facebook one is destroyed in the else branch,
     * when no Google interstitial is held.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.adView.destroy()
        if (bannerAdView != null) {
            bannerAdView!!.destroy()
        }
        // Wrapped because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        try {
            unregisterReceiver(deleteReceiver)
        } catch (e: Exception) {
        }
        timer?.cancel()
        timer = null
        if (globalInterstitial != null) {
            globalInterstitial=null
        } else if (interstitialAd != null) {
            interstitialAd!!.destroy()
            interstitialAd=null
        }
    }

    /**
     * Setting paused stops adCheckTask from preparing an ad while the activity is not in front.
     */
    override fun onPause() {
        super.onPause()
        mBinding.adView.pause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        mBinding.adView.resume()
        if (firstResume) {
            firstResume = false
        } else {
            paused = false
        }
    }

}
