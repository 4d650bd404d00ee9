/*
 * Plays one template video in a full-screen ExoPlayer and runs its save, share and create actions,
 * surrounded by AdMob and Audience Network ads. onCreate reads the model from the intent and
 * checks for an already saved video and an unpacked template output. It then starts the player and
 * a 500 ms timer that preloads an interstitial. A tap sets pendingAction and passes
 * onCreateClick's premium and permission gates into handlePrimaryAction, which shares, downloads
 * the video or downloads the template zip. Navigation goes through nextScreen, from
 * showInterstitialAd to goNextScreen. Shared flags let onResume finish work that backgrounding or
 * an app open ad interrupted.
 */
package com.zallelin.design

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.gms.ads.MobileAds
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.InterstitialAd as AdMobInterstitialAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import app.databinding.ProgressOverlayBinding
import app.databinding.RewardDialogBinding
import app.databinding.DownloadProgressBaseBinding
import app.databinding.MediaPlayerBaseBinding
import app.listeners.PlayVideoAdLoader
import app.listeners.PlayVideoLoadAdRunnable
import app.listeners.PlayVideoCleanupTask
import app.listeners.BindingCleanupRunnable
import app.listeners.ClearGlideCacheTask
import app.listeners.PermissionRequestTask
import app.listeners.NativeAdBinder2
import app.listeners.LoadAdMobInterstitialTask
import app.listeners.LoadInterstitialTask
import app.listeners.DownloadFailedRunnable
import app.listeners.PlayVideoRetryTask
import app.listeners.PlayVideoStartTask
import app.listeners.PlayVideoDismissListener
import app.listeners.DownloadProgressListener
import app.listeners.PlayVideoClickListener as VideoClickListener
import app.listeners.SlideViewTask
import app.listeners.DismissDialogRunnable
import app.listeners.RewardAdClickListener
import app.listeners.PlayVideoClickListener2
import app.listeners.BannerAdListener2 as FbBannerAdListener
import app.listeners.PlayVideoAdListener
import app.listeners.PlayVideoDismissClickListener as RewardImageClickListener
import app.listeners.CancelDownloadClickListener
import app.listeners.CancelDownloadClickListener2
import app.listeners.BackClickListener
import app.listeners.PlayVideoCreateClickListener as LottieViewClickListener
import app.listeners.AppOpenAdDismissListener as ShareFbInterstitialListener
import app.listeners.AppOpenAdCallback
import app.listeners.PlayVideoRunnable as SavedStateTask
import app.listeners.PlayVideoAdCallback as PremiumRewardLoadCallback
import app.listeners.PlayVideoShareClickListener
import app.listeners.PlayVideoUiTask
import app.listeners.PlayVideoProgressListener
import app.listeners.SaveTemplateClickListener
import app.listeners.CreateClickListener
import app.listeners.PlayVideoCancelClickListener as RewardButtonClickListener
import app.ui.util.SharedState

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zallelin.MyApplication
import com.zallelin.globals.Globals
import com.zallelin.models.ModelVideoList
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.Timer
import java.util.TimerTask

class PlayVideoActivitys : AppCompatActivity() {

    /**
     * Root binding of activity_play_video, set right after super.onCreate. It is lateinit, so
     * onVideoDownloaded or a listener touching it before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MediaPlayerBaseBinding
    /**
     * The same object as this activity, assigned in onCreate. It is the Context for ads, dialogs,
     * files and permissions, so no method that reads it may run before onCreate.
     */
    lateinit var mContext: Activity
    // mBinding and mContext again under the names the Java listeners read (downloadBinding below
    // likewise holds bindingTask).
    lateinit var binding: MediaPlayerBaseBinding
    @JvmField val activity: Activity = this

    /**
     * Template parsed with Gson from the "video_object" extra in onCreate, and passed on as JSON
     * to VideoMakingActivity and to the download notification intent. Gson yields null when the
     * extra is missing, and most methods dereference this with !!, so they throw in that case.
     */
    @JvmField
    var videoModel: ModelVideoList? = null
    /**
     * Routing key for goNextScreen. It holds "back", "VideoMakingActivity", or a value beginning,
     * case-insensitively, with "rewardedadshow" or "resume". showInterstitialAd reads it to decide
     * whether an ad may come first, and goNextScreen resets it to an empty string.
     */
    @JvmField
    var nextScreen: String = ""
    var zipFolderName: String = ""
    /**
     * Path of output.mp4 inside the template's unpacked folder under getZipDirectory. Only its
     * existence is checked, and that sets isOutputPresent.
     */
    var outputPath: String = ""
    /**
     * Full path of the video in the public download folder. It is set when the file already exists
     * at startup, and again by shareVideo before it builds the share intent.
     */
    var savedFilePath: String = ""
    @JvmField
    var downloadFilePath: String = ""

    /**
     * Set true by onResume and when the player reaches the ready state; set false by onPause.
     */
    @JvmField
    var isResumed: Boolean = false
    /**
     * True from onPause until the next onResume. It stops adCheckTask from requesting ads, routes
     * download progress into a notification, pauses the player when it becomes ready, and makes
     * goNextScreen postpone the VideoMakingActivity launch.
     */
    @JvmField
    var isInBackground: Boolean = false
    /**
     * True once the video file exists in the download folder, either found in onCreate or set by
     * onVideoDownloaded. Together with isDownloadRequested it lets handlePrimaryAction skip the
     * network check and act on the existing file.
     */
    var isVideoSaved: Boolean = false
    /**
     * The action the user last tapped: "create", "share" or "save", or empty when none is pending.
     * onCreateClick sets it, onResume uses it to finish interrupted work, and it is cleared when
     * the action completes.
     */
    @JvmField
    var pendingAction: String = ""

    /**
     * Upstream factory from the application, which buildMediaSource wraps in a cache layer. It is
     * null until onCreate, where buildMediaSource's !! would throw.
     */
    var dataSourceFactory: DataSource.Factory? = null
    @JvmField var exoPlayer: SimpleExoPlayer? = null
    /**
     * Position in milliseconds, saved whenever setPlaybackEnabled pauses and used as the seek
     * target when it resumes. The ended state resets it to 0, so the next resume starts from the
     * beginning.
     */
    @JvmField
    var playbackPosition = 0L
    lateinit var exoPlayerView: PlayerView

    /**
     * Navigation interstitial for the AdMob path, built by adCheckTask and shown by
     * showInterstitialAd once loaded. onDestroy only drops the reference.
     */
    @JvmField var playInterstitialGl: AdMobInterstitialAd? = null
    /**
     * Share interstitials. shareVideo builds one of these and starts loading it before opening the
     * chooser, and onActivityResult shows whichever has loaded when the chooser returns.
     */
    var shareInterstitialGl: AdMobInterstitialAd? = null

    var shareInterstitialFb: InterstitialAd? = null
    /**
     * Audience Network counterpart of playInterstitialGl. adCheckTask builds one or the other
     * depending on whether Facebook ads are enabled and isFacebookInstalled is true.
     */
    @JvmField
    var playInterstitialFb: InterstitialAd? = null

    /**
     * True when the template's output.mp4 already exists. In that case create skips the zip
     * download and goes straight toward VideoMakingActivity, and onCreate loads no native ad for
     * the download dialog.
     */
    @JvmField
    var isOutputPresent = false
    /**
     * True while the template zip is downloading. handlePrimaryAction sets it, and completion or
     * error clears it. While it is set, setPlaybackEnabled refuses to resume and the ready-state
     * handler pauses the player.
     */
    @JvmField
    var isDownloadRunning = false

    /**
     * Audience Network native ad, loaded in onCreate for the download dialog when the output is
     * missing. bindNativeAd binds it into the dialog, and it is destroyed after a save or in
     * onDestroy.
     */
    @JvmField
    var nativeAdFacebook: NativeAd? = null
    // nativeAdFacebook under the name this activity uses.
    var nativeAd: NativeAd?
        get() = nativeAdFacebook
        set(value) { nativeAdFacebook = value }
    /**
     * AdMob native ad. onVideoDownloaded and onDestroy destroy it only when no Audience Network
     * native ad is held.
     */
    @JvmField var nativeAdGoogle: UnifiedNativeAd? = null

    /**
     * Scope on the IO dispatcher, cancelled in onDestroy so no coroutine started in it outlives
     * the activity.
     */
    @JvmField val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @JvmField
    var unifiedNativeAdView: UnifiedNativeAdView? = null

    /**
     * Binding of the download progress dialog, inflated once in onCreate and reused by both
     * downloads. Each download start rewrites its progress bar, title and ad containers.
     */
    lateinit var bindingTask: DownloadProgressBaseBinding
    lateinit var downloadBinding: DownloadProgressBaseBinding
    /**
     * Non-cancelable dialog wrapping bindingTask.root. Back presses cannot close it, so code
     * dismisses it, for example when a download fails or there is no network.
     */
    @JvmField
    var downloadDialog: Dialog? = null
    /**
     * Audience Network banner created in onCreate on that network's path; the other path uses the
     * layout's AdMob adView instead. Destroyed in onDestroy.
     */
    var bannerAdView: AdView? = null

    /**
     * Set when adCheckTask starts loading an interstitial, so later ticks do not build another.
     * showInterstitialAd clears it after showing one, which lets the timer preload the next.
     */
    var isAdRequested: Boolean = false
    /**
     * Fires adCheckTask every 500 ms on its own background thread. It is cancelled in onDestroy,
     * after which the task no longer runs.
     */
    var adCheckTimer: Timer? = null
    /**
     * Starts true, so the first onResume, which follows onCreate, skips re-preparing the player
     * that onCreate already started. Every later onResume re-prepares it.
     */
    var isSkipNextResume: Boolean = true
    /**
     * Read from the "isNotification" extra. When true, the model's _v2 zip name and URL are used,
     * back starts MainActivitys, and VideoMakingActivity gets isNotification true.
     */
    var isFromNotification: Boolean = false
    /**
     * True from the start of a video download until onVideoDownloaded. While it is set, onResume
     * does not restart playback.
     */
    @JvmField
    var isDownloadRequested: Boolean = false
    var isOnAppOpenScreen: Boolean = false

    /**
     * Created by either download method. It is null before the first download, hence the null
     * checks before cancelAll elsewhere.
     */
    @JvmField var notificationCompat: NotificationManagerCompat? = null
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Used both as the notification id and as the PendingIntent request code. Each new download
     * therefore replaces the previous notification and, with FLAG_CANCEL_CURRENT, its pending
     * intent.
     */
    @JvmField
    var notificationId = 100

    /**
     * Rewarded ad for premium templates, recreated on each locked tap in onCreateClick and loaded
     * with PremiumRewardLoadCallback.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    var rewardListener: RewardedAdLoadCallback? = null
    /**
     * Gate for premium templates. While it is false and the model's is_premium() is 1,
     * onCreateClick shows the reward prompt instead of acting.
     */
    @JvmField
    var isPremiumUnlocked: Boolean = false
    /**
     * Set when a video download completes, and when goNextScreen postpones the VideoMakingActivity
     * launch because the activity is in background. onResume then resumes a pending create, and
     * goNextScreen clears it after launching.
     */
    @JvmField
    var isRewardShown: Boolean = false
    /**
     * Binding and dialog of the premium reward prompt, recreated on each locked tap. While the
     * dialog shows, onResume does not restart the player, and the reward path of
     * showInterstitialAd shows an ad only while it is still up.
     */
    @JvmField
    var rewardDialogBinding: ProgressOverlayBinding? = null
    @JvmField
    var rewardDialog: Dialog? = null
    /**
     * Reset to false each time onCreateClick requests a new rewarded ad.
     */
    @JvmField
    var isReadyForAd: Boolean = false

    /**
     * Starts true and is not changed in this class, so the onResume branches that test its
     * negation run only if other code clears it.
     */
    @JvmField
    var isInitialLoad: Boolean = true
    // isInitialLoad under the name onResume reads it by.
    val isSkipNextResumeFlag: Boolean get() = isInitialLoad

    /**
     * Simulated progress: 8000 ms with 100 ms ticks, adding 1 to the bar on each tick, so the bar
     * climbs to about 80 on its own.
     */
    var progressCountDownTimer: CountDownTimer? = null
    /**
     * Both values are set to a step of 20 and a cap of 80 at the start of every download.
     */
    @JvmField
    var progressStepPercent = 0
    @JvmField
    var progressCapPercent = 0
    // The two above under the names the downloads set them by.
    var progressStep: Int get() = progressStepPercent; set(value) { progressStepPercent = value }
    var progressMax: Int get() = progressCapPercent; set(value) { progressCapPercent = value }
    /**
     * Set true when the progress timer ends; cleared at each download start together with
     * isDownloadComplete.
     */
    @JvmField
    var isProgressTimerFinished: Boolean = false
    @JvmField
    var isDownloadComplete: Boolean = false

    /**
     * Set by onResume while an app open ad is showing. The next onResume then finishes the pending
     * action without another interstitial, and without the Already downloaded banner.
     */
    var isPendingAfterAppOpen: Boolean = false

    companion object {
        /**
         * Matches the literal 0 that shareVideo passes to startActivityForResult; onActivityResult
         * compares against it to show the share interstitial.
         */
        const val SHARE_REQUEST_CODE = 0

        // onVideoDownloaded under the name two Java listeners call (handleActionClick below likewise
        // forwards to onCreateClick).
        @JvmStatic fun onSaveComplete(activity: PlayVideoActivitys) = onVideoDownloaded(activity)

        // Called once a video download has finished and the file is stored
        @JvmStatic
        fun onVideoDownloaded(activity: PlayVideoActivitys) {
            // Everything is in one try, so a failure in any UI or file step still lets
            // DismissDialogRunnable run below.
            try {
                // Clearing isDownloadRequested lets later onResume calls restart playback.
                activity.isDownloadRequested = false
                activity.isVideoSaved = true
                activity.mBinding.shareImage.setImageResource(R.drawable.ic_saved)
                activity.mBinding.titleText.text = "Saved"
                // SavedStateTask runs 1000 ms later on this Handler's thread, after the saved icon
                // and title are in place.
                Handler().postDelayed(SavedStateTask(activity), 1000)
                // Only in the foreground: a pending share opens the chooser at once, and a pending
                // save just resumes playback.
                if (!activity.isInBackground) {
                    if (activity.pendingAction == "share") {
                        activity.shareVideo()
                    } else if (activity.pendingAction == "save") {
                        activity.setPlaybackEnabled(true)
                    }
                }
                // The path is built the same way startVideoDownload chose its target:
                // getDownloadDirectory plus the model's video name.
                Globals.scanMediaFile(
                    activity.mContext,
                    File(activity.getDownloadDirectory(activity.mContext) + activity.videoModel!!.getVideo())
                )
                // The native ad only served the download dialog, so it is released here. Only one
                // of the two is destroyed, and the Audience Network one takes precedence.
                if (activity.nativeAd != null) {
                    activity.nativeAd!!.destroy()
                    activity.nativeAd = null
                } else if (activity.nativeAdGoogle != null) {
                    activity.nativeAdGoogle!!.destroy()
                    activity.nativeAdGoogle = null
                }
            } catch (ignored: Exception) {
            }
            activity.runOnUiThread(DismissDialogRunnable(activity))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Keeps the display on while this window is visible, so the screen does not time out
        // during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_video)
        binding = mBinding
        mContext = this
        // Must be set before initPlayer, because buildMediaSource dereferences it with !!.
        dataSourceFactory = MyApplication.getInstance().buildDataSourceFactory(null)
        Handler()
        videoModel = Gson().fromJson(
            intent.getStringExtra("video_object"),
            ModelVideoList::class.java
        )
        // Premium templates (is_premium() == 1) show lottieView; all others hide it.
        if (videoModel != null) {
            if (videoModel!!.is_premium() == 1) {
                mBinding.lottieView.visibility = View.VISIBLE
            } else {
                mBinding.lottieView.visibility = View.GONE
            }
        }
        // Notification launches are logged to Firebase Analytics under one event name, with a
        // bundle whose key and value are that same name.
        if (intent.hasExtra("isNotification")) {
            isFromNotification = intent.getBooleanExtra("isNotification", false)
            if (isFromNotification) {
                val notificationFirebaseAnalytics =
                    bundleOf("zallelin_notification_click" to "zallelin_notification_click")
                val notificationFirebaseAnalytic =
                    FirebaseAnalytics.getInstance(applicationContext)
                notificationFirebaseAnalytic.logEvent("zallelin_notification_click", notificationFirebaseAnalytics)
            }
        }
        // The output folder is the zip file name without its extension: "song.zip" gives "song"
        // and "a.b.zip" gives "a.b". A name with no dot, or one starting with a dot (indexOf 0),
        // leaves zipFolderName empty.
        if (isFromNotification) {
            if (videoModel!!.getZipFileName_v2().indexOf(".") > 0) {
                zipFolderName = videoModel!!.getZipFileName_v2().substring(
                    0,
                    videoModel!!.getZipFileName_v2().lastIndexOf(".")
                )
            }
            outputPath = getZipDirectory(mContext.applicationContext) + zipFolderName + File.separator + "output.mp4"
        } else {
            if (videoModel!!.getZipFileName().indexOf(".") > 0) {
                zipFolderName = videoModel!!.getZipFileName().substring(
                    0,
                    videoModel!!.getZipFileName().lastIndexOf(".")
                )
            }
            outputPath = getZipDirectory(mContext.applicationContext) + zipFolderName + File.separator + "output.mp4"
        }
        // isOutputPresent later decides whether create needs the zip download at all, and whether
        // a native ad is loaded for the download dialog.
        val checkOutput = File(outputPath)
        isOutputPresent = checkOutput.exists()

        // A video already in the download folder is shown as saved at once, so save reports
        // Already downloaded and share opens the chooser directly.
        val filePath = getDownloadDirectory(mContext) + videoModel!!.getVideo()
        val videoFile = File(filePath)
        if (videoFile.exists()) {
            isVideoSaved = true
            mBinding.shareImage.setImageResource(R.drawable.ic_saved)
            mBinding.titleText.text = "Saved"
            savedFilePath = getDownloadDirectory(mContext) + videoModel!!.getVideo()
        }
        mBinding.ibBack.setOnClickListener(BackClickListener(this))
        mBinding.llCreate.setOnClickListener(CreateClickListener(this))
        mBinding.lottieView.setOnClickListener(LottieViewClickListener(this))
        mBinding.llShare.setOnClickListener(PlayVideoShareClickListener(this))
        mBinding.llSave.setOnClickListener(SaveTemplateClickListener(this))
        // Must be assigned before initPlayer, which attaches the player to this view.
        exoPlayerView = mBinding.exoPlayerVideoDetail
        initPlayer()
        // The download dialog is built once here and reused by both download methods.
        // setCancelable(false) keeps back from closing it mid-download.
        bindingTask = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            R.layout.dialog_download_file,
            null,
            false
        ) as DownloadProgressBaseBinding
        downloadBinding = bindingTask
        downloadDialog = Dialog(mContext, R.style.MyAlertDialog)
        downloadDialog!!.setCancelable(false)
        downloadDialog!!.setContentView(bindingTask.root)

        // Banner source is an Audience Network AdView added to banner_container when Facebook ads
        // are enabled and isFacebookInstalled is true; otherwise it is the layout's AdMob adView.
        if (AppPreferences.isFacebookAdsEnabled(this) && isFacebookInstalled()) {
            bannerAdView = AdView(
                mContext,
                resources.getString(R.string.banner_play_video_fb),
                AdSize.BANNER_HEIGHT_50
            )
            val adContainer = findViewById<View>(R.id.banner_container) as LinearLayout
            adContainer.addView(bannerAdView)
            val loadAdConfig = bannerAdView!!.buildLoadAdConfig()
            loadAdConfig.withAdListener(FbBannerAdListener(adContainer))
            bannerAdView!!.loadAd(loadAdConfig.build())
        } else {
            val adRequest = AdRequest.Builder().build()
            mBinding.adView.loadAd(adRequest)
            mBinding.adView.setAdListener(PlayVideoAdListener(this))
        }

        // adCheckTask starts after 500 ms and repeats every 500 ms. As a property it is
        // initialized during construction, before onCreate, so it exists here. Timer.schedule
        // throws if the same TimerTask is scheduled twice.
        val topCountDownTimer = Timer("PlayVideoActivity")
        adCheckTimer = topCountDownTimer
        adCheckTimer!!.schedule(
            adCheckTask,
            500,
            500
        )

        //Load Native Ad if file is not downloaded
        if (!isOutputPresent) {
            if (AppPreferences.isFacebookAdsEnabled(mContext) && isFacebookInstalled()) {
                loadNativeAd()
            } else {
                unifiedNativeAdView = mContext.layoutInflater
                    .inflate(R.layout.layout_native_ad_google, null) as UnifiedNativeAdView
                loadGoogleNativeAd()
            }
        }

        // Offline, the no-internet overlay is shown, with its card wired to
        // PlayVideoClickListener2. initPlayer did nothing, so exoPlayer is still null and
        // setPlaybackEnabled(false) has no effect.
        if (!Globals.isNetworkAvailable(mContext)) {
            mBinding.layoutNoInternet.llTemplateNo.visibility = View.VISIBLE
            mBinding.layoutNoInternet.cvCustomCardView.setOnClickListener(PlayVideoClickListener2(this))
            setPlaybackEnabled(false)
        }
    }

    /**
     * Timer callback that preloads a navigation interstitial shortly before the configured ad
     * interval elapses. It runs on the Timer thread, so the load itself is posted to the UI thread
     * through PlayVideoLoadAdRunnable or PlayVideoAdLoader.
     */
    val adCheckTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (!AppPreferences.isAdsEnabled(mContext)) {
                return
            }
            if (!AppPreferences.isInterstitialEnabled(mContext)) {
                return
            }
            val adHitTime = AppPreferences.getLastAdTime(mContext)
            val adDiff = System.currentTimeMillis() - adHitTime
            // The preload window opens 9500 ms before the interval ends. Example: with a 30000 ms
            // interval and the last ad 21000 ms ago, 21000 > 20500, so loading starts; at 20000 ms
            // it does not.
            if (adDiff > AppPreferences.getAdInterval(mContext) - 9500) {
                // Skipped while a load is already requested or the activity is in background.
                if (isAdRequested || isInBackground) {
                    return
                }
                isAdRequested = true
                try {
                    if (!AppPreferences.isFacebookAdsEnabled(mContext) || !isFacebookInstalled()) {
                        playInterstitialGl = AdMobInterstitialAd(this@PlayVideoActivitys)
                        playInterstitialGl!!.setAdUnitId(getString(R.string.inter_play_videos_gl))
                        runOnUiThread(PlayVideoLoadAdRunnable(this@PlayVideoActivitys))
                    } else {
                        playInterstitialFb = InterstitialAd(
                            mContext,
                            resources.getString(R.string.inter_play_videos_fb)
                        )
                        runOnUiThread(PlayVideoAdLoader(this@PlayVideoActivitys))
                    }
                } catch (ex: Exception) {
                    // On any failure the app open manager's loading flag is cleared, and a showing
                    // reward dialog is dismissed.
                    AppOpenManager.isLoadingAd = false
                    if (rewardDialog != null) {
                        if (rewardDialog!!.isShowing) {
                            rewardDialog!!.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads an Audience Network native ad for the download dialog. NativeAdListener2 ignores every
     * callback, so the download methods check isAdLoaded when they open the dialog.
     */
    fun loadNativeAd() {
        if (isFacebookInstalled()) {
            nativeAd = NativeAd(mContext, mContext.resources.getString(R.string.native_download_fb))
            nativeAd!!.loadAd(
                nativeAd!!.buildLoadAdConfig()
                    .withAdListener(NativeAdListener2())
                    .build()
            )
        }
    }

    /**
     * Initializes Mobile Ads and requests an AdMob unified native ad whose video starts unmuted.
     * NativeAdBinder2, given this activity, receives the loaded ad, and AdLoadFailedListener keeps
     * the default no-op callbacks.
     */
    fun loadGoogleNativeAd() {
        MobileAds.initialize(mContext, mContext.getString(R.string.app_id))
        val adUnitId = mContext.getString(R.string.native_download_gl)
        val adLoaderBuilder = AdLoader.Builder(mContext, adUnitId)
        adLoaderBuilder.forUnifiedNativeAd(NativeAdBinder2(this))
        val videoOptionsBuilder = VideoOptions.Builder()
        videoOptionsBuilder.setStartMuted(false)
        val videoOptions = videoOptionsBuilder.build()
        val nativeAdOptionsBuilder = NativeAdOptions.Builder()
        nativeAdOptionsBuilder.setVideoOptions(videoOptions)
        val nativeAdOptions = nativeAdOptionsBuilder.build()
        adLoaderBuilder.withNativeAdOptions(nativeAdOptions)
        val adListener = AdLoadFailedListener()
        adLoaderBuilder.withAdListener(adListener)
        val adLoader = adLoaderBuilder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Builds the player once and prepares the template's video URL on every call. Offline it does
     * nothing and leaves exoPlayer null, so a later setPlaybackEnabled(true) tries again.
     */
    fun initPlayer() {
        if (Globals.isNetworkAvailable(mContext)) {
            if (exoPlayer == null) {
                val extensionRendererMode = DefaultRenderersFactory(mContext)
                // Prefers extension renderers over platform decoders where both can play a format.
                extensionRendererMode.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                val extractorsFactory = DefaultExtractorsFactory()
                val playerBuilder = SimpleExoPlayer.Builder(mContext, extensionRendererMode, extractorsFactory)
                // Trims memory on reset and hands out buffer memory in 64 * 1024 = 65536-byte
                // segments.
                val allocator = DefaultAllocator(true, 64 * 1024)

                // Short buffers: at least 1000 ms and at most 5000 ms buffered. Playback starts
                // after 100 ms are buffered, or after 1000 ms following a rebuffer.
                val defaultLoadControl = DefaultLoadControl.Builder()
                    .setAllocator(allocator)
                    .setBufferDurationsMs(1000, 5000, 100, 1000)
                    .build()
                playerBuilder.setLoadControl(defaultLoadControl)
                exoPlayer = playerBuilder.build()
                exoPlayerView.setPlayer(exoPlayer)
                exoPlayerView.setBackgroundColor(-0x1000000)
                // The built-in controller is hidden. Taps go to videoClickView, which is
                // unclickable while buffering.
                exoPlayerView.setUseController(false)
                mBinding.videoClickView.setOnClickListener(VideoClickListener(this))
                exoPlayer!!.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(z: Boolean, i: Int) {
                        // States follow the Player constants: 1 idle, 2 buffering, 3 ready, 4
                        // ended.
                        when (i) {
                            1 -> {
                                exoPlayerView.setBackgroundColor(-0x1000000)
                                mBinding.loadingBar.visibility = View.GONE
                            }
                            2 -> {
                                mBinding.loadingBar.visibility = View.VISIBLE
                                mBinding.videoClickView.isClickable = false
                            }
                            3 -> {
                                mBinding.loadingBar.visibility = View.GONE
                                mBinding.closeImage.visibility = View.GONE
                                isResumed = true
                                exoPlayerView.setBackgroundColor(-0x1000000)
                                mBinding.videoClickView.isClickable = true
                                // The ready state can arrive after the activity went to background
                                // or a zip download started. In those cases playback is paused at
                                // once.
                                if (isInBackground || isDownloadRunning) {
                                    setPlaybackEnabled(false)
                                }
                            }
                            // At the end the position resets to 0, and setPlaybackEnabled(true)
                            // seeks back and plays, so the video loops unless a zip download is
                            // running.
                            4 -> {
                                mBinding.loadingBar.visibility = View.GONE
                                playbackPosition = 0
                                setPlaybackEnabled(true)
                            }
                        }
                    }
                })
                exoPlayer!!.playWhenReady = true
            }

            // Runs on every call, even when the player already existed. prepare with resetPosition
            // true starts from 0, and callers such as onResume then seek to playbackPosition
            // through setPlaybackEnabled(true).
            val mediaSource = buildMediaSource(Uri.parse(videoModel!!.getVideoUrl()))
            if (exoPlayer != null) {
                exoPlayer!!.prepare(mediaSource, true, false)
            }
        }
    }

    /**
     * Wraps the URI in a cache-backed source, so replays and later sessions can read cached data
     * instead of the network.
     */
    fun buildMediaSource(uri: Uri): MediaSource {
        // Evicts least recently used data once the cache passes 100 * 1024 * 1024 = 104857600
        // bytes.
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024.toLong())
        // The SimpleCache is created once and kept in SharedState, because ExoPlayer allows only
        // one SimpleCache per folder and a second instance on "media" would throw.
        if (SharedState.cache == null) {
            val cacheDir = mContext.cacheDir
            SharedState.cache = SimpleCache(File(cacheDir, "media"), cacheEvictor)
        }
        val downloadCache = SharedState.cache!!
        // Needs dataSourceFactory from onCreate; the !! throws if this is called earlier.
        val cacheDataSourceFactory = CacheDataSourceFactory(downloadCache, dataSourceFactory!!)
        // TextUtils.isEmpty(null) is true, so the type is always inferred from the URI.
        val type = if (TextUtils.isEmpty(null)) {
            Util.inferContentType(uri)
        } else {
            Util.inferContentType("." + "null")
        }
        // Only types 2 and 4 are handled. Type 2 goes to HlsMediaSource with the HLS MIME type,
        // type 4 goes to ProgressiveMediaSource, and any other value throws IllegalStateException.
        if (type == 0) {
            throw IllegalStateException("Unsupported type: $type")
        }
        if (type == 1) {
            throw IllegalStateException("Unsupported type: $type")
        }
        return if (type != 2) {
            if (type != 4) {
                throw IllegalStateException("Unsupported type: $type")
            }
            val extractorsFactory = DefaultExtractorsFactory()
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(uri)
            val mediaItem = mediaItemBuilder.build()
            // The item has a URI, so its playback properties are non-null; requireNonNull checks
            // that before the factory uses them.
            Objects.requireNonNull(mediaItem.playbackProperties)
            ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
        } else {
            val factory = HlsMediaSource.Factory(cacheDataSourceFactory)
            // Chunkless preparation lets HLS prepare from the playlist alone when the playlist
            // declares enough format information, without fetching a media chunk first.
            factory.setAllowChunklessPreparation(true)
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(uri)
            mediaItemBuilder.setMimeType("application/x-mpegURL")
            factory.createMediaSource(mediaItemBuilder.build())
        }
    }

    /**
     * Central play and pause switch for the lifecycle, dialogs and downloads. Enabling seeks to
     * playbackPosition and plays, or with no player yet builds one through initPlayer. Disabling,
     * or enabling while a zip download runs, saves the current position and pauses. Example:
     * onResume during a zip download stores the position and keeps the video paused.
     */
    fun setPlaybackEnabled(isEnabled: Boolean) {
        if (exoPlayer != null) {
            if (isEnabled && !isDownloadRunning) {
                exoPlayer!!.seekTo(playbackPosition)
                exoPlayer!!.playWhenReady = true
            } else {
                playbackPosition = exoPlayer!!.currentPosition
                exoPlayer!!.playWhenReady = false
            }
            exoPlayer!!.playbackState
        } else {
            if (isEnabled) {
                initPlayer()
            }
        }
    }

    /**
     * Restarts ads and playback, and finishes work that leaving the activity interrupted: a
     * postponed create, or a save or share that waited for an app open ad.
     */
    override fun onResume() {
        super.onResume()
        isInBackground = false
        isResumed = true

        //Native Timer start
        mBinding.adView.resume()

        mBinding.closeImage.visibility = View.GONE

        // While an app open ad is showing, the pendingAction work is deferred by setting
        // isPendingAfterAppOpen. onPause clears AppOpenManager.isShowingAd, so the next
        // resume runs it normally.
        when {
            AppOpenManager.isShowingAd -> {
                isPendingAfterAppOpen = true
            }
            else -> {
                when {
                    pendingAction != "" -> {

                        when {
                            // A create postponed by goNextScreen in background (isRewardShown
                            // true) resumes here. Notifications are cleared, and
                            // VideoMakingActivity is reached through an interstitial, or directly
                            // when an app open ad has just been shown.
                            pendingAction == "create" -> {
                                when {
                                    isRewardShown -> {
                                        if (notificationCompat != null) {
                                            notificationCompat!!.cancelAll()
                                        }
                                        pendingAction = ""
                                        nextScreen = "VideoMakingActivity"
                                        when {
                                            !isPendingAfterAppOpen -> {
                                                showInterstitialAd()
                                            }
                                            else -> {
                                                isPendingAfterAppOpen = false
                                                goNextScreen()
                                            }
                                        }
                                    }
                                    !isSkipNextResumeFlag -> {
                                        mBinding.closeImage.visibility = View.GONE
                                    }
                                }
                            }

                            // After a finished save or share, the download notification is
                            // removed. The action itself is repeated only when an app open ad had
                            // deferred it.
                            isVideoSaved && !isDownloadRequested -> {
                                if (notificationCompat != null) {
                                    notificationCompat!!.cancelAll()
                                }
                                if (isPendingAfterAppOpen) {
                                    handlePrimaryAction()
                                    isPendingAfterAppOpen = false
                                }
                            }

                            !isSkipNextResumeFlag -> {
                                mBinding.closeImage.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        when {
            // The first resume after onCreate is skipped, since onCreate already prepared the
            // player.
            isSkipNextResume -> {
                isSkipNextResume = false
            }
            else -> {
                // Playback is not restarted while the reward dialog is showing or a video download
                // is in flight. Otherwise the source is re-prepared and resumed from
                // playbackPosition.
                when {
                    rewardDialog != null -> {
                        if (rewardDialog!!.isShowing) {
                            return
                        }
                        when {
                            isDownloadRequested -> return
                        }
                    }
                    isDownloadRequested -> {
                        return
                    }
                }
                initPlayer()
                setPlaybackEnabled(true)
            }
        }
    }

    /**
     * Marks the activity as background before pausing, so callbacks arriving meanwhile, such as
     * the player becoming ready or download ticks, take their background paths. It also clears
     * AppOpenManager.isShowingAd, which onResume checks.
     */
    override fun onPause() {
        super.onPause()
        isInBackground = true
        AppOpenManager.isShowingAd = false
        isResumed = false

        //Native Timer stop
        mBinding.adView.pause()

        setPlaybackEnabled(false)
    }

    /**
     * Releases the player, banners, timer, coroutine scope, and native and interstitial ads. It
     * then removes the download notification and starts ClearGlideCacheTask. Cancelling
     * adCheckTimer stops adCheckTask from running after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }

        //Banner
        mBinding.adView.destroy()
        if (bannerAdView != null) {
            bannerAdView!!.destroy()
        }
        coroutineScope.cancel()
        adCheckTimer?.cancel()

        if (nativeAd != null) {
            nativeAd!!.destroy()
            nativeAd = null
        } else if (nativeAdGoogle != null) {
            nativeAdGoogle!!.destroy()
            nativeAdGoogle = null
        }

        // The AdMob interstitial class has no destroy call, so only the reference is dropped;
        // Audience Network ones are destroyed.
        if (playInterstitialGl != null) {
            playInterstitialGl = null
        } else if (playInterstitialFb != null) {
            playInterstitialFb!!.destroy()
            playInterstitialFb = null
        }

        if (shareInterstitialGl != null) {
            shareInterstitialGl = null
        } else if (shareInterstitialFb != null) {
            shareInterstitialFb!!.destroy()
            shareInterstitialFb = null
        }

        // Removes any notification posted under notificationId.
        val nmg = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nmg.cancel(notificationId)

        // ClearGlideCacheTask runs on a plain new Thread, and failures starting it are ignored.
        try {
            val task: Runnable = ClearGlideCacheTask(this@PlayVideoActivitys)
            Thread(task).start()
        } catch (ignored: Exception) {

        }
    }

    fun handleActionClick(actionName: String) = onCreateClick(actionName)

    /**
     * Entry point for the create, share and save taps. It records the action in pendingAction,
     * then either asks for a rewarded unlock or checks storage permissions before
     * handlePrimaryAction.
     */
    fun onCreateClick(actionName: String) {
        Globals.playSound(mContext, R.raw.button_tap)
        pendingAction = actionName
        val isPremium = videoModel!!.is_premium() == 1
        // For a locked premium template it loads a fresh rewarded ad, pauses the video and shows
        // the reward prompt. The chosen action stays in pendingAction for when the reward flow
        // ends.
        if (isPremium && !isPremiumUnlocked) {
            rewardedAd = null
            isReadyForAd = false
            rewardedAd = RewardedAd(
                this,
                getString(R.string.gl_rewarded_premium)
            )
            rewardListener = PremiumRewardLoadCallback(this)
            rewardedAd!!.loadAd(
                AdRequest.Builder().build(),
                rewardListener
            )
            setPlaybackEnabled(false)
            rewardDialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(mContext), R.layout.dialog_reward_premium,
                null,
                false
            ) as ProgressOverlayBinding
            rewardDialog = Dialog(mContext, R.style.MyAlertDialog)
            rewardDialog!!.setContentView(rewardDialogBinding!!.root)
            // Neither back nor outside taps close the prompt; PlayVideoDismissListener runs
            // whenever code dismisses it.
            rewardDialog!!.setCancelable(false)
            rewardDialog!!.setOnDismissListener(PlayVideoDismissListener(this))
            rewardDialogBinding!!.contentLayout.setOnClickListener(RewardAdClickListener(this))
            rewardDialogBinding!!.buttonLayout.setOnClickListener(RewardButtonClickListener(this))
            rewardDialogBinding!!.imageView.setOnClickListener(RewardImageClickListener(this))
            // Showing a dialog for a finishing activity fails with a window token error, so it is
            // skipped then.
            if (!isFinishing) {
                rewardDialog!!.show()
            }
        } else {
            var hasPermission = true
            val permissions: Array<String> = Globals.storagePermissions
            // Runtime permissions exist from Android 6.0 (API 23); below that, every storage
            // permission counts as granted. The loop stops at the first missing one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (perm in permissions) {
                    if (ContextCompat.checkSelfPermission(mContext, perm)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        hasPermission = false
                        break
                    }
                }
            }
            if (!hasPermission) {
                // onRequestPermissionsResult matches request code 12345 and calls
                // handlePrimaryAction once both results are granted.
                ActivityCompat.requestPermissions(
                    mContext,
                    Globals.storagePermissions,
                    12345
                )
            } else {
                // A zip download already in progress blocks a second action.
                if (!isDownloadRunning) {
                    handlePrimaryAction()
                }
            }
        }
    }

    /**
     * Shows the navigation interstitial when one is loaded and the ad interval allows it;
     * otherwise it continues with goNextScreen. In the reward flow (nextScreen starting with
     * "rewardedadshow"), it shows the play interstitial only while the reward dialog is up, and
     * falls back to loadShareInterstitial when none is loaded. After showing an ad it returns
     * without calling goNextScreen.
     */
    fun showInterstitialAd() {
        val diff = System.currentTimeMillis() - AppPreferences.getLastAdTime(mContext)
        // Too soon since the last ad: diff <= interval - 9500. With a 30000 ms interval and a diff
        // of 10000 ms, 10000 <= 20500, so non-reward navigation happens at once. Only the reward
        // flow, with ads and interstitials enabled, may still show an ad.
        if (diff <= AppPreferences.getAdInterval(mContext) - 9500) {
            val canShowForReward = AppPreferences.isAdsEnabled(mContext) &&
                    AppPreferences.isInterstitialEnabled(mContext) &&
                    nextScreen.startsWith("rewardedadshow", true)
            if (!canShowForReward) {
                if (nextScreen.startsWith("rewardedadshow", true)) {
                    loadShareInterstitial()
                    return
                }
                goNextScreen()
                return
            }
        }
        if (AppPreferences.isFacebookAdsEnabled(mContext) && isFacebookInstalled()) {
            if (playInterstitialFb != null && playInterstitialFb!!.isAdLoaded) {
                if (nextScreen.startsWith("rewardedadshow", true)) {
                    if (rewardDialog != null && rewardDialog!!.isShowing) {
                        AppOpenManager.isLoadingAd = true
                        playInterstitialFb!!.show()
                    }
                    return
                }

                // Showing clears isAdRequested so adCheckTask can preload the next ad, and stamps
                // the last ad time that this method and adCheckTask both measure from. The reward
                // path above does neither.
                AppOpenManager.isLoadingAd = true
                playInterstitialFb!!.show()
                isAdRequested = false
                AppPreferences.setLastAdTime(mContext, System.currentTimeMillis())
                return
            } else if (nextScreen.startsWith("rewardedadshow", true)) {
                loadShareInterstitial()
                return
            }
        } else {
            // AdMob path, with the same rules as the Audience Network path above.
            if (playInterstitialGl != null && playInterstitialGl!!.isLoaded) {
                if (nextScreen.startsWith("rewardedadshow", true)) {
                    if (rewardDialog != null && rewardDialog!!.isShowing) {
                        AppOpenManager.isLoadingAd = true
                        playInterstitialGl!!.show()
                    }
                    return
                }

                AppOpenManager.isLoadingAd = true
                playInterstitialGl!!.show()
                isAdRequested = false
                AppPreferences.setLastAdTime(mContext, System.currentTimeMillis())
                return
            } else if (nextScreen.startsWith("rewardedadshow", true)) {
                loadShareInterstitial()
                return
            }
        }
        goNextScreen()
    }

    /**
     * Loads a share interstitial for the reward flow, posting the load to the UI thread through
     * LoadInterstitialTask or LoadAdMobInterstitialTask. PlayVideoUiTask is scheduled 5000 ms
     * later whether or not the load succeeds.
     */
    fun loadShareInterstitial() {
        if (AppPreferences.isFacebookAdsEnabled(mContext) && isFacebookInstalled()) {
            runOnUiThread(
                LoadInterstitialTask(
                    InterstitialAd(
                        mContext, resources.getString(R.string.inter_video_share_fb)
                    ),
                    this@PlayVideoActivitys
                )
            )
        } else {
            Log.e("newinter ", "newinter")
            val interstitialAd = AdMobInterstitialAd(this)
            interstitialAd.setAdUnitId(getString(R.string.inter_video_share_gl))
            runOnUiThread(LoadAdMobInterstitialTask(interstitialAd, this))
        }
        Handler().postDelayed(PlayVideoUiTask(this@PlayVideoActivitys), 5000)
    }

    /**
     * Acts on nextScreen and, for create, on pendingAction. Each handled branch returns; a
     * "resume" value, or any value no branch matches, falls through to the reset of nextScreen at
     * the end.
     */
    fun goNextScreen() {
        Log.e("goNextScreen ", nextScreen)
        when {
            nextScreen.startsWith("resume", true) -> {
            }

            nextScreen == "back" -> {
                // After a notification launch, or when this is the task root, MainActivitys is
                // started with CLEAR_TOP before finishing. Otherwise the activity removes the
                // download notifications and just finishes.
                if (isFromNotification || isTaskRoot) {
                    val intent = Intent(mContext, MainActivitys::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    startActivity(intent)
                    mContext.finish()
                } else {
                    val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    nm.cancel(notificationId)
                    if (notificationCompat != null)
                        notificationCompat!!.cancelAll()
                    nextScreen = ""
                    mContext.finish()
                }
                return
            }

            // Shows the success dialog. Its animation plays once, and its end posts
            // PermissionRequestTask to the UI thread.
            nextScreen.startsWith("rewardedadshow", true) -> {
                Globals.logEvent(mContext, "zallelin_reward_premium_unlocked")
                if (rewardDialog != null) {
                    if (rewardDialog!!.isShowing) {
                        rewardDialog!!.dismiss()
                    }
                }
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(mContext), R.layout.dialog_success_reward,
                    null, false
                ) as RewardDialogBinding
                val mDialog =
                    Dialog(mContext, R.style.MyAlertDialog)
                mDialog.setContentView(binding.root)
                mDialog.setCancelable(true)
                binding.layoutMain.setOnClickListener(null)
                binding.ltRewardEarn.setAnimation(R.raw.reward_earn_anim)
                binding.ltRewardEarn.repeatCount = 0
                binding.ltRewardEarn.addAnimatorListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        Log.e("Animation:", "start")
                        setPlaybackEnabled(false)
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        Log.e("Animation:", "end")
                        try {
                            runOnUiThread(PermissionRequestTask(mDialog, this@PlayVideoActivitys))
                        } catch (ex: Exception) {
                            ex.toString()
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        Log.e("Animation:", "cancel")
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                        Log.e("Animation:", "repeat")
                    }
                })
                if (!mDialog.isShowing) {
                    setPlaybackEnabled(false)
                    mDialog.show()
                }
                return
            }

            // Also taken when pendingAction starts with create, whatever nextScreen holds. In
            // background the launch is postponed: pendingAction and isRewardShown are set, so
            // onResume calls showInterstitialAd or goNextScreen again.
            nextScreen == "VideoMakingActivity" || pendingAction.startsWith("create", true) -> {
                if (!isInBackground) {
                    val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    nm.cancel(notificationId)
                    if (notificationCompat != null)
                        notificationCompat!!.cancelAll()
                    nextScreen = ""
                    pendingAction = ""
                    // CLEAR_TOP removes any activities above an existing VideoMakingActivity in
                    // the task. The model travels as JSON in "video_object".
                    val intent =
                        Intent(mContext, VideoMakingActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    intent.putExtra(
                        "fromBackground",
                        false
                    )
                    if (isFromNotification) {
                        intent.putExtra("isNotification", true)
                    } else {
                        intent.putExtra("isNotification", false)
                    }
                    intent.putExtra("video_object", Gson().toJson(videoModel))
                    startActivity(intent)
                    isRewardShown = false
                } else {
                    pendingAction = "create"
                    isRewardShown = true
                }
                return
            }
        }
        // Reached for "resume" and for any value no branch handles.
        nextScreen = ""
    }

    /**
     * Performs pendingAction. Share and save use the saved file when it is present and otherwise
     * start the video download. Create goes toward VideoMakingActivity when the unpacked output
     * exists or the zip is downloading, and otherwise starts the zip download.
     */
    fun handlePrimaryAction() {
        // When the video is saved or its download requested, the network check is skipped. Share
        // or save with the file present is handled without downloading, and a missing file falls
        // through to the download below.
        val isSaved = isVideoSaved || isDownloadRequested
        if (pendingAction != "create") {
            if (!isSaved) {
                if (!Globals.isNetworkAvailable(mContext)) {
                    Globals.showToast(mContext, "No internet connection!")
                    return
                }
            } else if (pendingAction == "share") {
                val shareFilePath = getDownloadDirectory(mContext) + videoModel!!.getVideo()
                val shareFile = File(shareFilePath)
                if (shareFile.exists()) {
                    shareVideo()
                    return
                }
            } else {
                // Any other action here, for example an empty pendingAction, does nothing.
                if (pendingAction != "save") {
                    return
                }
                val downloadFilePath = getDownloadDirectory(mContext) + videoModel!!.getVideo()
                val downloadFile = File(downloadFilePath)
                if (downloadFile.exists()) {
                    // Example: save with the file already present shows an orange "Already
                    // downloaded!" banner that slides up from its own height to 0 over 500 ms, and
                    // SlideViewTask runs 1500 ms later. After an app open ad the banner is skipped
                    // and only playback resumes.
                    if (!isPendingAfterAppOpen) {
                        mBinding.tvWarning.text = "Already downloaded!"
                        mBinding.tvWarning.setBackgroundColor(
                            ContextCompat.getColor(mContext, R.color.orange)
                        )
                        val warningView: View = mBinding.tvWarning
                        warningView.visibility = View.VISIBLE
                        val animate = TranslateAnimation(
                            0F, 0F, warningView.height.toFloat(), 0F
                        )
                        animate.duration = 500
                        animate.fillAfter = true
                        warningView.startAnimation(animate)
                        Handler().postDelayed(SlideViewTask(this, warningView), 1500)
                    }
                    setPlaybackEnabled(true)
                    return
                }
            }
            // Set before the download starts, so onResume keeps the player paused meanwhile.
            isDownloadRequested = true
            startVideoDownload(videoModel!!.getDownload_url(), videoModel!!.getVideo())
            return
        }
        // Create with the output present, or while the zip is downloading, heads for
        // VideoMakingActivity through an interstitial. In the reward flow, goNextScreen is called
        // directly to show the success dialog.
        if (isOutputPresent || isDownloadRunning) {
            if (nextScreen.startsWith("rewardedadshow", true)) {
                goNextScreen()
                return
            }
            pendingAction = ""
            nextScreen = "VideoMakingActivity"
            showInterstitialAd()
            return
        }
        if (Globals.isNetworkAvailable(mContext)) {
            // Set before the download starts, so setPlaybackEnabled keeps the video paused. A
            // notification launch uses the model's _v2 zip URL and name.
            isDownloadRunning = true
            if (videoModel != null) {
                val zipUrl: String
                val zipFileName: String
                if (isFromNotification) {
                    zipUrl = videoModel!!.getZipUrl_v2()
                    zipFileName = videoModel!!.getZipFileName_v2()
                } else {
                    zipUrl = videoModel!!.getZipUrl()
                    zipFileName = videoModel!!.getZipFileName()
                }
                startZipDownload(zipUrl, zipFileName)
                return
            }
            Globals.logEvent(mContext, "null_data_video")
            Toast.makeText(mContext, "Failed to download", Toast.LENGTH_SHORT).show()
            return
        }
        Globals.showToast(mContext, "No internet connection!")
    }

    /**
     * Shares the saved video through the system chooser. It first starts loading a share
     * interstitial, which onActivityResult shows when the chooser returns. It then sends
     * ACTION_SEND with a FileProvider content URI, because recent Android versions reject raw file
     * URIs passed to other apps.
     */
    fun shareVideo() {
        savedFilePath = getDownloadDirectory(mContext) + videoModel!!.getVideo()
        if (AppPreferences.isFacebookAdsEnabled(mContext) && isFacebookInstalled()) {

            try {
                shareInterstitialFb =
                    InterstitialAd(
                        mContext,
                        resources.getString(R.string.inter_video_share_fb)
                    )
                val loadAdConfig = shareInterstitialFb!!.buildLoadAdConfig()
                loadAdConfig.withAdListener(ShareFbInterstitialListener())
                shareInterstitialFb!!.loadAd(loadAdConfig.build())
            } catch (ignored: Exception) {

            }
        } else {
            shareInterstitialGl = AdMobInterstitialAd(this)
            shareInterstitialGl!!.setAdUnitId(getString(R.string.inter_video_share_gl))
            shareInterstitialGl!!.setAdListener(AppOpenAdCallback())
            shareInterstitialGl!!.loadAd(AdRequest.Builder().build())
        }
        val videoLink = File(savedFilePath)
        val shareIntent = Intent()
        shareIntent.type = "video/*"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.action = Intent.ACTION_SEND
        // Cleared before leaving, so onResume finds no pending action and does not repeat the
        // share.
        pendingAction = ""
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                mContext,
                "videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.provider", videoLink
            )
        )
        // Cleared just before the chooser takes the foreground.
        AppOpenManager.shouldShowOnStart = false
        mContext.startActivityForResult(
            Intent.createChooser(
                shareIntent,
                mContext.resources.getString(R.string.app_name)
            ), 0
        )
    }

    /**
     * When the share chooser returns, shows whichever share interstitial has loaded, AdMob first.
     * It stamps the last ad time, so the navigation interstitial then waits out the full interval.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHARE_REQUEST_CODE) {
            if (shareInterstitialGl != null && shareInterstitialGl!!.isLoaded) {
                AppOpenManager.isLoadingAd = true
                shareInterstitialGl!!.show()
                AppPreferences.setLastAdTime(mContext, System.currentTimeMillis())
            } else {
                if (shareInterstitialFb != null && shareInterstitialFb!!.isAdLoaded) {
                    AppOpenManager.isLoadingAd = true
                    shareInterstitialFb!!.show()
                    AppPreferences.setLastAdTime(mContext, System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Downloads the template zip into getZipDirectory with PRDownloader, while the non-cancelable
     * dialog shows progress, a native ad and a cancel button. Progress appears as a notification
     * only while the activity is in background, and the simulated timer runs alongside the real
     * download listener.
     */
    fun startZipDownload(zipUrl: String, zipFileName: String) {
        val pendingIntent: PendingIntent
        val playVideoActivityIntent = Intent(this, PlayVideoActivitys::class.java)
        playVideoActivityIntent.putExtra("video_object", Gson().toJson(videoModel))
        playVideoActivityIntent.putExtra("isDownloadNotification", true)
        playVideoActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        playVideoActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code notificationId with FLAG_CANCEL_CURRENT replaces any earlier pending
        // intent, so the notification reopens this activity with the current model.
        pendingIntent = PendingIntent.getActivity(
            this, notificationId,
            playVideoActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )
        notificationCompat = NotificationManagerCompat.from(this)
        val channelId = "downloader_channel"
        notificationBuilder = createNotificationChannel2(channelId)
        notificationBuilder!!.setContentIntent(pendingIntent)
        notificationBuilder!!.setOngoing(true)
        notificationBuilder!!.setColor(resources.getColor(R.color.colorPrimary))
        notificationBuilder!!.setAutoCancel(false)
        notificationBuilder!!.setSmallIcon(android.R.drawable.stat_sys_download)
        notificationBuilder!!.setContentTitle("Downloading - " + videoModel!!.getTitle())
        notificationBuilder!!.setContentText("0%")
        notificationBuilder!!.setProgress(100, 0, false)
        // In the foreground no notification is posted, and onTick cancels it on every tick while
        // the activity is visible.
        if (isInBackground) {
            notificationCompat!!.notify(notificationId, notificationBuilder!!.build())
        }
        setPlaybackEnabled(false)

        // Uses the Audience Network native ad when enabled and already loaded; otherwise the AdMob
        // native view moves into the dialog. The view is first removed from any previous parent,
        // because addView throws if it already has one.
        if (AppPreferences.isFacebookNativeEnabled(mContext) && isFacebookInstalled()) {
            if (nativeAd != null && nativeAd!!.isAdLoaded) {
                bindingTask.frameAdContainer.visibility = View.VISIBLE
                bindingTask.nativeAdLayout.visibility = View.VISIBLE
                bindNativeAd(nativeAd!!, bindingTask)
            }
        } else {
            if (unifiedNativeAdView != null) {
                if (unifiedNativeAdView!!.parent != null)
                    (unifiedNativeAdView!!.parent as ViewGroup).removeView(unifiedNativeAdView)
                bindingTask.admobNativeContainer.addView(unifiedNativeAdView)
            }
        }
        bindingTask.tvTitle.text = videoModel!!.getTitle()
        downloadDialog!!.show()
        isProgressTimerFinished = false
        isDownloadComplete = false
        // The timer ticks about 80 times (8000 ms / 100 ms), adding 1 each time, so the bar creeps
        // to about 80 while the real download proceeds.
        progressMax = 80
        progressStep = 20
        downloadFilePath = getZipDirectory(mContext) + zipFileName
        bindingTask.progressDownload.progress = 0
        val countdownTime = 8000.toLong()
        progressCountDownTimer = object : CountDownTimer(countdownTime, 100) {
            override fun onTick(row_index: Long) {
                bindingTask.progressDownload.progress =
                    bindingTask.progressDownload.progress + 1
                // In the background the notification mirrors the bar, for example "37%" with
                // progress 37 of 100.
                if (isInBackground) {
                    notificationBuilder!!.setContentText("${bindingTask.progressDownload.progress}%")
                    notificationBuilder!!.setProgress(
                        100,
                        bindingTask.progressDownload.progress, false
                    )
                    notificationCompat!!.notify(notificationId, notificationBuilder!!.build())
                } else {
                    notificationCompat!!.cancel(notificationId)
                }
            }

            // Runs PlayVideoCleanupTask after 500 ms only if isDownloadComplete is already set
            // when the timer ends.
            override fun onFinish() {
                isProgressTimerFinished = true
                if (isDownloadComplete) {
                    Handler().postDelayed(PlayVideoCleanupTask(this@PlayVideoActivitys), 500)
                }
            }
        }
        progressCountDownTimer!!.start()
        if (Globals.isNetworkAvailable(mContext)) {
            val downloadWithParentFolder =
                getZipDirectory(mContext)
            val request =
                PRDownloader.download(
                    zipUrl,
                    downloadWithParentFolder,
                    zipFileName
                )
            val downloader = request.build()
            // DownloadProgressListener receives real progress from PRDownloader.
            downloader.setOnProgressListener(DownloadProgressListener(this))
            downloader.start(object : OnDownloadListener {
                // On failure, in the background the notification becomes a dismissable failure
                // message; in the foreground it is removed. The bar resets, and if the activity is
                // still alive the dialog closes and playback resumes.
                override fun onError(error: Error) {
                    if (isInBackground) {
                        notificationBuilder!!.setSmallIcon(R.drawable.ic_close_2)
                        notificationBuilder!!.setColor(resources.getColor(R.color.colorPrimary))
                        notificationBuilder!!.setOngoing(false)
                        notificationBuilder!!.setAutoCancel(true)
                        notificationBuilder!!.setContentTitle("Failed to Download")
                        notificationBuilder!!.setContentText(videoModel!!.getTitle())
                        notificationBuilder!!.setProgress(0, 0, false)
                        notificationCompat!!.notify(notificationId, notificationBuilder!!.build())
                    } else {
                        notificationCompat!!.cancel(notificationId)
                        notificationCompat!!.cancelAll()
                    }
                    Toast.makeText(
                        mContext,
                        getString(R.string.download_error_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                    isDownloadRunning = false
                    bindingTask.progressDownload.progress = 0
                    if (!isFinishing && !isDestroyed && !isFinishing) {
                        downloadDialog!!.dismiss()
                        setPlaybackEnabled(true)
                    }
                }

                // Clearing isDownloadRunning first lets setPlaybackEnabled resume playback later;
                // BindingCleanupRunnable follows after 500 ms.
                override fun onDownloadComplete() {
                    isDownloadRunning = false
                    Handler().postDelayed(BindingCleanupRunnable(this@PlayVideoActivitys), 500)
                }
            })
        } else {
            // Without network the dialog is dismissed at once.
            downloadDialog!!.dismiss()
            Globals.showToast(mContext, "No internet connection!")
        }
        // The cancel button is wired after the download starts; the zip download uses
        // CancelDownloadClickListener2.
        bindingTask.llCancelDownload.setOnClickListener(CancelDownloadClickListener2(this))
    }

    /**
     * Uses the same dialog, notification and progress scheme as startZipDownload, but downloads
     * the finished video into getDownloadDirectory. It has its own listeners:
     * PlayVideoProgressListener, DownloadFailedRunnable, PlayVideoStartTask, PlayVideoRetryTask
     * and CancelDownloadClickListener.
     */
    fun startVideoDownload(downloadUrl: String, fileName: String) {
        val pendingIntent: PendingIntent
        val playVideoActivityIntent = Intent(this, PlayVideoActivitys::class.java)
        playVideoActivityIntent.putExtra("video_object", Gson().toJson(videoModel))
        playVideoActivityIntent.putExtra("isDownloadNotification", true)
        playVideoActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        playVideoActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        pendingIntent = PendingIntent.getActivity(
            this, notificationId,
            playVideoActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )
        notificationCompat = NotificationManagerCompat.from(this)
        val channelId = "downloader_channel"
        notificationBuilder = createNotificationChannel2(channelId)
        notificationBuilder!!.setContentIntent(pendingIntent)
        notificationBuilder!!.setOngoing(true)
        notificationBuilder!!.setColor(resources.getColor(R.color.colorPrimary))
        notificationBuilder!!.setAutoCancel(false)
        notificationBuilder!!.setSmallIcon(android.R.drawable.stat_sys_download)
        notificationBuilder!!.setContentTitle("Downloading - " + videoModel!!.getTitle())
        notificationBuilder!!.setContentText("0%")
        notificationBuilder!!.setProgress(100, 0, false)
        if (isInBackground) {
            notificationCompat!!.notify(notificationId, notificationBuilder!!.build())
        }
        setPlaybackEnabled(false)

        if (AppPreferences.isFacebookNativeEnabled(mContext) && isFacebookInstalled()) {
            if (nativeAd != null && nativeAd!!.isAdLoaded) {
                bindingTask.frameAdContainer.visibility = View.VISIBLE
                bindingTask.nativeAdLayout.visibility = View.VISIBLE
                bindNativeAd(nativeAd!!, bindingTask)
            }
        } else {
            if (unifiedNativeAdView != null) {
                if (unifiedNativeAdView!!.parent != null)
                    (unifiedNativeAdView!!.parent as ViewGroup).removeView(unifiedNativeAdView)
                bindingTask.admobNativeContainer.addView(unifiedNativeAdView)
            }
        }
        bindingTask.tvTitle.text = videoModel!!.getTitle()
        downloadDialog!!.show()
        isProgressTimerFinished = false
        isDownloadComplete = false
        progressMax = 80
        progressStep = 20
        downloadFilePath = getZipDirectory(mContext) + fileName
        bindingTask.progressDownload.progress = 0
        val countdownTime = 8000.toLong()
        progressCountDownTimer = object : CountDownTimer(countdownTime, 100) {
            override fun onTick(row_index: Long) {
                bindingTask.progressDownload.progress =
                    bindingTask.progressDownload.progress + 1
                if (isInBackground) {
                    notificationBuilder!!.setContentText("${bindingTask.progressDownload.progress}%")
                    notificationBuilder!!.setProgress(
                        100,
                        bindingTask.progressDownload.progress, false
                    )
                    notificationCompat!!.notify(notificationId, notificationBuilder!!.build())
                } else {
                    notificationCompat!!.cancel(notificationId)
                }
            }

            // Here each side checks the other's flag, and whichever finishes second sets the bar
            // to 100 and posts a task after 500 ms. The timer posts PlayVideoStartTask and the
            // download posts PlayVideoRetryTask. Example: a download done at 3 s sets
            // isDownloadComplete, and the timer ending at 8 s sees it and posts
            // PlayVideoStartTask.
            override fun onFinish() {
                isProgressTimerFinished = true
                if (isDownloadComplete) {
                    bindingTask.progressDownload.progress = 100
                    Handler().postDelayed(PlayVideoStartTask(this@PlayVideoActivitys), 500)
                }
            }
        }
        progressCountDownTimer!!.start()
        if (Globals.isNetworkAvailable(mContext)) {
            val downloadWithParentFolder =
                getDownloadDirectory(mContext)
            val request =
                PRDownloader.download(
                    downloadUrl,
                    downloadWithParentFolder,
                    fileName
                )
            val downloader = request.build()
            downloader.setOnProgressListener(PlayVideoProgressListener(this))
            downloader.start(object : OnDownloadListener {
                override fun onError(error: Error) {
                    // Handling goes to DownloadFailedRunnable with the file name; it clears the
                    // notifications in the foreground.
                    runOnUiThread(DownloadFailedRunnable(this@PlayVideoActivitys, fileName))
                }

                override fun onDownloadComplete() {
                    isRewardShown = true
                    isDownloadComplete = true
                    if (isProgressTimerFinished) {
                        bindingTask.progressDownload.progress = 100
                        Handler().postDelayed(PlayVideoRetryTask(this@PlayVideoActivitys), 500)
                    }
                }
            })
        } else {
            downloadDialog!!.dismiss()
            Globals.showToast(mContext, "No internet connection!")
        }
        bindingTask.llCancelDownload.setOnClickListener(CancelDownloadClickListener(this))
    }

    /**
     * Continues the tapped action only when request 12345 returns at least two results and the
     * first two are granted. A denial or a shorter result leaves the action undone, with no
     * message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        perms: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults)
        if (requestCode == 12345) {
            try {
                if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    handlePrimaryAction()
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Returns a builder on the given channel id. On Android 8.0 (API 26) and above, where
     * notifications need a channel, it first creates a low importance one. Re-creating an existing
     * channel id does not duplicate it, so every download can call this.
     */
    fun createNotificationChannel2(str_ID: String): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val mChannel = NotificationChannel(str_ID, name, NotificationManager.IMPORTANCE_LOW)
            mChannel.lightColor = Color.RED
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(mChannel)
        }
        return NotificationCompat.Builder(this, str_ID)
    }

    /**
     * Does not call super. Back sets nextScreen to "back" and goes through showInterstitialAd, and
     * goNextScreen's back branch finishes the activity.
     */
    override fun onBackPressed() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(notificationId)
        nextScreen = "back"
        showInterstitialAd()
    }


    /**
     * Returns the private zip folder under filesDir, with a trailing separator so callers can
     * append a file name directly. mkdir creates one level, which is enough because filesDir
     * exists. A failed mkdir is not reported.
     */
    fun getZipDirectory(context: Context): String {
        val rootPath = context.filesDir.absolutePath
        val dir = File(
            (rootPath + File.separator + context.resources.getString(R.string.zip_directory))
        )
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir.absolutePath + File.separator
    }

    /**
     * Returns a folder two levels deep under the public Downloads directory, with a trailing
     * separator; mkdirs creates both levels. The first level is named app_name_for_save and the
     * second adds " Downloaded". Example: with a name X the path ends in X/X Downloaded/.
     */
    fun getDownloadDirectory(context: Context): String {
        val rootPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        val dir = File(
            rootPath + File.separator + context.resources.getString(R.string.app_name_for_save) + File.separator + context.resources.getString(
                R.string.app_name_for_save
            ) + " Downloaded"
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath + File.separator
    }

    /**
     * Returns true if either of the two named packages is installed. Only a NameNotFoundException
     * from the first lookup leads to the second, and any other exception there propagates. The
     * second lookup maps every exception to false.
     */
    fun isFacebookInstalled(): Boolean {
        try {
            mContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                mContext.packageManager.getApplicationInfo("com.facebook.lite", 0)
                return true
            } catch (e: Exception) {
                return false
            }
        }
    }

    /**
     * Inflates the native ad layout into the dialog's nativeAdLayout and fills it from the ad.
     * unregisterView first detaches the ad from views it was registered with before, so it can be
     * registered to the new one. Only the title and the call-to-action are clickable. The
     * call-to-action is INVISIBLE, keeping its space, when the ad has none.
     */
    fun bindNativeAd(ad: NativeAd, binding: DownloadProgressBaseBinding) {
        ad.unregisterView()
        val adView: LinearLayout =
            LayoutInflater.from(mContext).inflate(
                R.layout.layout_native_ad,
                binding.nativeAdLayout,
                false
            ) as LinearLayout
        binding.nativeAdLayout.addView(adView)


        val nativeAdUnit = adView.findViewById<LinearLayout>(
            R.id.native_ad_unit
        )
        val adChoiceContainer = adView.findViewById<LinearLayout>(
            R.id.ad_choices_container
        )

        // ad_choices_container is cleared before AdOptionsView goes in at index 0, so repeated
        // binds keep one copy.
        val adOptionsView = AdOptionsView(mContext, ad, binding.nativeAdLayout)
        adChoiceContainer.removeAllViews()
        adChoiceContainer.addView(adOptionsView, 0)

        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        nativeAdTitle.text = ad.advertiserName
        nativeAdBody.text = ad.adBodyText
        nativeAdSocialContext.text = ad.adSocialContext
        nativeAdCallToAction.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = ad.adCallToAction
        sponsoredLabel.text = ad.sponsoredTranslation

        val clickableViews: ArrayList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
        nativeAdUnit.visibility = View.VISIBLE
    }

    /**
     * Empty subclass: every AdMob ad callback keeps its default no-op behaviour.
     */
    class AdLoadFailedListener : AdListener()

    /**
     * Every callback is empty; callers read the loaded state later through isAdLoaded instead.
     */
    class NativeAdListener2 : NativeAdListener {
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
    }
}
