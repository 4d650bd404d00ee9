/*
 * Plays a video file named in the intent extras, offers sharing to WhatsApp, Facebook, Instagram
 * or any app, and shows Facebook or Google banner and interstitial ads depending on a stored
 * preference. onCreate wires up the player, the share buttons, the banner, a 500 ms ad timer and a
 * receiver for Instagram crop results. The timer requests an interstitial once the ad interval has
 * nearly passed, and onBackPressed shows it. The pendingAction string is shared state: share and
 * back paths write it, and onResume, onBackPressed and navigateHome read it to finish, go home or
 * retry a deferred Instagram share. Shares go through a FileProvider URI and a chooser started
 * with DEFAULT_CODE, so onActivityResult can show a preview interstitial when the user returns.
 */
package com.zallelin.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.databinding.PreviewActivityBinding;
import app.listeners.HomeClickListener;
import app.listeners.InstagramShareClickListener;
import app.listeners.LayoutAdListener;
import app.listeners.PlayPauseClickListener2;
import app.listeners.PreviewAdLoadRunnable;
import app.listeners.VideoPreviewAdLoadTask;
import app.listeners.VideoPreviewBackClickListener;
import app.listeners.VideoPreviewBannerAdListener;
import app.listeners.VideoPreviewClearRunnable;
import app.listeners.VideoPreviewFacebookShareListener;
import app.listeners.VideoPreviewPlayerListener;
import app.listeners.VideoPreviewStartTask;
import app.listeners.VideoShareOtherClickListener;
import app.listeners.WhatsAppShareClickListener;
import app.ui.util.RateDialog;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.zallelin.MyApplication;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelVideoList;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoPreviewActivity extends AppCompatActivity {

    /**
     * Request code for every share chooser; onActivityResult shows the preview interstitial only
     * for this code.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * binding and mBinding hold the same object, assigned together in onCreate.
     */
    public PreviewActivityBinding binding;
    public PreviewActivityBinding mBinding;
    /**
     * context and mContext both point to this activity once onCreate runs; they are null before
     * it.
     */
    public Activity context;
    public Activity mContext;

    /**
     * Created only when the Facebook banner path is chosen in onCreate, so onDestroy checks it for
     * null.
     */
    public AdView fbBannerAd;

    /**
     * Back-press interstitials, created by the ad timer on its background thread and loaded on the
     * UI thread; at most one of the pair is created per request.
     */
    public com.google.android.gms.ads.InterstitialAd googleInterstitial;
    public InterstitialAd fbInterstitial;

    /**
     * Fires adTimerTask every 500 ms until onDestroy cancels it.
     */
    public Timer adTimer;
    /**
     * Guards against requesting a second back-press interstitial; it is set when one is requested
     * and cleared only after onBackPressed shows it.
     */
    public boolean adRequested;

    /**
     * Interstitials requested by loadInterstitialAd before each share and shown in
     * onActivityResult when the chooser returns.
     */
    public com.google.android.gms.ads.InterstitialAd googlePreviewInterstitial;
    public InterstitialAd fbPreviewInterstitial;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver shareReceiver;

    public PlayerView playerView;
    public SimpleExoPlayer player;
    public DataSource.Factory dataSourceFactory;

    /**
     * Mirrors the activity lifecycle: true between onPause and onResume. Timer requests and
     * Instagram shares are held back while it is set.
     */
    public boolean isPaused;
    /**
     * Set each time the player reaches the ready state; taps on the video do nothing before that.
     */
    public boolean isInterstitialPending;
    public UnifiedNativeAd nativeAdAsBanner;
    /**
     * Playback position saved when setPlayerPaused(false) pauses, and restored when
     * setPlayerPaused(true) resumes.
     */
    public long playbackPosition;

    /**
     * One of "", "back", "backhome", "resume", "other", "shareToStory" or "shareToFeeds"; it
     * decides what happens after an ad closes or the activity resumes.
     */
    public String pendingAction = "";
    public String filePath = "";
    public String fileName = "";
    /**
     * Share target ("whatsapp", "facebook", "other" or "instagram") waiting for storage
     * permission; onRequestPermissionsResult consumes it and clears it.
     */
    public String shareTarget = "";

    /**
     * Parsed from the "video_object" JSON extra; its width and height set the preview aspect ratio
     * and choose between the Instagram feed and story paths.
     */
    public ModelVideoList videoModel;

    /**
     * The first back press after install only pauses playback, records that the rating prompt was
     * shown and opens RateDialog, without leaving. Later presses show a due, loaded interstitial
     * and stop there. Otherwise they act on pendingAction.
     */
    @Override
    public void onBackPressed() {
        if (!AppPreferences.INSTANCE.isRateUs(context)) {
            setPlayerPaused(false);
            AppPreferences.INSTANCE.getEditor(context).putBoolean("is_rate_us", true).apply();
            new RateDialog(this).show();
        } else {
            // A pending share or home action takes priority; "back" is only the default.
            if (pendingAction.length() == 0) {
                pendingAction = "back";
            }
            long currentTime = System.currentTimeMillis();
            long adDate = AppPreferences.INSTANCE.getLastAdDate(context);

            if (AppPreferences.INSTANCE.isAdNetworkFb(context) && isFacebookInstalled()) {
                // An ad is due once 9.5 s less than the configured interval has passed. For
                // example, an ad duration of 30000 ms makes it due 20500 ms after the last ad. If
                // the ad is missing or not loaded, the code falls through to the pendingAction
                // handling.
                if (currentTime - adDate > AppPreferences.INSTANCE.getAdDuration(context) - 9500 && fbInterstitial != null) {
                    if (fbInterstitial.isAdLoaded()) {
                        AppOpenManager.isLoadingAd = true;
                        fbInterstitial.show();
                        // Lets the timer request a fresh ad for the next back press.
                        adRequested = false;
                        AppPreferences.INSTANCE.setLastAdDate(context, System.currentTimeMillis());
                        return;
                    }
                }
            } else {
                if (currentTime - adDate > AppPreferences.INSTANCE.getAdDuration(context) - 9500) {
                    if (googleInterstitial != null) {
                        if (googleInterstitial.isLoaded()) {
                            AppOpenManager.isLoadingAd = true;
                            googleInterstitial.show();
                            adRequested = false;
                            Log.i("AdTimer>>>", "Showed");
                            AppPreferences.INSTANCE.setLastAdDate(context, System.currentTimeMillis());
                            return;
                        }
                    }
                }
            }
            // "back" and "backhome" are compared ignoring case, while "resume" must match exactly.
            if (StringsKt.equals(pendingAction, "back", true)) {
                context.finish();
            } else if (StringsKt.equals(pendingAction, "backhome", true)) {
                navigateHome();
            } else if (pendingAction.equals("resume")) {
                // "resume" only clears the action and keeps the user on this screen.
                pendingAction = "";
            }
        }
    }

    /**
     * The order matters here: the binding and context must exist before the player, the ad views
     * and the timer use them, and videoModel must be parsed before the aspect ratio is applied.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        context = this;
        mBinding = binding;
        mContext = context;
        // Must be set before the media source is built below.
        dataSourceFactory = MyApplication.getInstance().createDataSourceFactory(null);
        new Handler();

        binding.ibBack.setOnClickListener(new VideoPreviewBackClickListener(this));
        binding.cvBackHome.setOnClickListener(new HomeClickListener(this));

        filePath = getIntent().getStringExtra("FilePath");
        fileName = getIntent().getStringExtra("FileName");
        // A missing or invalid "video_object" extra leaves videoModel null, and the aspect-ratio
        // step below would then fail.
        videoModel = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.previewLayout);
        // The card keeps the video's own ratio; a 1080 by 1920 video gives "1080:1920", a portrait
        // card.
        set.setDimensionRatio(binding.videoCard.getId(), videoModel.getWidth() + ":" + videoModel.getHeight());
        set.applyTo(binding.previewLayout);

        playerView = binding.exoPreview;
        // player is always null on a fresh onCreate, so this block builds the player, hides the
        // built-in controls and lets taps on viewMain toggle playback.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
            playerView.setPlayer(player);
            playerView.setBackgroundColor(Color.BLACK);
            playerView.setUseController(false);

            binding.viewMain.setOnClickListener(new PlayPauseClickListener2(this));

            player.addListener(new VideoPreviewPlayerListener(this));

            player.setPlayWhenReady(true);
        }

        Uri uri = Uri.parse(filePath);
        // Progressive media source for the local video file
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem);
        // The true argument resets the player's position and state for the new source; playback
        // starts once the player is prepared, which setPlayerPaused(true) does in onResume.
        player.setMediaSource(mediaSource, true);

        binding.ivWa.setOnClickListener(new WhatsAppShareClickListener(this));
        binding.ivFb.setOnClickListener(new VideoPreviewFacebookShareListener(this));
        binding.ivInsta.setOnClickListener(new InstagramShareClickListener(this));
        binding.ivShare.setOnClickListener(new VideoShareOtherClickListener(this));

        // The banner network check needs only the main Facebook app here, while
        // isFacebookInstalled also accepts Facebook Lite.
        if (AppPreferences.INSTANCE.isAdNetworkFb(context) && isPackageInstalled("com.facebook.katana")) {
            fbBannerAd = new AdView(context, getResources().getString(R.string.banner_video_preview_fb), AdSize.BANNER_HEIGHT_50);
            LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
            bannerContainer.addView(fbBannerAd);

            AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder = fbBannerAd.buildLoadAdConfig();
            adViewLoadConfigBuilder.withAdListener(new LayoutAdListener(bannerContainer));
            fbBannerAd.loadAd(adViewLoadConfigBuilder.build());
        } else {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

            binding.adView.setAdListener(new VideoPreviewBannerAdListener(this));
        }

        // The first check runs after 500 ms, then every 500 ms, on the Timer's own background
        // thread.
        adTimer = new Timer("VideoPreviewActivity");
        adTimer.schedule(adTimerTask, 500L, 500L);

        // Handles the result of the Instagram crop screen: a feed share is started after a 500 ms
        // delay, and anything else goes to a story share.
        shareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getBooleanExtra("ShareToFeeds", false)) {
                    new Handler().postDelayed(new VideoPreviewStartTask(VideoPreviewActivity.this), 500L);
                } else {
                    shareToInstagramStory();
                }
            }
        };
        // This registration must be matched by the unregisterReceiver call in onDestroy.
        registerReceiver(shareReceiver, new IntentFilter("com.zallelin.BR_INSTA_CROP"));

        // Dark mode recolours the layout, buttons, text and progress spinner; light mode keeps the
        // colours from the layout.
        if (AppPreferences.INSTANCE.isDarkMode(context)) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.savedLayout.setBackgroundResource(R.drawable.bg_video_preview_layout_dark);
            binding.backButton.setColorFilter(ContextCompat.getColor(context, R.color.white));
            binding.backHomeCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.videoCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
            binding.goBackText.setTextColor(ContextCompat.getColor(context, R.color.black_light));
            binding.savedText.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.shareButton.setBackgroundResource(R.drawable.bg_white_circle);

            int currentAPIVersion = Build.VERSION.SDK_INT;
            binding.loadingProgress.setIndeterminateTintList(ContextCompat.getColorStateList(context, R.color.white));

            // The status bar colour is changed only on API 23 and later.
            if (currentAPIVersion >= Build.VERSION_CODES.M) {
                Globals.instance.setStatusBar(this, ContextCompat.getColor(context, R.color.black), false);
            }
        }
    }

    // Polls periodically and requests an interstitial once the ad interval has almost elapsed
    public final TimerTask adTimerTask = new TimerTask() {

        // This runs off the main thread, so it only builds the ad object here and hands loading to
        // the UI thread with runOnUiThread. As a field initializer it exists before onCreate, but
        // it reads context only after onCreate schedules it.
        @Override
        public void run() {
            if (AppPreferences.INSTANCE.isAdShown(context) && AppPreferences.INSTANCE.isInterstitialAdEnabled(context)) {
                long currentTimeMillis = System.currentTimeMillis();
                long millis = currentTimeMillis - AppPreferences.INSTANCE.getLastAdDate(context);
                if (millis > AppPreferences.INSTANCE.getAdDuration(context) - 9500) {
                    // One request per interval: adRequested stays true until the ad is shown. No
                    // request is made while the activity is in the background.
                    if (!adRequested && !isPaused) {
                        Log.i("AdTimer>>>", "Requested");
                        adRequested = true;
                        if (AppPreferences.INSTANCE.isAdNetworkFb(context) && isFacebookInstalled()) {
                            String id = getResources().getString(R.string.inter_video_making_fb);
                            // The interstitial network follows the same preference as the banner,
                            // with either Facebook app counting as installed.
                            fbInterstitial = new InterstitialAd(context, id);
                            runOnUiThread(new VideoPreviewAdLoadTask(VideoPreviewActivity.this));
                        } else {
                            googleInterstitial = new com.google.android.gms.ads.InterstitialAd(VideoPreviewActivity.this);
                            googleInterstitial.setAdUnitId(getString(R.string.inter_video_making_gl));
                            runOnUiThread(new PreviewAdLoadRunnable(VideoPreviewActivity.this));
                        }
                    }
                }
            }
        }
    };

    /**
     * Cancels the timer first so no ad request starts on a destroyed activity, then releases the
     * player, the ads and the receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adTimer != null) {
            adTimer.cancel();
        }

        // Exceptions from the release are ignored so the cleanup steps below still run.
        try {
            player.release();
            player = null;
        } catch (Exception unused) {
        }

        binding.adView.destroy();

        if (fbBannerAd != null) {
            fbBannerAd.destroy();
        }

        // unregisterReceiver throws if the receiver is not registered; that exception is ignored.
        try {
            unregisterReceiver(shareReceiver);
        } catch (Exception unused) {
        }

        // Only one branch runs: a Google preview interstitial is simply dropped, and only the
        // Facebook one is destroyed.
        if (googlePreviewInterstitial != null) {
            googlePreviewInterstitial = null;
        } else if (fbPreviewInterstitial != null) {
            fbPreviewInterstitial.destroy();
            fbPreviewInterstitial = null;
        }

        // The clearing work runs on a new background thread so the main thread is not blocked
        // during teardown.
        try {
            new Thread(new VideoPreviewClearRunnable(this)).start();
        } catch (Exception ex) {
        }
    }

    /**
     * Handles only request code 12345, and only when all storage permissions are granted;
     * otherwise shareTarget is kept as it was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Arrays.copyOf passes a full copy of storagePermissions, so the shared array is not
        // handed on.
        if (requestCode == 12345 && Globals.instance.hasPermissions(context, Arrays.copyOf(Globals.storagePermissions, Globals.storagePermissions.length))) {
            String tempPath;
            // An unknown shareTarget matches no case and is left in place.
            switch (shareTarget) {
                case "whatsapp":
                    pendingAction = "other";
                    shareVideo("whatsapp");
                    shareTarget = "";
                    break;
                case "facebook":
                    pendingAction = "other";
                    shareVideo("facebook");
                    shareTarget = "";
                    break;
                case "other":
                    pendingAction = "other";
                    shareVideo("other");
                    shareTarget = "";
                    break;
                case "instagram":
                    if (isPackageInstalled("com.instagram.android")) {
                        // Portrait video (for example 1080 wide by 1920 high) goes to the feed
                        // path, which uses a cropped copy. Square or landscape video is shared
                        // straight to the story.
                        if (videoModel.getHeight() > videoModel.getWidth()) {
                            pendingAction = "other";
                            tempPath = Globals.instance.getCreatedFolderPath(context) + fileName;
                            // The cropped copy lives in the created folder under the same
                            // fileName; if it is not there yet, the crop screen makes it and
                            // reports back through shareReceiver.
                            if (!new File(tempPath).exists()) {
                                openInstaCrop();
                            } else {
                                shareToInstagramFeeds();
                            }
                        } else {
                            shareToInstagramStory();
                        }
                    } else {
                        Globals.instance.showToast(context, "Instagram not installed!");
                    }
                    // Cleared even when Instagram is missing, so the same request is not replayed.
                    shareTarget = "";
                    break;
            }
        }
    }

    /**
     * Accepts either the main Facebook app or Facebook Lite; a lookup failure for either is
     * treated as not installed.
     */
    public final boolean isFacebookInstalled() {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                PackageManager pm = context.getPackageManager();
                pm.getApplicationInfo("com.facebook.lite", 0);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not found, which maps to
     * false.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A pending "resume" is consumed instead of going home. Otherwise FLAG_ACTIVITY_CLEAR_TOP
     * brings back an existing MainActivitys instance and removes the activities above it.
     */
    public final void navigateHome() {
        if (StringsKt.equals(pendingAction, "resume", true)) {
            pendingAction = "";
        } else {
            Intent intent = new Intent(context, MainActivitys.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * The argument works the opposite way to the field of the same name: true resumes from the
     * saved playbackPosition and hides the play button, and false saves the position, stops
     * playback and shows the play button. prepare is called in both cases so the player is ready
     * after release or an error.
     */
    public final void setPlayerPaused(boolean isPaused) {
        if (isPaused) {
            player.seekTo(playbackPosition);
            player.setPlayWhenReady(true);
            player.prepare();
            binding.playButton.setVisibility(View.GONE);
        } else {
            playbackPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
            player.prepare();
            binding.playButton.setVisibility(View.VISIBLE);
        }
    }

    public final PreviewActivityBinding getMBinding() {
        return binding;
    }

    public final PlayerView getExoPlayerView() {
        return playerView;
    }

    public final boolean isPaused() {
        return isPaused;
    }

    public final void setPlaybackPosition(long position) {
        playbackPosition = position;
    }

    public final void setInterstitialAdPending(boolean pending) {
        isInterstitialPending = pending;
    }

    /**
     * Requests the interstitial shown after a share. It follows the banner's network rule
     * (preference plus the main Facebook app), and its listeners clear AppOpenManager.isLoadingAd
     * when the ad is dismissed. Errors while building the Facebook ad are ignored.
     */
    public final void loadInterstitialAd() {
        if (AppPreferences.INSTANCE.isAdNetworkFb(context) && isPackageInstalled("com.facebook.katana")) {
            try {
                String id = getResources().getString(R.string.inter_video_preview_fb);

                fbPreviewInterstitial = new InterstitialAd(context, id);
                InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbPreviewInterstitial.buildLoadAdConfig();
                loadAdConfig.withAdListener(new FacebookDismissListener());
                fbPreviewInterstitial.loadAd(loadAdConfig.build());
            } catch (Exception ignored) {
            }
        } else {
            googlePreviewInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            googlePreviewInterstitial.setAdUnitId(getString(R.string.inter_video_preview_gl));

            googlePreviewInterstitial.setAdListener(new GoogleDismissListener());
            googlePreviewInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * appName "whatsapp" or "facebook" restricts the intent to that app. Any other value leaves
     * the chooser open to every app that accepts video.
     */
    public final void shareVideo(String appName) {
        // The ad is requested first so it can be loaded by the time the chooser returns to
        // onActivityResult. It is requested even if the share below stops early.
        loadInterstitialAd();
        File file = new File(filePath);

        Intent share = new Intent();
        share.setType("video/*");
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setAction(android.content.Intent.ACTION_SEND);
        // The authority must match the FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(
                context, getPackageName() + ".provider",
                file);
        share.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
        // A missing target app shows a toast and returns before any activity is started.
        if (appName.equals("whatsapp")) {
            if (isPackageInstalled("com.whatsapp")) {
                share.setPackage("com.whatsapp");
            } else {
                Globals.instance.showToast(context, "Whatsapp not installed!");
                return;
            }
        } else if (appName.equals("facebook")) {
            if (isPackageInstalled("com.facebook.katana")) {
                share.setPackage("com.facebook.katana");
            } else {
                Globals.instance.showToast(context, "Facebook not installed!");
                return;
            }
        }
        // Tells AppOpenManager to show its ad when the app comes back from the share target.
        AppOpenManager.shouldShowOnStart = true;
        context.startActivityForResult(Intent.createChooser(share, context.getResources().getString(R.string.app_name)), DEFAULT_CODE);
    }

    /**
     * Pauses playback before opening the crop screen, which receives the same path, name and model
     * extras this activity was started with.
     */
    @SuppressLint("SetTextI18n")
    public final void openInstaCrop() {
        setPlayerPaused(false);

        Intent resultIntent = new Intent(context, InstaCropActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("FilePath", filePath);
        resultIntent.putExtra("video_object", new Gson().toJson(videoModel));
        resultIntent.putExtra("FileName", fileName);
        startActivity(resultIntent);
    }

    /**
     * While an ad is showing or the activity is paused, the share is deferred as "shareToFeeds"
     * and onResume retries it.
     */
    public final void shareToInstagramFeeds() {
        if (!AppOpenManager.isShowingAd && !isPaused) {
            pendingAction = "";
            loadInterstitialAd();
            // Shares the cropped copy from the created folder, not filePath.
            File file = new File(Globals.instance.getCreatedFolderPath(context) + fileName);

            Intent shareFeeds = new Intent();
            shareFeeds.setType("video/*");
            shareFeeds.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareFeeds.setAction(Intent.ACTION_SEND);
            Uri uri = FileProvider.getUriForFile(
                    context, getPackageName() + ".provider", file);
            shareFeeds.putExtra(Intent.EXTRA_STREAM, uri);
            shareFeeds.setPackage("com.instagram.android");
            AppOpenManager.shouldShowOnStart = true;
            startActivityForResult(Intent.createChooser(shareFeeds, context.getResources().getString(R.string.app_name)), DEFAULT_CODE);
        } else {
            // onResume calls this method again, and the check above runs again.
            pendingAction = "shareToFeeds";
        }
    }

    /**
     * Uses the same deferral as the feed share, but saves "shareToStory" and shares the original
     * file at filePath.
     */
    public final void shareToInstagramStory() {
        if (!AppOpenManager.isShowingAd && !isPaused) {
            pendingAction = "";
            loadInterstitialAd();
            File file = new File(filePath);
            Intent shareStory = new Intent();
            shareStory.setType("video/*");
            shareStory.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareStory.setAction(Intent.ACTION_SEND);

            Uri imageUri = FileProvider.getUriForFile(
                    context, getPackageName() + ".provider", file);
            shareStory.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareStory.setPackage("com.instagram.android");
            AppOpenManager.shouldShowOnStart = true;
            startActivityForResult(Intent.createChooser(shareStory, context.getResources().getString(R.string.app_name)), DEFAULT_CODE);
        } else {
            pendingAction = "shareToStory";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share chooser request code shows the preview interstitial, Google first, then
        // Facebook. Each shown ad updates the last ad time.
        if (requestCode == DEFAULT_CODE) {
            if (googlePreviewInterstitial != null && googlePreviewInterstitial.isLoaded()) {
                AppOpenManager.isLoadingAd = true;
                googlePreviewInterstitial.show();
                AppPreferences.INSTANCE.setLastAdDate(context, System.currentTimeMillis());
            } else if (fbPreviewInterstitial != null && fbPreviewInterstitial.isAdLoaded()) {
                AppOpenManager.isLoadingAd = true;
                fbPreviewInterstitial.show();
                AppPreferences.INSTANCE.setLastAdDate(context, System.currentTimeMillis());
            }
        }
    }

    /**
     * Saves the playback position and pauses the banner. isPaused also holds back ad requests and
     * Instagram shares until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        setPlayerPaused(false);
        binding.adView.pause();
    }

    /**
     * Resumes playback from the saved position, then replays a deferred Instagram share. "other"
     * is only cleared, and "back" or "backhome" stay set for the next back press.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        setPlayerPaused(true);

        binding.adView.resume();

        binding.playButton.setVisibility(View.GONE);

        if (pendingAction.length() != 0) {
            if (StringsKt.equals(pendingAction, "other", true)) {
                pendingAction = "";
            } else if (StringsKt.equals(pendingAction, "shareToStory", true)) {
                shareToInstagramStory();
            } else if (StringsKt.equals(pendingAction, "shareToFeeds", true)) {
                shareToInstagramFeeds();
            }
        }
    }

}
