/*
 * Plays one local video, whose path comes from the "FilePath" intent extra, in an ExoPlayer view
 * without on-screen controls, and places ads around it. onCreate builds the player, prepares a
 * progressive source and wires the tap, replay, share and delete actions. onPause and onResume
 * both go through setPlaybackState, so the position is saved and restored across pauses. A banner
 * is loaded from Facebook or Google depending on a preference, and either banner failure falls
 * back to loadNativeTemplateAd. A native ad is also preloaded from one of the two networks, and
 * onDestroy releases the player and destroys the ads that were created.
 */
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
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.VideoDetailBaseBinding
import app.listeners.ExitDialogClickListener
import app.listeners.PlayMyVideoShareListener

import com.facebook.ads.AbstractAdListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.zallelin.MyApplication
import com.zallelin.databinding.ActivityPlayMyVideoBinding
import com.zallelin.globals.Globals
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class PlayMyVideoActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate from the binding's exoPlayerVideoDetail view; reading it before
     * onCreate throws.
     */
    lateinit var exoPlayerView: PlayerView
    /**
     * Null until onCreate creates it, and set back to null in onDestroy after release() is called.
     */
    @JvmField var player: SimpleExoPlayer? = null
    /**
     * Stored on every pause and handed back to seekTo on the next resume; it is 0 before the first
     * pause.
     */
    private var playbackPosition: Long = 0
    /**
     * Set to this in onCreate; the delete callback and all ad code use it, so they must not run
     * before onCreate.
     */
    lateinit var mContext: Activity
    /**
     * Holds the activity from construction, unlike mContext, which is only set in onCreate.
     */
    @JvmField val context: Activity = this
    private lateinit var mBinding: ActivityPlayMyVideoBinding
    // The same binding under the name and type the Java listeners read.
    lateinit var binding: VideoDetailBaseBinding

    @JvmField
    var filePath: String? = null

    /**
     * Built in onCreate before the media source is created; that step dereferences it with !!, so
     * it must be non-null by then.
     */
    var dataSourceFactory: DataSource.Factory? = null
    /**
     * Flipped by each tap on the player container, forced to false by onPause and to true by
     * onResume, so the next tap always does the opposite of the last lifecycle state.
     */
    @JvmField
    var isPlaying: Boolean = false

    /**
     * Shown in onActivityResult when loaded and cleared in onDestroy.
     */
    @JvmField var interstitialAd: com.google.android.gms.ads.InterstitialAd? = null
    /**
     * Receives the Google native ad loaded in onCreate; onDestroy destroys it only when no
     * Facebook native ad exists.
     */
    @JvmField var rewardedAdLoader: UnifiedNativeAd? = null
    @JvmField var nativeAdAsBanner: UnifiedNativeAd? = null

    @JvmField var facebookInterstitialAd: InterstitialAd? = null

    /**
     * Created only on the Facebook branch of loadBannerAd, so onDestroy checks it for null before
     * destroying it.
     */
    private var facebookBannerAd: AdView?=null
    var facebookNativeAd: NativeAd? = null

    /**
     * Inflated in onCreate on the Google branch only, from the light or dark layout depending on
     * the dark-mode preference.
     */
    var nativeAdView: UnifiedNativeAdView? = null

    @JvmField
    var progressDialog: Dialog? = null

    // Closes the screen once the system delete request has been confirmed
    @JvmField val deleteResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Globals.showMessage(mContext, "Deleted Successfully!")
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
            // Each loaded ad is handed straight to the template view; the loader itself is not
            // kept.
            val adLoader = AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd { unifiedNativeAd ->
                    activity.mBinding.nativeTemplate.setNativeAd(unifiedNativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: LoadAdError) {
                        activity.mBinding.nativeTemplate.visibility = View.GONE
                    }
                })
                .build()
            adLoader.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // Keeps the display on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The binding must exist before anything below, because every view lookup goes through
        // mBinding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video)
        mBinding = binding
        this.mContext = this

        val application: MyApplication = MyApplication.getInstance()

        dataSourceFactory = application.buildDataSourceFactory(null)

        val mainHandler: Handler = Handler()

        mBinding.imgBack.setOnClickListener {
            onBackPressed()
        }


        filePath = intent.getStringExtra("FilePath")

        exoPlayerView = mBinding.exoPlayerVideoDetail

        // Runs once per instance; playWhenReady set at the end of this block makes playback start
        // as soon as the source is prepared.
        if (player == null) {
            player = SimpleExoPlayer.Builder(mContext).build()
            exoPlayerView.player = player

            exoPlayerView.setBackgroundColor(Color.BLACK)
            // With the controller off, play and pause come only from container taps and the
            // lifecycle methods, shown through imgPlay.
            exoPlayerView.setUseController(false)


            // Flips isPlaying and applies it; onPause and onResume also keep isPlaying in step.
            mBinding.playerContainer.setOnClickListener {
                isPlaying = !isPlaying
                setPlaybackState(isPlaying)
            }

            // Toggles the replay icon: it is hidden once the player is ready and shown when
            // playback ends.
            player!!.addListener(object :
                Player.EventListener {
                override fun onPlaybackStateChanged(i: Int) {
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

            player!!.playWhenReady = true
        }


        /*Video from Uri*/
        val uri: Uri = Uri.parse(filePath)
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaItem: MediaItem = MediaItem.fromUri(uri)
        // Progressive source for the local video file
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!, extractorsFactory).createMediaSource(mediaItem)

        // Passes true to reset the position and false to reset the state, so playback starts from
        // the beginning of the new source.
        player!!.prepare(mediaSource, true, false)

        mBinding.imgEdit.setOnClickListener {
        }

        // Hides the replay icon and seeks to 0. Playback restarts from the start only if
        // playWhenReady is still true, that is, if the video was not paused.
        mBinding.imgReplay.setOnClickListener {
            mBinding.imgReplay.visibility = View.GONE

            player!!.currentPosition

            player!!.seekTo(0)


        }

        // Both listeners receive this activity itself rather than a plain Context.
        findViewById<View>(R.id.img_share).setOnClickListener(PlayMyVideoShareListener(this))
        findViewById<View>(R.id.img_delete).setOnClickListener(ExitDialogClickListener(this))


        // Any exception from banner setup is swallowed, so onCreate always goes on to the native
        // ad step.
        try
        {
            loadBannerAd()
        }
        catch (e:Exception){}

        // Facebook is used only when the preference selects it and one of the two checked packages
        // is installed; otherwise the Google branch runs.
        if (AppPreferences.isNativeFbAdNetwork(mContext) && isFacebookInstalled) {
            if (isFacebookInstalled) {
                // The loaded ad is kept in facebookNativeAd only so that onDestroy can destroy it;
                // its callbacks take no action.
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
            val inflater: UnifiedNativeAdView =
                if (!AppPreferences.isDarkMode(mContext)) mContext.layoutInflater.inflate(
                    R.layout.layout_native_ad_google,
                    null
                ) as UnifiedNativeAdView else mContext.layoutInflater.inflate(
                    R.layout.layout_native_ad_google_dark,
                    null
                ) as UnifiedNativeAdView
            nativeAdView=inflater

            // Initializes the Google SDK with the app id string before the native loader below
            // makes its request.
            MobileAds.initialize(mContext, mContext.getString(R.string.app_id))



            val adUnitId = mContext.getString(R.string.native_delete_gl)
            // Native video ads start with sound
            val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(false).build()
            val nativeAdOptions: NativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            // Stores the loaded ad in rewardedAdLoader for onDestroy.
            val adLoader = AdLoader.Builder(mContext, adUnitId)
                .forUnifiedNativeAd { unifiedNativeAd ->
                    rewardedAdLoader = unifiedNativeAd
                }
                .withNativeAdOptions(nativeAdOptions)
                .withAdListener(object : AdListener() {})
                .build()

            adLoader.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
        }

    }

    /**
     * Releases the player first and clears it. If player is already null, the !! throws and the
     * catch skips the release, so destruction continues either way.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            player!!.release()
            player = null
        } catch (e: java.lang.Exception) {
        }

        // Destroyed on both banner branches, because the Google banner view is part of the layout
        // even when Facebook supplies the banner.
        mBinding.adView.destroy()

        if (facebookBannerAd != null) {
            facebookBannerAd!!.destroy()
        }
        // The else-if destroys the Facebook interstitial only when no Google interstitial is set.
        if (interstitialAd != null) {
            interstitialAd = null
        } else if (facebookInterstitialAd != null) {
            facebookInterstitialAd!!.destroy()
            facebookInterstitialAd = null
        }
        // Facebook native ad first, Google native ad otherwise. onCreate creates only one of them,
        // so at most one is set here.
        if (facebookNativeAd != null) {
            facebookNativeAd!!.destroy()
            facebookNativeAd = null
        } else if (rewardedAdLoader != null) {
            rewardedAdLoader!!.destroy()
            rewardedAdLoader = null
        }
    }

    /**
     * Tries the first package name and then the second; either lookup succeeding gives true. Any
     * exception from the second lookup gives false.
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
                } catch (e1: java.lang.Exception) {
                    false
                }
            }
        }


    /**
     * Resuming gives the position saved by the last pause to seekTo; pausing stores currentPosition
     * first. The progress bar is hidden in both cases.
     */
    fun setPlaybackState(playing: Boolean) {
        if (playing) {
            if (player != null) {
                player!!.seekTo(playbackPosition)
            }
            player!!.playWhenReady = true
            player!!.playbackState
            mBinding.imgPlay.visibility = View.GONE
        } else {
            // Pause
            playbackPosition = player!!.currentPosition

            player!!.playWhenReady = false
            player!!.playbackState
            mBinding.imgPlay.visibility = View.VISIBLE
        }

        // Hidden after both play and pause, so the progress bar never stays up once the user or
        // the lifecycle has changed state.
        mBinding.progressBar.visibility = View.GONE
    }


    /**
     * On the Facebook branch, the banner is added to banner_container and BannerAdListener decides
     * what to show. On the Google branch, the layout's adView loads. It becomes visible and logs
     * an event on success, or hides and falls back to the native template on failure.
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


            mBinding.adView.loadAd(adRequest)
            mBinding.adView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    mBinding.adView.visibility = View.VISIBLE
                    Globals.logEvent(mContext, "backed_native_displayed")
                }

                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    mBinding.adView.visibility = View.GONE
                    loadNativeTemplateAd(this@PlayMyVideoActivity)
                }
            })
        }
    }

    /**
     * On error it hides the Google adView and loads the native template; on load it shows the
     * container passed in, which holds the Facebook banner.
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

    /**
     * Only request code 0 is handled, whatever the result code. Both interstitials are checked
     * independently, so if both are loaded both are shown. Each show first sets
     * AppOpenManager.isLoadingAd and then records the current time as the last ad date.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== 0){
            if (interstitialAd != null) {
                if (interstitialAd!!.isLoaded()) {
                    AppOpenManager.isLoadingAd=true
                    interstitialAd!!.show()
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

    /**
     * Saves the position through setPlaybackState(false) and keeps isPlaying false, so the next
     * tap resumes playback.
     */
    override fun onPause() {
        super.onPause()
        isPlaying = false
        setPlaybackState(false)
        mBinding.adView.pause()
    }

    /**
     * Also runs right after onCreate, so the first start seeks to the initial position of 0 and
     * plays.
     */
    override fun onResume() {
        super.onResume()
        isPlaying = true
        setPlaybackState(true)
        mBinding.adView.resume()
        mBinding.imgPlay.visibility = View.GONE
    }


}
