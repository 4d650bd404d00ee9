/*
 * Previews a video template, lets the user swap its images and renders the final video with
 * FFmpeg, with ads around each step. onCreate plays the template's output.mp4, starts the
 * command-json loader and registers a receiver for edited image lists. startVideoExport joins the
 * json command groups, the image and static inputs and the watermark into one argument list for
 * FFmpeg.executeAsync. Results come back through listener classes that use the @JvmField fields,
 * then pass through saveVideo, copyFile, showInterstitialAd and handleExit to the preview screen.
 * A rewarded ad removes the watermark and restarts rendering, and shared flags such as exportState
 * and pendingAction steer most branches.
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
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.bumptech.glide.Glide
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallelin.MyApplication
import app.listeners.FfmpegExecuteCallback as ExportExecuteCallback
import app.listeners.FfmpegStatisticsCallback as ExportStatisticsCallback
import app.listeners.InterstitialLoadTask2
import app.listeners.InterstitialShowTask as GlInterstitialFallbackRunnable
import app.listeners.LoadInterstitialAdRunnable
import app.listeners.PreviewClickListener as PlayButtonClickListener
import app.listeners.ShowExportButtonTask as ExportStartRunnable
import app.listeners.StopPlaybackClickListener as PlayerClickListener
import app.listeners.VideoMakingAdListener
import app.listeners.VideoMakingAdLoadedListener
import app.listeners.VideoMakingAdCloseRunnable as RewardShowFailedRunnable
import app.listeners.VideoMakingBannerCallback
import app.listeners.VideoMakingBannerListener as FbBannerAdListener
import app.listeners.VideoMakingCacheClearer as DestroyCleanupRunnable
import app.listeners.VideoMakingDelayedTask as RewardLoadedRunnable
import app.listeners.ConditionalRefreshTask as RewardLoadFailedRunnable
import app.listeners.VideoMakingExportClickListener as RewardDialogOptionClickListener
import app.listeners.VideoMakingInterstitialRunnable as FbInterstitialFallbackRunnable
import app.listeners.VideoMakingProgressTask as ExportProgressRunnable
import app.listeners.loadJsonImages as JsonImageLoader
import app.media.adapter.ImageListAdapter
import com.zallelin.databinding.ActivityVideoMakingBinding
import com.zallelin.databinding.DialogExitScreenBinding
import com.zallelin.databinding.DialogRewardBinding
import com.zallelin.databinding.DialogSuccessRewardBinding
import com.zallelin.globals.Globals
import app.ui.util.GestureRecyclerListener as RecyclerItemClickListener
import com.zallelin.models.ModelCommandImages
import com.zallelin.models.ModelStaticInputs
import com.zallelin.models.ModelVideoList
import com.zallelin.network.RetrofitClient
import com.zallelin.network.RetrofitInterfaces
import com.zallelin.utils.AppOpenManager
import com.zallelin.utils.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject
import kotlin.math.roundToInt

class VideoMakingActivity : AppCompatActivity() {
    /**
     * Set to this at the very start of onCreate. adTask, the click listeners and every helper
     * below use it, so none of them may run before onCreate.
     */
    lateinit var context: Activity
    lateinit var binding: ActivityVideoMakingBinding
    // The same two under the names the listeners read them by; onCreate sets both pairs.
    lateinit var mContext: Activity
    lateinit var mBinding: ActivityVideoMakingBinding
    /**
     * Set by the image-list receiver and never cleared in this class. Once true, onResume shows
     * the thumbnail instead of resuming playback, and the reward flows re-render instead of
     * reusing output.mp4.
     */
    @JvmField var imagesChanged = false
    /**
     * True from the end of startVideoExport until cancelExport(false) clears it. While it is true
     * the player stays paused, the play button stays hidden, and back or image taps ask for
     * confirmation first.
     */
    @JvmField var exporting = false
    @JvmField var cancelled = false
    /**
     * Lets the first onResume after onCreate skip the resume logic, because initPlayer has just
     * started the player.
     */
    private var firstResume = true
    @JvmField var paused = false
    /**
     * Cleared when an export starts and set again when onResume resumes playback in preview mode;
     * this class only writes it.
     */
    @JvmField var resumeRetry = true
    private var selectedImageIndex = 0
    /**
     * Playback position in ms. setPlayerState(false) stores it and setPlayerState(true) seeks back
     * to it, so pauses for dialogs and ads resume where they stopped.
     */
    @JvmField var savedPosition = 0L
    /**
     * Duration in ms of the first static input, read just before an export starts; 0 when it is
     * unknown.
     */
    @JvmField var videoDuration = 0
    /**
     * Path of the finished video. handleExit passes it to the preview screen, and
     * cancelExport(false) deletes that file and empties the field.
     */
    @JvmField var exportPath = ""
    /**
     * Remembers why storage permissions were requested, so that onRequestPermissionsResult can
     * continue the same action once they are granted.
     */
    private var permissionAction = ""
    /**
     * Timestamped names, regenerated by every startVideoExport. videoFileName is both the FFmpeg
     * target name and the name that saveVideo checks for in the created folder.
     */
    @JvmField var videoFileName = ""
    @JvmField var instaFileName = ""
    /**
     * Template zip name without its extension. It stays empty when the name has no dot or starts
     * with one, and the template files are then looked up directly in the zip directory.
     */
    @JvmField var folderName = ""
    /**
     * While empty, startVideoExport skips the o commands and stream-copies the audio with -c:a
     * copy.
     */
    private var audioFilter = ""
    /**
     * The template's preview video, output.mp4 in its folder. initPlayer loads it on every call,
     * and cancelExport(false) puts the player back on it.
     */
    @JvmField var outputVideoPath = ""
    /**
     * Path of the first static input. It is used only to read videoDuration before an export.
     */
    private var firstVideoPath: String? = ""
    /**
     * Template commands that startVideoExport reads with !! under keys such as e, m, i, r, n, g,
     * c, o, d, s and static_inputs. This class never assigns it; while it is still null the parse
     * block throws and the export is abandoned.
     */
    @JvmField var commandJson: JSONObject? = null
    @JvmField var glInterstitialAd: com.google.android.gms.ads.InterstitialAd? = null
    @JvmField var fbInterstitialAd: InterstitialAd? = null
    private var fbAdView: AdView? = null
    private var adTimer1: Timer? = null
    /**
     * Stops adTask from creating another interstitial until showInterstitialAd shows the current
     * one and clears this flag.
     */
    private var adRequested = false
    private var player: SimpleExoPlayer? = null
    private var playerView: PlayerView? = null
    @JvmField var thumbnail: Bitmap? = null
    /**
     * Runs every 500 ms on the Timer's own thread, as scheduled in onCreate. Once enough time has
     * passed since the last ad, it creates one interstitial and starts loading it.
     */
    private val adTask = object : TimerTask() {
        override fun run() {
            if (!AppPreferences.isAdEnabled(context) || !AppPreferences.isInterstitialEnabled(context)) {
                return
            }
            // The request fires once the time since the last ad exceeds the configured interval
            // minus 9500 ms. With an interval of 30000 and a last ad 21000 ms ago, 21000 > 20500
            // starts the load. Ticks are skipped while paused or while a request is already
            // pending.
            if ((System.currentTimeMillis()
                        .minus(AppPreferences.getLastAdTime(context)) > (AppPreferences.getAdInterval(context).minus(9500))) &&
                !adRequested && !paused
            ) {
                Log.i("AdTimer>>>", "Requested")
                // Set before the load is posted, so the next 500 ms tick does not request a second
                // ad.
                adRequested = true
                try {
                    // The ad object is built on the timer thread, but loading is posted to the UI
                    // thread through the runnable. The Facebook path is taken only when that
                    // network is chosen and one of its two apps is installed.
                    if (AppPreferences.isFacebookAd(context) && isFacebookInstalled()) {
                        fbInterstitialAd =
                            InterstitialAd(
                                context,
                                resources.getString(R.string.inter_video_making_fb)
                            )
                        runOnUiThread(LoadInterstitialAdRunnable(this@VideoMakingActivity))
                    } else {
                        glInterstitialAd = com.google.android.gms.ads.InterstitialAd(this@VideoMakingActivity)
                        glInterstitialAd!!.adUnitId = getString(R.string.inter_video_making_gl)
                        runOnUiThread(InterstitialLoadTask2(this@VideoMakingActivity))
                    }

                } catch (e: Exception) {
                    // If creating the ad throws, the flow goes on without it. With no reward
                    // dialog pending it goes straight to handleExit; otherwise it closes the
                    // reward dialog and shows the success dialog.
                    runOnUiThread {
                        AppOpenManager.isShowingAd = false
                        if (!rewardDialogPending) {
                            handleExit()
                        } else {
                            if (rewardDialog != null && rewardDialog!!.isShowing) {
                                rewardDialog!!.dismiss()
                            }

                            rewardDialogPending = false
                            showRewardSuccessDialog()
                        }
                    }
                }
            }
        }
    }
    /**
     * Set in onCreate from the application. setPlayerSource dereferences it with !!, so no media
     * source can be set before then.
     */
    private var mediaSourceFactory: DataSource.Factory? = null
    private var rewardedCallback: RewardedAdLoadCallback? = null
    /**
     * Created by showWatermarkRewardDialog only while null, and cleared when a reward round ends,
     * so each round loads a fresh ad.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    /**
     * Image entries in template order, shared with adapterImageList. The receiver replaces entries
     * in place, and startVideoExport adds each entry's prefix, path and postfix to the command.
     */
    @JvmField val commandImages: ArrayList<ModelCommandImages> = ArrayList()
    /**
     * Filled from static_inputs during startVideoExport; firstVideoPath is taken from its first
     * entry.
     */
    private val staticInputs: ArrayList<ModelStaticInputs> = ArrayList()
    lateinit var adapterImageList: ImageListAdapter
    /**
     * IO scope for the json loader, cancelled in onDestroy. The GlobalScope job in
     * videoCountIncrement is not tied to it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    @JvmField var progressNotification: NotificationManagerCompat? = null
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Id of the export progress notification, also used as the PendingIntent request code.
     * handleExit and onDestroy cancel the notification by this id.
     */
    @JvmField var notificationId = 100
    /**
     * True when the activity was opened with isNotification set. handleExit and the home button
     * then start MainActivitys before finishing, if this activity is the task root.
     */
    @JvmField var fromNotification = false

    // Reward & Success Dialogs
    lateinit var rewardDialogBinding: DialogRewardBinding
    private lateinit var successDialogBinding: DialogSuccessRewardBinding
    @JvmField var rewardDialog: Dialog? = null
    @JvmField var successDialog: Dialog? = null

    // Process states
    @JvmField var watermarkRemoved = false
    private var rewardAdOpened = false
    /**
     * Set by copyFile once an export-mode render has been copied. From then on, the export and
     * remove-watermark buttons start a new render at once.
     */
    @JvmField var processCompleted = false
    /**
     * Set when a preview-mode render has been copied and loaded into the player; onResume then
     * offers Export instead of remove-watermark.
     */
    @JvmField var videoCreated = false
    /**
     * One of "export", "preview" or empty. copyFile, onResume and the reward callbacks branch on
     * it to decide whether a finished render stays on this screen or is saved and handed to the
     * preview screen.
     */
    @JvmField var exportState = ""
    /**
     * Set only by onBackPressed when nothing needs confirming. It switches handleExit from opening
     * the preview screen to finishing this activity.
     */
    @JvmField var exitRequested = false
    /**
     * "resume" makes the next handleExit only clear it, so a preview render stays on screen.
     * "other" marks a trip to the gallery, and onResume clears it.
     */
    @JvmField var pendingAction = ""
    /**
     * Set when the user picks the reward option. adTask's failure path then shows the success
     * dialog instead of calling handleExit.
     */
    @JvmField var rewardDialogPending = false
    @JvmField var rewardPending = false
    /**
     * Set when the rewarded ad fails to load; this class only writes it.
     */
    @JvmField var rewardLoadFailed = false

    /**
     * Execution id returned by FFmpeg.executeAsync, with 0 meaning none. cancelExport and
     * handleExit call FFmpeg.cancel only when it is non-zero.
     */
    @JvmField var ffmpegId: Long = 0L
    @JvmField var videoItem: ModelVideoList? = null
    @JvmField var nativeAdAsBanner: UnifiedNativeAd? = null
    /**
     * The last file an export wrote; ExportCompleteTask deletes it when the next export completes.
     */
    @JvmField var previousOutputPath = ""
    /**
     * Kept so that onDestroy unregisters the same receiver instance that onCreate registered.
     */
    private var broadcastReceiverRef: BroadcastReceiver? = null

    // Task that hands the file to the activity context when it runs.
    private fun videoFileTask(file: File) = Runnable { scanMediaFile(context, file) }

    /**
     * Gson needs this TypeToken to keep the list's element type. Without it the erased generic
     * would be parsed into plain maps rather than ModelCommandImages.
     */
    private val commandImagesType = object : TypeToken<ArrayList<ModelCommandImages>>() {}.type

    /**
     * Launched in GlobalScope, so the call outlives this activity and is not cancelled in
     * onDestroy. Any exception from it is dropped.
     */
    fun videoCountIncrement(retrofitInterfaces: RetrofitInterfaces, videoId: Int) {
        GlobalScope.launch {
            try {
                retrofitInterfaces.incrementCreatedCount(videoId)
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }
    }

    // The export and playback steps under the names the listeners call them by.
    fun startExport() = startVideoExport()
    fun startProcessing() = startVideoExport()
    fun prepareExport() = startVideoExport()
    fun proceedWithVideo() = startVideoExport()
    fun setPlayback(playWhenReady: Boolean) = setPlayerState(playWhenReady)
    fun updateState() = setPlayerState(false)
    /**
     * refreshPreview only releases the player. A later resetPlayer builds a new one and reloads
     * output.mp4.
     */
    fun refreshPreview() = releasePlayer()
    fun resetPlayer() = initPlayer()
    fun showExportProgress() {
        binding.previewControls.progressBar.visibility = View.VISIBLE
    }

    // The same state under the names the Kotlin listeners use.
    var notificationManagerCompat by ::progressNotification
    var tempFilePath by ::exportPath
    var outputPath by ::outputVideoPath
    var executionId by ::ffmpegId
    val imageList by ::commandImages

    /**
     * Order matters here. context, mContext and binding are set before anything else because the
     * timer, listeners and helpers use them. The folder name must be known before the output and
     * json paths are built.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedinstance: Bundle?) {
        super.onCreate(savedinstance)
        context = this
        mContext = this
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_video_making
        )
        mBinding = binding
        mediaSourceFactory = MyApplication.getInstance().buildDataSourceFactory(null)
        binding.imgBack.setOnClickListener { v -> onBackPressed() }
        videoItem = Gson().fromJson(
            getIntent().getStringExtra("video_object"),
            ModelVideoList::class.java
        )
        // Normal launches carry no isNotification extra and leave fromNotification false.
        if (intent.hasExtra("isNotification")) {
            fromNotification = intent.getBooleanExtra("isNotification", false)
        }
        // Cuts the name at its last dot, so a zip named "love.song.zip" gives the folder
        // "love.song".
        if (fromNotification) {
            if (videoItem!!.zipFileName.indexOf(".") > 0) {
                folderName = videoItem!!.zipFileName_v2.substring(
                    0,
                    videoItem!!.zipFileName_v2.lastIndexOf(".")
                )
            }
        } else {
            if (videoItem!!.zipFileName.indexOf(".") > 0) {
                folderName = videoItem!!.zipFileName.substring(
                    0,
                    videoItem!!.zipFileName.lastIndexOf(".")
                )
            }

        }
        Glide.with(this).asGif()
            .load(R.raw.black_watermark).into(binding.imgWatermarkGif)
        binding.lottieAnimation.imageAssetsFolder = "images"
        binding.lottieAnimation.setAnimation("data.json")
        // Places the remove-watermark button by adding RelativeLayout rule verbs to its current
        // params. A position not listed leaves the inflated layout unchanged, and several
        // positions add the same pair of rules.
        when (videoItem!!.watermark_position) {
            "RIGHT_TOP_TO_LEFT_BOTTOM" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(21)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "LEFT_BOTTOM_TO_RIGHT_BOTTOM" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(12)
                paramsWeb.addRule(20)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "RIGHT_BOTTOM_TO_LEFT_BOTTOM" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(12)
                paramsWeb.addRule(21)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "TOP_RIGHT" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(10)
                paramsWeb.addRule(21)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "TOP_LEFT" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(10)
                paramsWeb.addRule(20)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "RIGHT_TOP_TO_LEFT_TOP" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(10)
                paramsWeb.addRule(21)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "LEFT_TOP_TO_RIGHT_TOP" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(10)
                paramsWeb.addRule(21)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "RIGHT_BOTTOM_TO_LEFT_TOP" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(12)
                paramsWeb.addRule(21)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "BOTTOM_RIGHT" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(12)
                paramsWeb.addRule(21)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "BOTTOM_LEFT" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(12)
                paramsWeb.addRule(20)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
            "LEFT_BOTTOM_TO_RIGHT_TOP" -> {
                val paramsWeb =
                    binding.btnRemoveWatermark.layoutParams as RelativeLayout.LayoutParams
                paramsWeb.addRule(12)
                paramsWeb.addRule(20)
                binding.btnRemoveWatermark.layoutParams = paramsWeb
            }
        }
        binding.txtTitle.text = videoItem!!.title

        val width = videoItem!!.width
        val height = videoItem!!.height

        // Sizing waits for the first layout pass, when the toolbar has been measured. The listener
        // removes itself at once, so the sizing runs a single time.
        binding.layoutToolbar.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.layoutToolbar.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                    // heightDiff is taken to dp and back to pixels, so maxHeight comes out at
                    // about the toolbar's measured height. At density 3, a 2400 px screen and a
                    // 2000 px toolbar give heightDiff 400, 133 dp, 399 px and a maxHeight of 2001.
                    val heightDiff =
                        Resources.getSystem().displayMetrics.heightPixels - binding.layoutToolbar.measuredHeight
                    val heightDiffDp =
                        (heightDiff / Resources.getSystem().displayMetrics.density).roundToInt().toDouble()

                    // Fit the video container into the free screen area keeping the video's aspect ratio
                    val dimensions: MutableList<Double> = ArrayList()
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                    val maxWidth = screenWidth - Globals.dpToPxRounded(32.0)
                    val maxHeight = screenHeight - Globals.dpToPxRounded(heightDiffDp)
                    val margin = Globals.dpToPxRounded(16.0).toDouble()
                    var videoWidth: Double
                    var videoHeight: Double
                    // Portrait templates fill the height first and shrink to fit the width if
                    // needed. For 1080x1920 with maxHeight 2000 and margin 48, the ratio is 0.5625
                    // and the width 1146. On a 1080 px screen that is too wide, so the width
                    // becomes maxWidth 984 and the height (984 - 48) / 0.5625 + 48 = 1712.
                    if (height > width) {
                        videoHeight = maxHeight.toDouble()
                        val ratio = (maxHeight * width / height) / videoHeight
                        videoWidth = (videoHeight - margin) * ratio + margin
                        if (screenWidth < videoWidth) {
                            videoWidth = maxWidth.toDouble()
                            videoHeight = (videoWidth - margin) / ratio + margin
                        }
                    } else if (height < width) {
                        videoWidth = maxWidth.toDouble()
                        val ratio = videoWidth / (maxWidth * height / width)
                        videoHeight = (videoWidth - margin) / ratio + margin
                    } else {
                        videoHeight = maxWidth.toDouble()
                        videoWidth = videoHeight
                    }
                    dimensions.add(videoWidth)
                    dimensions.add(videoHeight)

                    val params = RelativeLayout.LayoutParams(
                        dimensions[0].toInt(),
                        dimensions[1].toInt()
                    )
                    binding.layoutVideo.layoutParams = params
                }
            })

        // The adapter holds the same commandImages list, so replacements made by the receiver
        // appear after notifyItemChanged.
        adapterImageList = ImageListAdapter(context, commandImages)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerImages.layoutManager = layoutManager
        binding.recyclerImages.adapter = adapterImageList
        binding.recyclerImages.addOnItemTouchListener(RecyclerItemClickListener(context, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Position -1, RecyclerView's no-position value, is ignored.
                if (position != -1) {
                    Globals.playSound(context, R.raw.button_tap)
                    selectedImageIndex = position
                    permissionAction = "change_image"
                    var status = true
                    // If any permission in Globals.permissions is missing, a request with code
                    // 12345 is sent. onRequestPermissionsResult then opens the gallery for
                    // selectedImageIndex, because permissionAction is change_image.
                    for (s in Globals.permissions) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                                status = false
                                break
                            }
                        }
                    }
                    if (!status) {
                        ActivityCompat.requestPermissions(context, Globals.permissions, 12345)
                    } else {
                        // During an export the dialog offers four paths. btnCancel keeps
                        // rendering, and btnExit cancels and restores the preview. txtChangeImage
                        // opens the gallery without stopping the render. txtChangeRestart stops
                        // FFmpeg but leaves the progress UI for the next export.
                        if (exporting) {
                            val dialogBinding = DataBindingUtil.inflate<DialogExitScreenBinding>(
                                LayoutInflater.from(context), R.layout.dialog_exit_screen,
                                null, false
                            ) as DialogExitScreenBinding
                            val dialog = Dialog(context, R.style.MyAlertDialog)
                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBinding.root)
                            dialog.show()
                            dialogBinding.txtMessage.text =
                                "Changing an image will stop current progress."
                            dialogBinding.btnCancel
                                .setOnClickListener { v ->
                                    dialog.dismiss()
                                }
                            dialogBinding.layoutDialog
                                .setOnClickListener(null)
                            dialogBinding.btnExit
                                .setOnClickListener { v ->
                                    dialog.dismiss()
                                    cancelExport(this@VideoMakingActivity, false)
                                }
                            dialogBinding.txtChangeImage.setOnClickListener { v ->
                                var status = true
                                for (s in Globals.permissions) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                                            status = false
                                            break
                                        }
                                    }
                                }
                                // pendingAction "other" marks the gallery trip; onResume clears it
                                // when the user returns.
                                pendingAction = "other"
                                if (!status) {
                                    ActivityCompat.requestPermissions(context, Globals.permissions, 12345)
                                } else {
                                    // The whole list goes to the gallery as JSON, together with
                                    // the tapped position. The receiver registered below reads a
                                    // list under the same ImageList extra name.
                                    val intent = Intent(context, GalleryAlbumActivity::class.java)
                                    intent.putExtra(
                                        "ImageList",
                                        Gson().toJson(commandImages)
                                    )
                                    intent.putExtra("ImagePos", position)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                }
                                dialog.dismiss()
                            }
                            dialogBinding.txtChangeRestart.setOnClickListener { v ->
                                cancelExport(this@VideoMakingActivity, true)
                                pendingAction = "other"
                                val intent = Intent(context, GalleryAlbumActivity::class.java)
                                intent.putExtra("ImageList", Gson().toJson(commandImages))
                                intent.putExtra("ImagePos", position)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                                dialog.dismiss()
                            }
                        } else {
                            pendingAction = "other"
                            val intent = Intent(context, GalleryAlbumActivity::class.java)
                            intent.putExtra("ImageList", Gson().toJson(commandImages))
                            intent.putExtra("ImagePos", position)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }

                    }
                }
            }
        }))
        // The player and the thumbnail use this template preview until an export produces a real
        // file.
        outputVideoPath =
            getVideoDirectory(context) + folderName + File.separator + "output.mp4"
        videoFileName = "Zallelin_" + System.currentTimeMillis() + ".mp4"
        instaFileName = "Zallelin_Insta_" + System.currentTimeMillis() + ".mp4"
        val jsonPath = getVideoDirectory(context) + folderName + File.separator + "python.json"


        // The loader gets this activity and the json path and runs on coroutineScope's IO
        // dispatcher, so it is cancelled with that scope in onDestroy.
        coroutineScope.launch {
            JsonImageLoader(
                this@VideoMakingActivity,
                jsonPath
            )
        }

        playerView = binding.exoPlayerVideoDetail
        initPlayer()
        // The button removes its own listener first, so a double tap cannot call onBackPressed
        // twice.
        binding.btnClose.setOnClickListener { v: View? ->
            binding.btnClose.setOnClickListener(null)
            Globals.playSound(context, R.raw.button_tap)
            pendingAction = "other"
            onBackPressed()
        }
        // Nothing happens while offline. Before the reward, a completed render is re-rendered at
        // once; otherwise the reward dialog opens in preview mode (isExport false). After the
        // reward, the button hides itself, resets the progress and starts a render.
        binding.btnRemoveWatermark.setOnClickListener {
            if (Globals.isNetworkAvailable(context)) {
                Globals.playSound(context, R.raw.button_tap)
                if (!watermarkRemoved) {
                    if (processCompleted) {
                        exportState = "export"
                        binding.btnExport.visibility = View.GONE

                        binding.btnExport.visibility = View.GONE
                        binding.layoutExportProgress.txtExportStatus.visibility = View.GONE
                        binding.layoutExportProgress.txtExportStatus.visibility = View.GONE
                        startVideoExport()
                    } else {
                        showWatermarkRewardDialog(
                            getString(R.string.remove_watermark_title),
                            getString(R.string.remove_watermark_desc),
                            getString(R.string.reward_btn_watch_and_remove),
                            getString(R.string.reward_btn_preview),
                            false
                        )
                    }
                } else {
                    binding.btnRemoveWatermark.visibility = View.GONE
                    binding.layoutExportProgress.progressExport.progress = 0
                    if (processCompleted) {
                        startVideoExport()
                    } else {
                        binding.btnRemoveWatermark.visibility = View.GONE
                        binding.layoutExportProgress.txtExportStatus.visibility = View.GONE


                        startVideoExport()
                    }
                }
            }
        }
        // Without the reward, Export always opens the reward dialog with isExport true. With it, a
        // completed render restarts in export mode, and a new render starts when none is running.
        // A render already in progress only updates the status text.
        binding.btnExport.setOnClickListener {
            if (Globals.isNetworkAvailable(context)) {
                Globals.playSound(context, R.raw.button_tap)
                binding.btnRemoveWatermark.visibility = View.GONE
                if (watermarkRemoved) {
                    if (processCompleted) {
                        exportState = "export"
                        binding.btnExport.visibility = View.GONE


                        binding.btnExport.visibility = View.GONE
                        binding.layoutExportProgress.txtExportStatus.visibility = View.GONE
                        binding.layoutExportProgress.txtExportStatus.visibility = View.GONE
                        startVideoExport()
                    } else {
                        if (!exporting) {
                            exportState = "export"
                            startVideoExport()
                        } else {
                            binding.layoutExportProgress.txtExportStatus.text =
                                resources.getString(R.string.video_export_watermark)
                        }
                    }
                } else {
                    showWatermarkRewardDialog(
                        getString(R.string.remove_watermark_title),
                        getString(R.string.remove_watermark_desc),
                        getString(R.string.reward_btn_watch_and_remove),
                        getString(R.string.reward_btn_export),
                        true
                    )
                }
            }
        }
        // Cancels the render and resets the screen only when online; taps made offline do nothing.
        binding.layoutExportProgress.btnCancelExport.setOnClickListener {
            if (Globals.isNetworkAvailable(context!!)) {
                cancelExport(this@VideoMakingActivity, false)
            }
        }
        // The receiver is registered with RECEIVER_NOT_EXPORTED, so only broadcasts from this app
        // reach it. It is unregistered in onDestroy.
        // The flag exists from API 33; older systems register the receiver without it.
        val intent = IntentFilter()
        intent.addAction("com.zallelin.BR_REFRESH_IMAGES")


        //create broadcasting
        broadcastReceiverRef = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent != null) {
                    imagesChanged = true

                    if (exporting) cancelExport(this@VideoMakingActivity, false)
                    val newImageList: ArrayList<ModelCommandImages> = Gson().fromJson(
                        intent.getStringExtra("ImageList"),
                        commandImagesType
                    )
                    if (newImageList.size > 0) {
                        for (i in newImageList.indices) {
                            if (i < commandImages.size && newImageList[i].isChangesOccurs) {
                                (commandImages as ArrayList<ModelCommandImages>).set(
                                    i,
                                    newImageList[i]
                                )
                                adapterImageList.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }

        //reigher broadcaster
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(
            broadcastReceiverRef, intent, Context.RECEIVER_NOT_EXPORTED
        ) else registerReceiver(broadcastReceiverRef, intent)
        // The Facebook banner is used only when that network is chosen and one of its apps is
        // installed; otherwise the layout's Google Mobile Ads AdView loads.
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)
        if (AppPreferences.isFacebookAd(this) && isFacebookInstalled()) {
            fbAdView = AdView(
                context,
                resources.getString(R.string.banner_video_making_fb),
                AdSize.BANNER_HEIGHT_50
            )
            // Add the ad view to your activity layout
            adContainer.addView(fbAdView)

            // Request an ad
            val params = fbAdView!!.buildLoadAdConfig()
                .withAdListener(FbBannerAdListener(adContainer, this))
                .build()
            fbAdView!!.loadAd(params)
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.adListener = VideoMakingAdListener(this)
        }
        // Starts adTask after 500 ms and repeats it every 500 ms; onDestroy cancels the timer.
        adTimer1 = Timer("VideoMakingActivity").apply {
            schedule(adTask, 500, 500)
        }
        // Thumbnail of the template preview, shown by onResume after the images change.
        // createVideoThumbnail returns null if the file cannot be read.
        thumbnail = ThumbnailUtils.createVideoThumbnail(
            outputVideoPath, MediaStore.Video.Thumbnails.MINI_KIND
        )
        if (exportPath.isNotEmpty()) {
            videoDuration = getVideoDuration(exportPath)
            Log.i("VideoDuration>>>", "" + videoDuration)
        }
        // The watermark asset is copied into the zip directory once, so that startVideoExport can
        // pass it to FFmpeg as a file path. A failed copy is only logged.
        val watermarkFile = File(
            getVideoDirectory(context)
                    + getString(R.string.watermark)
        )
        if (!watermarkFile.exists()) {
            try {
                copyWatermarkAsset()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Restores the buttons from the flags. Then, on every resume after the first, it chooses
     * between showing the thumbnail, resuming playback, or moving on with an export that finished
     * while an ad or another screen was in front.
     */
    public override fun onResume() {
        super.onResume()
        paused = false
        binding.adView.resume()
        // After a preview render only Export is offered, and it is hidden once the watermark is
        // gone. Before any render, the remove-watermark button shows until the reward is earned.
        if (videoCreated) {
            binding.btnRemoveWatermark.visibility = View.GONE
            binding.btnExport.visibility = if (!watermarkRemoved) View.VISIBLE else View.GONE
        } else {
            if (!watermarkRemoved) {
                binding.btnRemoveWatermark.visibility = View.VISIBLE
            } else {
                binding.btnExport.visibility = if (exporting) View.GONE else View.VISIBLE
                binding.btnRemoveWatermark.visibility = View.GONE
            }
        }
        if (firstResume) {
            firstResume = false
        } else {
            // Changed images make the template preview stale, so the thumbnail replaces playback;
            // during an export the play button is hidden as well.
            if (imagesChanged) {
                if (!exporting) {
                    binding.imgThumbnail.visibility = View.VISIBLE
                    binding.imgThumbnail.setImageBitmap(thumbnail)
                    if (!exporting) {
                        progressNotification?.cancelAll()
                        binding.layoutPlay.imgPlay.visibility = View.VISIBLE
                    }
                } else {
                    binding.imgThumbnail.visibility = View.VISIBLE
                    binding.layoutPlay.imgPlay.visibility = View.GONE
                }
            } else {
                if (!exporting) {
                    // Outside export mode, playback resumes from savedPosition. In export mode the
                    // player stays paused behind the thumbnail.
                    if (exportState != "export") {
                        resumeRetry = true
                        setPlayerState(true)
                        progressNotification?.cancelAll()
                    } else {
                        binding.imgThumbnail.visibility = View.VISIBLE
                        binding.imgThumbnail.setImageBitmap(thumbnail)
                        setPlayerState(false)



                        progressNotification?.cancelAll()
                    }
                    // When no ad is showing and exportState is "export", both flags are cleared
                    // before handleExit. handleExit then takes the preview-screen path instead of
                    // treating a pending resume, but only if the exported file exists. In the
                    // other cases the player is rebuilt on output.mp4 through initPlayer.
                    if (successDialog != null) {
                        if (!successDialog!!.isShowing) {
                            if (!AppOpenManager.isShowingAd) {
                                if (exportState == "export") {
                                    Log.d("checkvariable", "strExportVideo :  " + exportState)
                                    pendingAction = ""
                                    exportState = ""
                                    if (File(exportPath).exists()) {
                                        handleExit()
                                    }
                                } else {
                                    Log.d("checkvariable", "initializeExoPlayer : 1 ")
                                    initPlayer()
                                }
                            } else {
                                Log.d("checkvariable", "initializeExoPlayer :  2")
                                initPlayer()
                            }
                        } else {
                            setPlayerState(false)
                        }
                    } else if (!AppOpenManager.isShowingAd && exportState == "export") {
                        pendingAction = ""
                        exportState = ""
                        if (File(exportPath).exists()) {
                            handleExit()
                        }
                    } else {
                        initPlayer()
                    }
                }
            }
            if (pendingAction.equals("other", ignoreCase = true)) {
                pendingAction = ""
            }
        }
    }

    /**
     * Streams the asset in 1 KB chunks into the zip directory under the same name. use closes both
     * streams even on failure, and an IOException is rethrown wrapped with a fixed message.
     */
    private fun copyWatermarkAsset() {
        try {
            val watermarkFilePath = (getVideoDirectory(context)
                    + getString(R.string.watermark))
            try {
                val `in` = assets.open(getString(R.string.watermark))
                `in`.use {
                    val out = FileOutputStream(watermarkFilePath)
                    out.use {
                        val buffer = ByteArray(1024)
                        var read: Int
                        while (`in`.read(buffer).also { read = it } > 0) {
                            out.write(buffer, 0, read)
                        }
                    }
                }
            } catch (ex: IOException) {
                throw IOException("Could not open robot png", ex)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Returns the internal files subfolder named by zip_directory, with a trailing separator so
     * callers can append folder and file names directly. mkdir creates only that one level, which
     * is enough because filesDir already exists.
     */
    fun getVideoDirectory(context: Context): String {
        val storageDir = File(
            (context.filesDir.absolutePath
                    + File.separator
                    + context.resources.getString(R.string.zip_directory))
        )
        if (!storageDir.exists()) {
            storageDir.mkdir()
        }
        return storageDir.absolutePath + File.separator
    }

    /**
     * Has two modes, chosen by exitRequested. After an export, a pending resume is only consumed;
     * otherwise notifications are cleared, an event is logged and VideoPreviewActivity opens with
     * exportPath, instaFileName and the video JSON. After a plain back press, it stops any FFmpeg
     * run, clears all notifications and finishes.
     */
    fun handleExit() {
        if (!exitRequested) {
            if (pendingAction.equals("resume", ignoreCase = true)) {
                pendingAction = ""
            } else {
                exportState = ""
                pendingAction = ""
                if (rewardDialog != null && rewardDialog!!.isShowing) {
                    rewardDialog!!.dismiss()
                }
                pendingAction = ""
                progressNotification?.cancelAll()
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)
                Globals.logFirebaseEvent(context, "video_exported")
                val intent = Intent(context, VideoPreviewActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("FilePath", exportPath)
                intent.putExtra("FileName", instaFileName)
                intent.putExtra("video_object", Gson().toJson(videoItem))
                startActivity(intent)
            }
        } else {
            try {
                if (ffmpegId != 0L) FFmpeg.cancel(ffmpegId)
            } catch (e: Exception) {
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
            notificationManager.cancelAll()
            pendingAction = ""
            // After a notification launch, an activity that is its task's root starts
            // MainActivitys before finishing.
            if (fromNotification) {
                if (isTaskRoot) {
                    val intent = Intent(context, MainActivitys::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
            finish()
        }
    }

    /**
     * Returns true if either of the two packages checked below is installed. getApplicationInfo
     * throws NameNotFoundException for a missing package, so the second lookup runs only when the
     * first fails.
     */
    private fun isFacebookInstalled(): Boolean {
        var ret = true
        try {
            context.packageManager.getApplicationInfo("com.facebook.katana", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            ret = false
            try {
                context.packageManager.getApplicationInfo("com.facebook.lite", 0)
                ret = true
            } catch (e1: Exception) {
                ret = false
            }
        }
        return ret
    }

    /**
     * Returns the duration in ms. An empty path, a file that MediaPlayer.create cannot open (it
     * returns null then) or any other error gives 0. The player is released right after the read.
     */
    private fun getVideoDuration(path: String): Int {
        try {
            if (path.isEmpty()) return 0
            val mp =
                MediaPlayer.create(context!!, Uri.fromFile(File(path)))
            return mp.duration.also { mp.release() }
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * Nulling the field lets initPlayer build a new player, and makes setPlayerState and
     * setPlayerSource do nothing in the meantime.
     */
    fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Copies the export into the created folder under videoFileName. startVideoExport writes its
     * output to this same path, so once that export has finished the copy is skipped and only the
     * scan, the created-count report and the interstitial run.
     */
    fun saveVideo(path: String?) {
        // A missing file in the created folder means the result still has to be copied. copyFile
        // then reports and shows the ad only in export mode, and a successful copy also sets the
        // is_saved preference. A failed copy is only logged.
        val files = File(Globals.getCreatedFolderPath(context!!) + videoFileName)
        Log.e("saveVideo", "===>files" + files + "===>File" + files.absolutePath)
        if (!files.exists()) {
            Log.e("saveVideo", "===>filesexits" + files + "===>File" + files.absolutePath)
            val filePath = files.path
            val source = File(path)
            val destination = File(filePath)
            try {
                copyFile(source, destination)
                scanMediaFile(context!!, destination)
                AppPreferences.getEditor(context).putBoolean("is_saved", true).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e(
                "saveVideo",
                "===>filesrefresh" + files + "===>File" + files.absolutePath
            )
            scanMediaFile(context!!, files)
            if (videoItem != null) reportExportProgress(videoItem!!.id)
            showInterstitialAd()
        }
    }

    /**
     * Shows a finished export: the file becomes exportPath, then saveVideo scans it and moves on
     * to the preview screen.
     */
    fun showResult(path: String) {
        exportPath = path
        saveVideo(path)
    }

    /**
     * Asks the media scanner about the file through both MediaScannerConnection and the scan-file
     * broadcast, and asks once more when the file exists. Finally it requests a scan of the
     * external storage root. A missing file still gets the second set of requests.
     */
    private fun scanMediaFile(activity: Activity, paramFile: File) {
        if (paramFile.exists()) {
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(paramFile.path),
                null
            ) { path, uri -> }
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(paramFile)
            mediaScanIntent.data = contentUri
            this@VideoMakingActivity.sendBroadcast(mediaScanIntent)
        }
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(paramFile)
        mediaScanIntent.data = contentUri
        this@VideoMakingActivity.sendBroadcast(mediaScanIntent)
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(paramFile.toString()),
            arrayOf(paramFile.name),
            null
        )
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(Environment.getExternalStorageDirectory().toString()), null, null
        )
    }

    /**
     * Copies the whole file through channels. In export mode it then reports the count and shows
     * the interstitial, and 100 ms later it updates the screen on the UI thread. Handler() binds
     * to the calling thread's Looper, so the caller must run on a thread that has one.
     */
    private fun copyFile(sourceFile: File, destFile: File) {
        try {
            FileInputStream(sourceFile).channel.use { source ->
                FileOutputStream(destFile).channel.use { destination ->
                    source.transferTo(0, source.size(), destination)
                    if (exportState.equals("export", ignoreCase = true)) {
                        if (videoItem != null) reportExportProgress(videoItem!!.id)
                        showInterstitialAd()
                    }
                    Handler().postDelayed({
                        runOnUiThread(Runnable {
                            // In preview mode the copied file becomes exportPath and plays in
                            // place. pendingAction "resume" keeps a later handleExit on this
                            // screen, and the reward flow is offered with adFlag false.
                            if (exportState.equals("preview", ignoreCase = true)) {
                                Globals.playSound(context, R.raw.export_notif)
                                binding.layoutPlay.imgPlay.visibility = View.GONE
                                binding.btnExport.isEnabled = true
                                pendingAction = "resume"
                                videoCreated = true
                                binding.layoutExportProgress.btnCancelExport
                                    .setVisibility(View.GONE)
                                binding.btnRemoveWatermark.visibility = View.GONE
                                binding.btnExport.visibility = View.VISIBLE
                                exportPath = destFile.path
                                setPlayerSource(destFile.path)

                                if (AppPreferences.isFacebookAd(context) && !watermarkRemoved) {
                                    showToggleRewardDialogPlaceholder(false)
                                } else {
                                    showToggleRewardDialogPlaceholder(false)
                                }
                            } else if (exportState.equals("export", ignoreCase = true)) {
                                processCompleted = true
                                binding.layoutPlay.imgPlay.visibility = View.GONE
                            }
                        })
                    }, 100)
                }
            }
        } catch (ex: Exception) {
            throw ex
        }
    }

    /**
     * Stops the recorded FFmpeg run, if any, and sets cancelled. With showNotification false it
     * also resets the screen: the flags are cleared, the player goes back to output.mp4, the
     * exported file is deleted and notifications are cancelled. With true only the run is stopped,
     * for callers that start a new export right away.
     */
    fun cancelExport(activity: VideoMakingActivity, showNotification: Boolean) {
        try {
            if (activity!!.ffmpegId != 0L) FFmpeg.cancel(activity.ffmpegId)
        } catch (e: Exception) {
        }
        activity.cancelled = true
        if (!showNotification) {
            activity.binding.layoutExportProgress.btnCancelExport.visibility = View.GONE
            activity.binding.layoutPlay.imgPlay.visibility = View.VISIBLE
            activity.exporting = false
            Globals.isExporting = false
            activity.exportState = ""
            activity.outputVideoPath = activity.getVideoDirectory(activity.context) +
                    activity.folderName + File.separator + "output.mp4"
            activity.setPlayerSource(activity.outputVideoPath)
            File(activity.exportPath).delete()
            activity.exportPath = ""
            activity.progressNotification?.cancelAll()
        }
    }


    /**
     * Builds the full FFmpeg argument list and starts it asynchronously, writing to a new
     * timestamped file in the public created folder. The group order is fixed: e, then each
     * image's prefix, path and postfix, then each static input in the same way, the watermark
     * input, m, i or r, n, g, c, o, d, s, and finally the codec flags and output. Every json
     * string passes through replaceFilterTokens.
     */
    fun startVideoExport() {
        videoFileName = "Zallelin_" + System.currentTimeMillis() + ".mp4"
        instaFileName = "Zallelin_Insta_" + System.currentTimeMillis() + ".mp4"
        val fileNameInstaCrop =
            Globals.getCreatedFolderPath(context) + videoFileName
        Log.e("==>fileNameInstaCrop", "path-->$fileNameInstaCrop")
        val fileInstaCrop = File(fileNameInstaCrop)
        // Tapping the notification reopens this activity with the same video. SINGLE_TOP with
        // CLEAR_TOP brings back an existing instance instead of stacking a new one.
        val intent = Intent(this, VideoMakingActivity::class.java)
        intent.putExtra("video_object", Gson().toJson(videoItem))
        intent.putExtra("isDownloadNotification", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        progressNotification = NotificationManagerCompat.from(this)

        // Creating a channel whose id already exists is allowed, so this runs on every export.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val importance: Int = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(
                "downloader_channel", name, importance
            )
            channel.lightColor = Color.RED
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        notificationBuilder =
            NotificationCompat.Builder(this, "downloader_channel")
        notificationBuilder!!.setContentIntent(pendingIntent)

        notificationBuilder!!.setOngoing(true)
        notificationBuilder!!.color = resources.getColor(R.color.colorPrimary)
        notificationBuilder!!.setAutoCancel(false)
        notificationBuilder!!.setSmallIcon(R.drawable.ic_loading)
        notificationBuilder!!.setContentTitle("Crafting your video.....")
        notificationBuilder!!.setContentText("0%")
        // The 0% notification is posted here only while the activity is paused.
        if (paused) progressNotification!!.notify(
            notificationId,
            notificationBuilder!!.build()
        )
        binding.btnExport.isEnabled = true
        binding.layoutExportProgress.progressExport.progress = 0
        binding.layoutPlay.imgPlay.visibility = View.GONE
        val cmdList: MutableList<String> = java.util.ArrayList()
        try {
            // A missing key or a null commandJson throws into the catch below. The catch drops the
            // export before FFmpeg starts, cancels the notification and leaves exporting false.
            val commandArray = commandJson!!.getJSONArray("e")
            if (commandArray.length() != 0) {
                for (j in 0 until commandArray.length()) {
                    cmdList.add(
                        replaceFilterTokens(
                            commandArray.getString(j)
                        )
                    )
                }
            }
            // Each image adds its prefix arguments, then imgPathExtra if it is set or imgPath
            // otherwise, then its postfix arguments.
            for (i in commandImages.indices) {

                // Add Prefix commands
                val prefixCommandArray = commandImages[i].prefix
                if (prefixCommandArray.length() != 0) {
                    for (l in 0 until prefixCommandArray.length()) {
                        cmdList.add(
                            replaceFilterTokens(
                                prefixCommandArray.getString(l)
                            )
                        )
                    }
                }

                // Add Image path
                cmdList.add(
                    if (commandImages[i]
                            .imgPathExtra == null
                    ) commandImages[i].imgPath else commandImages[i]
                        .imgPathExtra!!
                )

                // Add Postfix commands
                val postfixCommandArray = commandImages[i].postfix
                if (postfixCommandArray.length() != 0) {
                    for (k in 0 until postfixCommandArray.length()) {
                        cmdList.add(
                            replaceFilterTokens(
                                postfixCommandArray.getString(k)
                            )
                        )
                    }
                }
            }
            val staticInputArray = commandJson!!.getJSONArray("static_inputs")
            val staticCommands = staticInputArray.length()
            for (j in 0 until staticCommands) {
                val staticInputObj = staticInputArray.getJSONObject(j)
                // Static inputs are files in the template folder, named by their json entry.
                val videoPath = (getVideoDirectory(context) + folderName + File.separator + staticInputObj.getString("name"))
                staticInputs.add(
                    ModelStaticInputs(
                        staticInputObj.getString("name"),
                        videoPath,
                        staticInputObj.getJSONArray("prefix"),
                        staticInputObj.getJSONArray("postfix")
                    )
                )
                firstVideoPath=staticInputs[0].videoPath
                // Add Prefix commands
                val prefixCommandArray = staticInputs[j].prefix
                if (prefixCommandArray.length() != 0) {
                    for (l in 0 until prefixCommandArray.length()) {
                        cmdList.add(
                            replaceFilterTokens(
                                prefixCommandArray.getString(l)
                            )
                        )
                    }
                }

                cmdList.add(staticInputs[j].videoPath)

                // Add Postfix commands
                val postfixCommandArray = staticInputs[j].postfix
                if (postfixCommandArray.length() != 0) {
                    for (k in 0 until postfixCommandArray.length()) {
                        cmdList.add(
                            replaceFilterTokens(
                                postfixCommandArray.getString(k)
                            )
                        )
                    }
                }
            }

            // Add watermark image
            if (!watermarkRemoved) {
                // With -ignore_loop 0, the GIF demuxer follows the watermark file's own loop flag
                // instead of ignoring it.
                cmdList.add("-ignore_loop")
                cmdList.add("0")
                cmdList.add("-i")
                cmdList.add(getVideoDirectory(context) + getString(R.string.watermark))
            }

            val textCommands = commandJson!!.getJSONArray("m")
            if (textCommands.length() != 0) {
                for (k in 0 until textCommands.length()) {
                    cmdList.add(
                        replaceFilterTokens(
                            textCommands.getString(k)
                        )
                    )
                }
            }
            // The i and r groups exclude each other: watermarkRemoved chooses which one follows
            // the text commands.
            if (!watermarkRemoved) {
                val imageCommand = commandJson!!.getJSONArray("i")
                if (imageCommand.length() != 0) {
                    for (k in 0 until imageCommand.length()) {
                        cmdList.add(
                            replaceFilterTokens(
                                imageCommand.getString(k)
                            )
                        )
                    }
                }
            } else {
                val imageCommand = commandJson!!.getJSONArray("r")
                if (imageCommand.length() != 0) {
                    for (k in 0 until imageCommand.length()) {
                        cmdList.add(
                            replaceFilterTokens(
                                imageCommand.getString(k)
                            )
                        )
                    }
                }
            }
            val imageFilterCommand = commandJson!!.getJSONArray("n")
            if (imageFilterCommand.length() != 0) {
                for (k in 0 until imageFilterCommand.length()) {
                    cmdList.add(
                        replaceFilterTokens(
                            imageFilterCommand.getString(k)
                        )
                    )
                }
            }
            val animCommand = commandJson!!.getJSONArray("g")
            if (animCommand.length() != 0) {
                for (k in 0 until animCommand.length()) {
                    cmdList.add(
                        replaceFilterTokens(
                            animCommand.getString(k)
                        )
                    )
                }
            }
            val colorCommand = commandJson!!.getJSONArray("c")
            if (colorCommand.length() != 0) {
                for (k in 0 until colorCommand.length()) {
                    cmdList.add(
                        replaceFilterTokens(
                            colorCommand.getString(k)
                        )
                    )
                }
            }
            // The o group is added only when audioFilter is set; otherwise -c:a copy is added
            // further down.
            if (audioFilter != "") {
                val audioCommand = commandJson!!.getJSONArray("o")
                if (audioCommand.length() != 0) {
                    for (k in 0 until audioCommand.length()) {
                        cmdList.add(
                            replaceFilterTokens(
                                audioCommand.getString(k)
                            )
                        )
                    }
                }
            }
            val setSARCommand = commandJson!!.getJSONArray("d")
            if (setSARCommand.length() != 0) {
                for (k in 0 until setSARCommand.length()) {
                    cmdList.add(
                        replaceFilterTokens(
                            setSARCommand.getString(k)
                        )
                    )
                }
            }
            val durationCommand = commandJson!!.getJSONArray("s")
            if (durationCommand.length() != 0) {
                for (k in 0 until durationCommand.length()) {
                    cmdList.add(
                        replaceFilterTokens(
                            durationCommand.getString(k)
                        )
                    )
                }
            }
            if (audioFilter == "") {
                cmdList.add("-c:a")
                cmdList.add("copy")
            }
            // Output options come after all inputs and filters, and the target path must be the
            // last argument.
            cmdList.add("-flags")
            cmdList.add("+global_header")


            // Add Output file in last
            cmdList.add("-qscale:v")
            cmdList.add("3")
            cmdList.add(fileNameInstaCrop)
        } catch (e: Exception) {
            Log.e("JsonParser : command", "" + Log.getStackTraceString(e))
            progressNotification?.cancel(notificationId)
            binding.layoutPlay.imgPlay.visibility = View.VISIBLE
            return
        }
        val ffmpegCommand: Array<String> = cmdList.toTypedArray()
        Log.e("JsonParser : command", Arrays.toString(ffmpegCommand))
        try {

            // Progress bar
            if (!firstVideoPath.isNullOrEmpty()) {
                // Reads the duration only when a first static input exists; otherwise
                // videoDuration keeps its earlier value.
                videoDuration = getVideoDuration(firstVideoPath!!)
            }

            // Statistics Callback
            Config.enableLogCallback { }
            // The statistics callback gets this activity, and the log callback is replaced by an
            // empty one, so FFmpeg's log lines are discarded.
            Config.enableStatisticsCallback(ExportStatisticsCallback(this))

            resumeRetry = false
            Globals.isExporting = true
            setPlayerState(false)
            binding.layoutPlay.imgPlay.visibility = View.GONE
            // Both runnables run 500 ms later on this thread's Looper, after executeAsync below
            // has returned and ffmpegId has been set.
            Handler().postDelayed(ExportProgressRunnable(this), 500)
            Handler().postDelayed(ExportStartRunnable(this), 500)
            // executeAsync returns at once with the id used for cancelling. Completion goes to the
            // callback together with the command and the target path.
            ffmpegId = FFmpeg.executeAsync(
                ffmpegCommand,
                ExportExecuteCallback(ffmpegCommand, this, fileNameInstaCrop)
            )
        } catch (e: Exception) {
            Log.e("ExecutionalFailed>>>>", "" + Log.getStackTraceString(e))
        }
        exporting = true


    }

    /**
     * Reads the file line by line and joins the lines with no separator, so "a\nb" becomes "ab".
     * Any error is logged and gives the empty string. Closing the reader also closes the file
     * stream.
     */
    fun readFileText(context: Context, jsonPath: String): String {
        var string = ""
        try {
            val reader =
                InputStreamReader(FileInputStream(File(jsonPath)))
            val bufferedReader = BufferedReader(reader)
            val stringBuilder = StringBuilder()
            var line: String?
            try {
                while (bufferedReader.readLine()
                        .also { line = it } != null
                ) stringBuilder.append(line)
            } finally {
                reader.close()
            }
            string = stringBuilder.toString()
        } catch (ex: java.lang.Exception) {
            Log.e("FileException>>>>", "" + Log.getStackTraceString(ex))
        }
        return string
    }

    /**
     * Loads one Google Mobile Ads native ad into the native template view. Success and failure go
     * to the two listener objects; the display metrics are only logged.
     */
    fun loadNativeAd(activity: VideoMakingActivity) {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        Log.i("AdSize>>>", "" + displayMetrics.heightPixels)
        activity.binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_50)
        val adLoader = AdLoader.Builder(
            activity.context, activity.context.getString(R.string.native_banner_video_making)
        )
            .forUnifiedNativeAd(VideoMakingAdLoadedListener(activity))
            .withAdListener(VideoMakingBannerCallback(activity))
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    // Handle rewarded events
    fun showWatermarkRewardDialog(
        title: String, content: String, action1: String,
        action2: String, isExport: Boolean
    ) {
        // Starts loading a rewarded ad if none exists, then shows a non-cancelable dialog.
        // isExport records whether the flow began from Export (true) or remove-watermark (false),
        // and every callback receives it. Load success and failure are posted to the UI thread as
        // runnables, and a failure also sets rewardLoadFailed.
        if (rewardedAd == null) {
            Log.e("removeWaterMark", "==>Remove")
            try {
                val rewardedAdUnit = resources.getString(R.string.gl_rewarded_remove_watermark)
                rewardedAd = RewardedAd(this, rewardedAdUnit)
                rewardedCallback = object : RewardedAdLoadCallback() {
                    override fun onRewardedAdLoaded() {
                        Log.e("removeWaterMark", "==>onRewardedAdLoaded")
                        runOnUiThread(RewardLoadedRunnable(this@VideoMakingActivity, isExport))
                    }

                    override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
                        Log.e("removeWaterMark", "==>onRewardedAdFailedToLoad")
                        rewardLoadFailed = true
                        runOnUiThread(RewardLoadFailedRunnable(this@VideoMakingActivity, isExport))
                    }
                }
                rewardedAd!!.loadAd(AdRequest.Builder().build(), rewardedCallback)
            } catch (ignored: Exception) {
            }
        }
        setPlayerState(false)
        rewardDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_reward,
            null, false
        )
        rewardDialogBinding.tvAction.text = action1
        rewardDialogBinding.btnPremium.text = action2
        rewardDialogBinding.txtRewardTitle.text = title
        rewardDialogBinding.tvSubtitle.text = content
        Glide.with(this).load(resources.getDrawable(R.drawable.img_removewatermark))
            .into(rewardDialogBinding.adImage)
        rewardDialogBinding.footerLayout.setOnClickListener { v: View? ->
        }
        rewardDialog = Dialog(context, R.style.MyAlertDialog)
        rewardDialog!!.setContentView(rewardDialogBinding.root)
        rewardDialog!!.setCancelable(false)
        // Any dismissal resumes playback through this listener, including dismissals from option
        // handlers that pause the player themselves.
        rewardDialog!!.setOnDismissListener { dialog: DialogInterface? ->
            setPlayerState(true)
        }
        // Shows the reward flow 500 ms after the dialog closes.
        rewardDialogBinding.adChoices
            .setOnClickListener { view: View? ->
                Globals.playSound(context, R.raw.button_tap)
                rewardDialog!!.dismiss()
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        Runnable { showToggleRewardDialogPlaceholder(isExport) },
                        500
                    )
            }
        rewardDialogBinding.btnPremium
            .setOnClickListener(RewardDialogOptionClickListener(isExport, this))
        // Switches to preview mode and plays again, unless an export is running or the images
        // changed.
        rewardDialogBinding.headerLayout
            .setOnClickListener { view: View? ->
                Globals.playSound(context, R.raw.button_tap)
                exportState = "preview"
                rewardDialog!!.dismiss()
                if (!exporting && !imagesChanged) setPlayerState(true)
            }
        // With an ad object the reward is shown now and both pending flags are set. Without one,
        // the export starts straight away with the watermark kept.
        rewardDialogBinding.contentLayout
            .setOnClickListener { view: View? ->
                Globals.playSound(context, R.raw.button_tap)
                pendingAction = "resume"
                rewardDialog!!.dismiss()
                if (rewardedAd != null) {
                    rewardDialogPending = true
                    setPlayerState(false)
                    rewardPending = true
                    showToggleRewardDialogPlaceholder(isExport)
                } else {
                    pendingAction = ""
                    startVideoExport()
                }
            }
        if (!isFinishing) {
            setPlayerState(false)
            rewardDialog!!.show()
        }
    }

    /**
     * Plays the reward animation once. When it ends, it closes the dialog and continues the
     * interrupted flow according to exportState.
     */
    fun showRewardSuccessDialog() {
        setPlayerState(false)
        successDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_success_reward, null, false
        )
        successDialog = Dialog(context, R.style.MyAlertDialog)
        successDialog!!.setContentView(successDialogBinding.root)
        successDialog!!.setCancelable(true)
        successDialogBinding.layoutMain.setOnClickListener(null)
        successDialogBinding.animReward.setAnimation(R.raw.reward_earn_anim)
        successDialogBinding.animReward.repeatCount = 0
        successDialogBinding.tvtitle.text = "Awesome, you did it!"
        successDialogBinding.animReward.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.e("Animation:", "start")
                setPlayerState(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                successDialog!!.dismiss()
                // Clearing rewardedAd makes the next reward dialog load a new ad.
                rewardedAd = null
                rewardPending = false
                // The ad flow is over: an export now goes on to the preview screen.
                pendingAction = ""
                // Preview mode resumes playback unless a render is running. In export mode with
                // unchanged images, the template's output.mp4 itself is saved as the result. With
                // changed images, a fresh export starts without the watermark.
                if (exportState.equals("preview", ignoreCase = true)) {
                    if (!exporting) {
                        if (!imagesChanged) setPlayerState(true)
                    } else {
                        binding.layoutPlay.imgPlay.visibility = View.GONE
                        return
                    }
                } else if (exportState.equals("export", ignoreCase = true)) {
                    setPlayerState(false)
                    if (!exporting) {
                        if (!imagesChanged) {
                            exportPath = outputVideoPath
                            saveVideo(exportPath)
                        } else {
                            binding.layoutExportProgress.txtExportStatus.text = resources.getString(R.string.video_export_text_water)
                            binding.layoutPlay.imgPlay.visibility = View.GONE
                            startVideoExport()
                        }
                    } else {
                        binding.layoutPlay.imgPlay.visibility = View.GONE
                        return
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.e("Animation:", "cancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.e("Animation:", "repeat")
            }
        })
        if (!successDialog!!.isShowing) {
            setPlayerState(false)
            successDialog!!.show()
        }
    }

    /**
     * A fire-and-forget call through videoCountIncrement, skipped while offline.
     */
    private fun reportExportProgress(videoId: Int) {
        if (Globals.isNetworkAvailable(context)) {
            val service: RetrofitInterfaces =
                RetrofitClient.instance.createRetrofitInterfaces(context)
            videoCountIncrement(service, videoId)
        }
    }

    /**
     * Used when no rewarded ad is ready. It shows an interstitial through the Facebook runnable
     * when that network is chosen and installed. Otherwise it creates a Google Mobile Ads
     * interstitial, posts its runnable and starts loading it.
     */
    fun showRewardAd(adFlag: Boolean) {
        if (AppPreferences.isFacebookAd(context) && isFacebookInstalled()) {
            runOnUiThread(FbInterstitialFallbackRunnable(this, adFlag))
        } else {
            val interstitialAd = com.google.android.gms.ads.InterstitialAd(this)
            interstitialAd.adUnitId = getString(R.string.inter_video_making_gl)
            runOnUiThread(GlInterstitialFallbackRunnable(interstitialAd, this, adFlag))
            interstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Builds the player only once; later calls just reload output.mp4 from the start. A new player
     * starts paused while a reward or success dialog is up, and playing otherwise.
     */
    fun initPlayer() {
        if (player == null) {
            player = SimpleExoPlayer.Builder(context).build()
            playerView!!.player = player
            playerView!!.setBackgroundColor(Color.BLACK)
            playerView!!.useController = false
            binding.viewPlayer.setOnClickListener(PlayerClickListener(this))
            binding.layoutPlay.imgPlay.setOnClickListener(PlayButtonClickListener(this))
            player!!.addListener(object : Player.EventListener {
                // The second parameter carries the playback state. On STATE_ENDED the player seeks
                // to 0, so the preview starts over while playWhenReady stays true.
                override fun onPlayerStateChanged(playWhenReady: Boolean, reason: Int) {
                    when(reason) {
                        Player.STATE_IDLE,  Player.STATE_READY -> binding.progressBuffering.visibility = View.GONE
                        Player.STATE_BUFFERING -> binding.progressBuffering.visibility = View.VISIBLE

                        Player.STATE_ENDED->{
                            binding.progressBuffering.visibility = View.GONE
                            player!!.seekTo(0)
                        }
                    }
                }
            })
            // The source is still set before the early return, so the paused player has the
            // preview loaded.
            if (rewardDialog != null && rewardDialog!!.isShowing) {
                setPlayerState(false)
                setPlayerSource(outputVideoPath)
                return
            } else if (successDialog != null) {
                if (successDialog!!.isShowing) setPlayerState(false) else setPlayerState(true)
            } else setPlayerState(true)
        }
        setPlayerSource(outputVideoPath)
    }

    /**
     * Does nothing without a player. Playing hides the thumbnail and seeks back to savedPosition;
     * pausing stores the current position first.
     */
    fun setPlayerState(playWhenReady: Boolean) {
        if (player == null) return
        if (playWhenReady) {
            binding.imgThumbnail.visibility = View.GONE
            try {
                player!!.seekTo(savedPosition)
            } catch (ignored: Exception) {
            }
            player!!.prepare()
            player!!.playWhenReady = true
            binding.layoutPlay.imgPlay.visibility = View.GONE
        } else {
            try {
                savedPosition = player!!.currentPosition
            } catch (e: Exception) {
                // Retry reading the position up to two times before giving up
                if (e is java.lang.IllegalStateException) {
                    var fail = 0
                    var count = 0
                    var flag = true
                    while (count < 2) {
                        if (flag) {
                            savedPosition = player!!.currentPosition
                            if (savedPosition > 0) {
                                fail += 1
                                flag = false
                            }
                        } else if (fail == 0) {
                            throw e
                        }
                        count += 1
                    }
                }
            }
            player!!.prepare()
            player!!.playWhenReady = false
            // During an export the play button stays hidden.
            if (!exporting) {
                binding.layoutPlay.imgPlay.visibility = View.VISIBLE
            } else {
                binding.layoutPlay.imgPlay.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the current media and resets the position to the start. savedPosition is left as it
     * is, so the next setPlayerState(true) seeks back to it.
     */
    private fun setPlayerSource(path: String?) {
        val uri = Uri.parse(path)
        val mediaSource =
            ProgressiveMediaSource.Factory(mediaSourceFactory!!).createMediaSource(uri)
        player?.setMediaSource(mediaSource, true)
    }

    /**
     * Expands placeholders in template strings into FFmpeg filter names. For example,
     * "[0]{pythonz}pan" becomes "[0]zoompan" and "-{pythoncomplex}" becomes "-filter_complex".
     * Strings without placeholders pass through unchanged.
     */
    private fun replaceFilterTokens(stringCommand: String): String {
        return stringCommand.replace("{pythoncomplex}", "filter_complex")
            .replace("{pythonmerge}", "alphamerge").replace("{pythono}", "overlay")
            .replace("{pythonz}", "zoom").replace("{pythonf}", "fade")
    }

    /**
     * Shows the preloaded interstitial of the network in use when it is loaded and the same
     * interval test as adTask passes. Otherwise, or once the watermark is removed, it goes
     * straight to handleExit. After an ad is shown, handleExit is not called here, and adRequested
     * is cleared so adTask can load the next ad.
     */
    private fun showInterstitialAd() {
        if (!watermarkRemoved && (System.currentTimeMillis()
                .minus(AppPreferences.getLastAdTime(context)) > (AppPreferences.getAdInterval(context).minus(9500))) &&
            AppPreferences.isAdEnabled(context) && AppPreferences.isInterstitialEnabled(
                context
            )
        ) {
            if (AppPreferences.isFacebookAd(context)) {
                if (fbInterstitialAd != null && fbInterstitialAd!!.isAdLoaded()) {
                    AppOpenManager.isShowingAd = true
                    fbInterstitialAd!!.show()
                    adRequested = false
                    AppPreferences.setLastAdTime(context, System.currentTimeMillis())
                } else {
                    handleExit()
                }
            } else {
                if (glInterstitialAd != null && glInterstitialAd!!.isLoaded) {
                    AppOpenManager.isShowingAd = true
                    glInterstitialAd!!.show()
                    adRequested = false
                    AppPreferences.setLastAdTime(context, System.currentTimeMillis())
                } else {
                    handleExit()
                }
            }
        } else {
            handleExit()
        }
    }

    /**
     * Shows the loaded rewarded ad with callbacks that carry adFlag. When no ad is loaded, it
     * shows the dialog's spinner and falls back to an interstitial.
     */
    fun showToggleRewardDialogPlaceholder(adFlag: Boolean) {
        if (rewardedAd != null && rewardedAd!!.isLoaded) {
            val rewardedCallback: RewardedAdCallback = object :
                RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    Log.e("removeWaterMark", "=====>onRewardedAdOpened")
                    rewardAdOpened = true
                }

                // A completed render re-renders in the mode given by adFlag. With nothing running,
                // adFlag true starts an export, while false re-renders only if a preview already
                // exists. A running export is stopped with cancelExport(true) and restarted.
                override fun onUserEarnedReward(rewardItem: RewardItem) {
                    Log.e("removeWaterMark", "=====>onUserEarnedReward")
                    rewardPending = false
                    watermarkRemoved = true
                    try {
                        if (processCompleted) {
                            Log.e("removeWaterMark", "=====>isprocesscompeleif")
                            binding.btnExport.visibility = View.GONE
                            if (adFlag) {
                                exportState = "export"
                                binding.layoutExportProgress.txtExportStatus
                                    .setText(resources.getString(R.string.video_export_text_water))
                            } else {
                                exportState = "preview"
                                binding.layoutExportProgress.txtExportStatus
                                    .setText(resources.getString(R.string.video_export_text_water))
                            }
                            startVideoExport()
                        } else {
                            Log.e("removeWaterMark", "=====>isprocesscompelelse")
                            if (!exporting) {
                                Log.e("removeWaterMark", "=====>flagExportingNot")
                                binding.btnExport.visibility = View.GONE
                                if (adFlag) {
                                    exportState = "export"
                                    binding.layoutExportProgress.txtExportStatus
                                        .setText(resources.getString(R.string.video_export_text_water))
                                    startVideoExport()
                                } else {
                                    Log.e("removeWaterMark", "=====>flagExportinElse")
                                    if (videoCreated) {
                                        Log.e("removeWaterMark", "=====>videocrateds")
                                        exportState = "preview"
                                        binding.layoutExportProgress.txtExportStatus
                                            .setText(resources.getString(R.string.video_export_text_water))
                                        startVideoExport()
                                    }
                                }
                            } else {
                                cancelExport(this@VideoMakingActivity, true)
                                exportState = if (adFlag) "export" else "preview"
                                binding.btnRemoveWatermark.visibility = View.GONE
                                binding.layoutExportProgress.progressExport.progress = 0
                                binding.layoutExportProgress.txtExportStatus
                                    .setText(resources.getString(R.string.video_export_text_water))
                                startVideoExport()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val bundle = Bundle()
                    bundle.putString(
                        "Zallelin_reward_watermark_removed",
                        "Zallelin_reward_watermark_removed"
                    )
                    val firebaseAnalytics = FirebaseAnalytics
                        .getInstance(applicationContext)
                    firebaseAnalytics
                        .logEvent("Zallelin_reward_watermark_removed", bundle)
                }

                // Closing after the reward shows the success dialog. Closing before it discards
                // the ad and resumes playback when possible.
                override fun onRewardedAdClosed() {
                    Log.e("removeWaterMark", "=====>onRewardedAdClosed")
                    rewardAdOpened = false
                    AppOpenManager.isShowingAd = false
                    if (watermarkRemoved) {
                        rewardDialog!!.dismiss()
                        showRewardSuccessDialog()
                    } else {
                        rewardedAd = null
                        rewardPending = false
                        rewardDialog!!.dismiss()
                        if (!exporting && !imagesChanged) setPlayerState(true)
                    }
                }

                override fun onRewardedAdFailedToShow(adError: AdError) {
                    rewardAdOpened = false
                    runOnUiThread(RewardShowFailedRunnable(this@VideoMakingActivity, adFlag))
                    if (rewardDialog!!.isShowing) rewardDialog!!.dismiss()
                }
            }
            // Set before the ad shows and cleared in onRewardedAdClosed. onResume checks it before
            // moving an export on.
            AppOpenManager.isShowingAd = true
            if (rewardedAd != null) rewardedAd!!.show(context!!, rewardedCallback)
            if (rewardDialog != null && rewardDialog!!.isShowing) {
                rewardDialog!!.dismiss()
            }
        } else {
            Log.e(
                "removeWaterMark",
                if (rewardedAd != null) "=====>onUserEarnedRewardElse" else "=====>onUserEarnedRewardElseInner"
            )
            rewardDialogBinding.progressBar.visibility = View.VISIBLE
            showRewardAd(adFlag)
        }
    }

    /**
     * paused makes adTask skip requests and makes startVideoExport post its notification
     * immediately. Playback pauses unless a render is running.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        binding.adView.pause()
        if (!exporting) setPlayerState(false)
    }

    /**
     * Asks for confirmation when images changed or a render runs. Otherwise it marks the exit and
     * lets showInterstitialAd either show an ad or call handleExit, which finishes.
     */
    override fun onBackPressed() {
        if (imagesChanged || exporting) {
            val exitDialog =
                DataBindingUtil.inflate<DialogExitScreenBinding>(
                    LayoutInflater.from(context), R.layout.dialog_exit_screen,
                    null, false
                ) as DialogExitScreenBinding
            val dialog = Dialog(context, R.style.MyAlertDialog)
            dialog.setContentView(exitDialog.root)
            dialog.setCancelable(true)
            if (!dialog.isShowing) dialog.show()
            exitDialog.btnCancel
                .setOnClickListener { view: View? ->
                    Globals.playSound(context, R.raw.button_tap)
                    dialog.dismiss()
                }
            exitDialog.btnExit
                .setOnClickListener { view: View? ->
                    Globals.playSound(context, R.raw.button_tap)
                    // finish() only schedules the close, so cancelExport still runs on this
                    // instance afterwards.
                    finish()
                    cancelExport(this@VideoMakingActivity, false)
                    dialog.dismiss()
                }
            exitDialog.layoutDialog
                .setOnClickListener(null)
            exitDialog.btnDiscard
                .setOnClickListener { view: View? ->
                    Globals.playSound(context, R.raw.button_tap)
                    // Discard finishes without calling cancelExport.
                    finish()
                    dialog.dismiss()
                }
            exitDialog.btnHome
                .setOnClickListener { view: View? ->
                    Globals.playSound(context, R.raw.button_tap)
                    finish()
                    if (fromNotification) {
                        if (isTaskRoot) {
                            val intent = Intent(context, MainActivitys::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                    dialog.dismiss()
                }
        } else {
            exitRequested = true
            showInterstitialAd()
        }
    }

    /**
     * Releases the player and cancels the loader scope and the ad timer. It then destroys the
     * banners and interstitial, unregisters the receiver (a failure there is ignored), cancels the
     * progress notification and runs the cleanup runnable on a new thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        coroutineScope.cancel()
        adTimer1?.cancel()
        binding.adView.destroy()
        if (fbAdView != null) fbAdView!!.destroy()
        try {
            if (broadcastReceiverRef != null) unregisterReceiver(
                broadcastReceiverRef
            )
        } catch (ignored: Exception) {
        }
        if (glInterstitialAd != null) {
            glInterstitialAd = null
        } else if (fbInterstitialAd != null) {
            fbInterstitialAd!!.destroy()
            fbInterstitialAd = null
        }
        try {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
            Thread(DestroyCleanupRunnable(this)).start()
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Continues only when at least two results came back and the first two are granted. A pending
     * change_image then opens the gallery at selectedImageIndex and clears the action.
     */
    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            12345 -> if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (permissionAction != "" && permissionAction == "change_image") {
                    pendingAction = "other"
                    val i = Intent(context, GalleryAlbumActivity::class.java)
                    i.putExtra("ImageList", Gson().toJson(commandImages))
                    i.putExtra("ImagePos", selectedImageIndex)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(i)
                    permissionAction = ""
                }
            }
            else -> {}
        }
    }

}
