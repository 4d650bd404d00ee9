package com.zallelin.design

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import c.h.b.c.d2
import c.h.b.c.f2
import c.h.b.c.g1
import c.h.b.c.n2.t
import c.h.b.c.n2.y
import c.h.b.c.o2.f_2
import c.h.b.c.s2.k_2
import c.h.b.c.s2.m0
import c.h.b.c.v2.o_2
import c.h.b.c.w2.m_2
import c.h.b.c.w2.w
import c.h.b.e.a.l_2
import c.h.b.e.f.a.ak2
import c.h.b.e.f.a.cl2
import c.h.b.e.f.a.d5
import c.h.b.e.f.a.hl2
import c.h.b.e.f.a.l2
import c.h.b.e.f.a.sl2
import c.h.b.e.f.a.uk2
import c.h.b.e.f.a.ya

import com.facebook.ads.AbstractAdListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.zallelin.MyApplication
import com.zallelin.databinding.ActivityPlayMyVideoBinding
import com.zallelin.globals.Globals
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences

import f.b.c.j_2

import java.util.Objects

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

/**
 * Plays the video file named by the "FilePath" extra, with tap-to-toggle playback, a replay button
 * and ads; Facebook ads are used only when preferences select them and a Facebook app is
 * installed.
 */
class PlayMyVideoActivity : j_2() {
    private lateinit var exoPlayerView: PlayerView
    /**
     * Null until onCreate creates it, and set back to null in onDestroy after s() is called.
     */
    private var player: d2? = null
    /**
     * Stored on every pause and handed back to j on the next resume; it is 0 before the first
     * pause.
     */
    private var playbackPosition: Long = 0
    private lateinit var mContext: Activity
    private lateinit var mBinding: ActivityPlayMyVideoBinding

    var filePath: String? = null

    var dataSourceFactory: m_2.a? = null
    var isPlaying: Boolean = false

    private var interstitialAd: l_2? = null
    private var rewardedAdLoader: c.h.b.e.a.w.j_2? = null
    private var rewardedAd: c.h.b.e.a.w.j_2? = null

    private var facebookInterstitialAd: InterstitialAd? = null

    private var facebookBannerAd: AdView?=null
    private var facebookNativeAd: NativeAd? = null

    private var nativeAdView: UnifiedNativeAdView? = null

    var progressDialog: Dialog? = null

    // Closes the screen once the system delete request has been confirmed
    private val deleteResultLauncher: f.a.e.c_2<f.a.e.e_2> =
        h.d("activity_rq#" + g.getAndIncrement(), this, f.a.e.f.d_2()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Globals.showMessage(mContext, "Deleted Successfully!")
                // Reached only on RESULT_OK, so a cancelled request sends no broadcast and leaves
                // the screen open.
                val intent2 = Intent(Globals.brDeleteVideo)
                sendBroadcast(intent2)
                onBackPressed()
            }
        }

    companion object {
        @JvmField
        val NO_FLAG = 0

        @JvmStatic
        fun loadNativeTemplateAd(activity: PlayMyVideoActivity) {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val heightPixels = displayMetrics.heightPixels
            // Taller screens get the larger media template
            if (heightPixels > 1280) {
                activity.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media)
            } else {
                activity.mBinding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70_media)
            }

            val context = activity.mContext
            val adUnitId = context.getString(R.string.native_banner_play_my_video)
            c.h.b.e.a.y.a.i(context, "context cannot be null")
            val adService: uk2 = hl2.j.b
            java.util.Objects.requireNonNull(adService)
            val adapterCreator: ya = ya()
            val adLoaderBuilder = cl2(adService, context, adUnitId, adapterCreator).b(context, false) as sl2
            try {
                adLoaderBuilder.J0(d5 { unifiedNativeAd ->
                    activity.mBinding.nativeTemplate.setNativeAd(unifiedNativeAd)
                })
            } catch (e: RemoteException) {
                c.h.b.e.a.y.a.g2("Failed to add google native ad listener", e)
            }
            try {
                adLoaderBuilder.b1(ak2(object : c.h.b.e.a.c_2() {
                    override fun d(errorCode: c.h.b.e.a.m_2) {
                        activity.mBinding.nativeTemplate.visibility = View.GONE
                    }
                }))
            } catch (e: RemoteException) {
                c.h.b.e.a.y.a.g2("Failed to set AdListener.", e)
            }
            // Stays null if building throws, and is then still passed on.
            var adLoader: c.h.b.e.a.d_2? = null
            try {
                adLoader = c.h.b.e.a.d_2(context, adLoaderBuilder.M1())
            } catch (e: RemoteException) {
                c.h.b.e.a.y.a.d2("Failed to build AdLoader.", e)
            }
            adLoader!!.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // The flag is never cleared, so the screen stays on for this activity's whole life.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mBinding = f.l.d_2.d(this, R.layout.activity_play_my_video)
        // Must be set before anything below, since isFacebookInstalled and the ad loaders all read
        // mContext.
        this.mContext = this

        val application: MyApplication = MyApplication.getInstance()

        // Must be set before the media source is built below, which dereferences it with !!.
        dataSourceFactory = application.buildDataSourceFactory(null)

        val mainHandler: Handler = Handler()

        mBinding.imgBack.setOnClickListener {
            onBackPressed()
        }


        filePath = intent.getStringExtra("FilePath")

        exoPlayerView = mBinding.exoPlayerVideoDetail

        // A fresh instance always has a null player, so the player and its state listener are set
        // up once per instance.
        if (player == null) {
            player = d2.b(mContext).a()
            exoPlayerView.player = player

            exoPlayerView.setBackgroundColor(Color.BLACK)
            exoPlayerView.setUseController(false)


            // Flips isPlaying and applies it; isPlaying changes nowhere else.
            mBinding.playerContainer.setOnClickListener {
                isPlaying = !isPlaying
                setPlaybackState(isPlaying)
            }

            player!!.m(object :
                f2.e {
                override fun y(i: Int) {
                    // Only states 3 and 4 change the replay icon; any other state leaves it as it
                    // is.
                    when (i) {
                        3 -> {
                            // ready
                            mBinding.imgReplay.visibility = View.GONE
                        }

                        4 -> {
                            // ended
                            mBinding.imgReplay.visibility = View.VISIBLE
                        }
                    }
                }
            })

            player!!.z0(true)
        }


        /*Video from Uri*/
        val uri: Uri = Uri.parse(filePath)
        val extractorsFactory = k_2(f_2())
        val drmSessionManagerProvider = t()
        val loadErrorHandlingPolicy = w()
        val mediaItemBuilder = g1.c_2()
        mediaItemBuilder.b = uri
        val mediaItem: g1 = mediaItemBuilder.a()
        Objects.requireNonNull(mediaItem.b)
        val drmSessionManager: y = drmSessionManagerProvider.b(mediaItem)
        // Progressive source for the local video file
        val mediaSource = m0(mediaItem, dataSourceFactory!!, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576, null)

        // Needs the player created above.
        player!!.r(mediaSource, true)

        mBinding.imgEdit.setOnClickListener {
        }

        mBinding.imgReplay.setOnClickListener {
            // The icon is shown again by the state-4 (ended) callback.
            mBinding.imgReplay.visibility = View.GONE

            player!!.W0()

            player!!.j(0)


        }


        // Banner errors are swallowed so an ad failure never stops the screen from opening.
        try
        {
            loadBannerAd()
        }
        catch (e:Exception){}

        // When the preference asks for Facebook but no Facebook app is installed, the Google
        // native path below runs instead.
        if (AppPreferences.isNativeFbAdNetwork(mContext) && isFacebookInstalled) {
            if (isFacebookInstalled) {
                facebookNativeAd = NativeAd(mContext, mContext.resources.getString(R.string.native_delete_fb))
                val loadAdConfig = facebookNativeAd!!.buildLoadAdConfig()
                    .withAdListener(object : NativeAdListener {
                        override fun onMediaDownloaded(ad: Ad) {
                        }

                        override fun onError(ad: Ad, adError: AdError) {
                        }

                        override fun onAdLoaded(ad: Ad) {
                        }

                        override fun onAdClicked(ad: Ad) {
                        }

                        override fun onLoggingImpression(ad: Ad) {
                        }
                    }).build()
                facebookNativeAd!!.loadAd(loadAdConfig)
            }
        } else {
            // Picks the dark layout when AppPreferences reports dark mode.
            val inflater: UnifiedNativeAdView =
                if (!AppPreferences.isDarkMode(mContext)) mContext.layoutInflater.inflate(
                    R.layout.layout_native_ad_google,
                    null
                ) as UnifiedNativeAdView else mContext.layoutInflater.inflate(
                    R.layout.layout_native_ad_google_dark,
                    null
                ) as UnifiedNativeAdView
            nativeAdView=inflater

            o_2.q(mContext, mContext.getString(R.string.app_id))



            val adUnitId = mContext.getString(R.string.native_delete_gl)
            c.h.b.e.a.y.a.i(mContext, "context cannot be null")
            val adService: uk2 = hl2.j.b
            java.util.Objects.requireNonNull(adService)
            val adapterCreator: ya = ya()
            val adLoaderBuilder = cl2(adService, mContext, adUnitId, adapterCreator).b(mContext, false) as sl2
            try {
                adLoaderBuilder.J0(d5 { unifiedNativeAd ->
                    rewardedAdLoader = unifiedNativeAd
                })
            } catch (e: RemoteException) {
                c.h.b.e.a.y.a.g2("Failed to add google native ad listener", e)
            }
            // Native video ads start with sound
            val videoOptionsBuilder = c.h.b.e.a.t.a()
            videoOptionsBuilder.a = false
            val videoOptions: c.h.b.e.a.t = videoOptionsBuilder.a()
            val nativeAdOptionsBuilder = c.h.b.e.a.w.c_2.a()
            nativeAdOptionsBuilder.d = videoOptions
            val nativeAdOptions: c.h.b.e.a.w.c_2 = nativeAdOptionsBuilder.a()
            try {
                adLoaderBuilder.t1(l2(nativeAdOptions))
            } catch (e: RemoteException) {
                c.h.b.e.a.y.a.g2("Failed to specify native ad options", e)
            }
            try {
                adLoaderBuilder.b1(ak2(object : c.h.b.e.a.c_2() {}))
            } catch (e: RemoteException) {
                c.h.b.e.a.y.a.g2("Failed to set AdListener.", e)
            }
            var adLoader: c.h.b.e.a.d_2? = null
            try {
                adLoader = c.h.b.e.a.d_2(mContext, adLoaderBuilder.M1())
            } catch (e: RemoteException) {
                c.h.b.e.a.y.a.d2("Failed to build AdLoader.", e)
            }

            adLoader!!.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The try keeps a null player from throwing out of onDestroy and skipping the ad cleanup
        // below.
        try {
            player!!.s()
            player = null
        } catch (e: java.lang.Exception) {
        }

        mBinding.adView.a()

        if (facebookBannerAd != null) {
            facebookBannerAd!!.destroy()
        }
        if (interstitialAd != null) {
            interstitialAd = null
        } else if (facebookInterstitialAd != null) {
            facebookInterstitialAd!!.destroy()
            facebookInterstitialAd = null
        }
        if (facebookNativeAd != null) {
            facebookNativeAd!!.destroy()
            facebookNativeAd = null
        } else if (rewardedAdLoader != null) {
            rewardedAdLoader!!.a()
            rewardedAdLoader = null
        }
    }

    /**
     * True if either Facebook package is present; getApplicationInfo throws NameNotFoundException
     * for a missing package. Reads mContext, so it only works after onCreate has set it.
     */
    private val isFacebookInstalled: Boolean
        private get() {
            return try {
                mContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                try {
                    mContext.packageManager.getApplicationInfo("com.facebook.lite", 0)
                    true
                } catch (e1: java.lang.Exception) {
                    false
                }
            }
        }


    /**
     * Resuming gives the position saved by the last pause to j; pausing stores W0()'s result
     * first. The progress bar is hidden in both cases.
     */
    private fun setPlaybackState(playing: Boolean) {
        if (playing) {
            if (player != null) {
                player!!.j(playbackPosition)
            }
            player!!.z0(true)
            player!!.i0()
            mBinding.imgPlay.visibility = View.GONE
        } else {
            // Pause
            playbackPosition = player!!.W0()

            player!!.z0(false)
            player!!.i0()
            mBinding.imgPlay.visibility = View.VISIBLE
        }

        mBinding.progressBar.visibility = View.GONE
    }


    /**
     * Facebook banner when preferences ask for it and the app is installed, otherwise the Google
     * adView. A failed load on either path falls back to the native template ad.
     */
    private fun loadBannerAd() {
        if (AppPreferences.isAdNetworkFb(mContext) && isFacebookInstalled) {
            facebookBannerAd =AdView(mContext, resources.getString(R.string.banner_play_my_video_fb), AdSize.BANNER_HEIGHT_50)

            // Find the Ad Container
            val adContainer = findViewById<LinearLayout>(R.id.banner_container)

            // Add the ad view to your activity layout
            adContainer.addView(facebookBannerAd)

            // Request an ad
            val loadAdConfig = facebookBannerAd!!.buildLoadAdConfig().withAdListener(
                BannerAdListener(adContainer,this)
            ).build()
            facebookBannerAd!!.loadAd(loadAdConfig)
        } else {
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()


            mBinding.adView.b(adRequest)
            mBinding.adView.setAdListener(object : c.h.b.e.a.c_2() {
                override fun g() {
                    mBinding.adView.visibility = View.VISIBLE
                    // Runs only when the Google banner has loaded.
                    Globals.logEvent(mContext, "backed_native_displayed")
                }

                override fun d(errorCode: c.h.b.e.a.m_2) {
                    mBinding.adView.visibility = View.GONE
                    loadNativeTemplateAd(this@PlayMyVideoActivity)
                }
            })
        }
    }

    /**
     * On error it hides the Google adView, not the passed container, then loads the native
     * template. The container is shown only once the Facebook banner has loaded.
     */
    class BannerAdListener(val constraintLayout: LinearLayout,val activityOpen: PlayMyVideoActivity): AbstractAdListener(){

        override fun onError(ad: Ad?, adError: AdError?) {
            super.onError(ad, adError)
            activityOpen.mBinding.adView.visibility = View.GONE
            loadNativeTemplateAd(activityOpen)
        }

        override fun onAdLoaded(ad: Ad?) {
            super.onAdLoaded(ad)
            constraintLayout.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both interstitials are checked, so if both are loaded both are shown. The flag is set
        // before showing, and the time is stored in epoch milliseconds.
        if(requestCode== 100){
            if (interstitialAd != null) {
                if (interstitialAd!!.a()) {
                    AppOpenManager.isLoadingAd=true
                    interstitialAd!!.f()
                    AppPreferences.setLastAdDate(mContext,System.currentTimeMillis())
                }
            }

            if (facebookInterstitialAd != null) {
                if (facebookInterstitialAd!!.isAdLoaded()) {
                    AppOpenManager.isLoadingAd=true
                    facebookInterstitialAd!!.show()
                    AppPreferences.setLastAdDate(mContext,System.currentTimeMillis())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the playback position before the screen goes to the background.
        setPlaybackState(false)
        mBinding.adView.c()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so playback starts when the screen first appears.
        setPlaybackState(true)
        mBinding.adView.d()
        mBinding.imgPlay.visibility = View.GONE
    }


}
