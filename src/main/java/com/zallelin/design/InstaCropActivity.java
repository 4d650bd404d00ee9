/*
 * Plays one local video in a bare ExoPlayer view and wires the back, toggle, skip and OK buttons
 * to listener classes, each built with this activity. The file path comes from the "FilePath"
 * intent extra. Before playback, MediaPlayer reads its length into duration, and a JSON
 * "video_object" extra is parsed into videoObject. Playback is driven through setPlayback, which
 * saves playbackPosition on pause and seeks back to it on play. The firstLaunch and adShowing
 * flags decide whether onResume restarts playback, and onDestroy releases the player and clears it
 * so later setPlayback calls do nothing.
 */
package com.zallelin.design;

import android.view.View;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.VideoPlayerBaseBinding;
import app.listeners.CropToggleClickListener;
import app.listeners.InstaCropBackClickListener;
import app.listeners.InstaCropClickListener;
import app.listeners.InstaCropPlayerListener;
import app.listeners.InstaCropShareClickListener;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.gson.Gson;
import com.zallelin.MyApplication;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelVideoList;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class InstaCropActivity extends AppCompatActivity {
    
    public static final int DEFAULT_FLAG = 0;
    /**
     * While true, back presses shake the play icon and header instead of leaving, and onResume
     * does not restart playback.
     */
    public boolean adShowing;
    public VideoPlayerBaseBinding binding;

    public DataSource.Factory dataSourceFactory;
    public String filePath;
    public String fileName;
    /**
     * Starts true so the first onResume, which follows the playback already started in onCreate,
     * only clears it instead of calling setPlayback again.
     */
    public boolean firstLaunch;
    /**
     * Length of the video in milliseconds, or 0 when the path is empty or MediaPlayer could not
     * open the file.
     */
    public int duration;
    public Activity context;
    public SimpleExoPlayer player;
    public PlayerView exoPlayerView;
    /**
     * Position in milliseconds captured by setPlayback(false) and sought to by setPlayback(true);
     * it stays 0 until the first pause.
     */
    public long playbackPosition;

    public MediaSource mediaSource;
    public ModelVideoList videoObject;

    public InstaCropActivity(){
        super();
        this.firstLaunch = true;
        this.filePath = "";
    }

    /**
     * Runs the same shake_error animation on the play icon and the header to signal that the
     * action is blocked.
     */
    public final void shakeViews() {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_error);
        getBinding().ivPlay.startAnimation(shake);
        getBinding().tvHeader.startAnimation(shake);
    }


    @Override
    public void onBackPressed() {
        // Leaving is delegated to BackPressHelper only when no ad is on screen.
        if(!adShowing)
             BackPressHelper.handleBackPress(this);
        else
            shakeViews();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        AppOpenManager.shouldShowOnStart = true;

        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow()");

        if (!AppPreferences.INSTANCE.isDarkMode(this)) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.greylight));
        }
        // FLAG_KEEP_SCREEN_ON
        this.getWindow().addFlags(128);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.insta_top));

        // The layout is inflated through data binding and cast to VideoPlayerBaseBinding, which
        // every later getBinding call relies on.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_insta_crop_video);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.layout.activity_insta_crop_video)");
        this.setBinding((VideoPlayerBaseBinding)dataBinding);

        //noinspection ConstantConditions
        this.dataSourceFactory = MyApplication.getInstance().buildDataSourceFactory(null);
        PlayerView exoInsta = this.getBinding().exoInsta;
        Intrinsics.checkNotNullExpressionValue(exoInsta, "mBinding.exoInsta");
        this.exoPlayerView = exoInsta;
        // A missing "FilePath" extra makes the null check below throw, so the activity cannot
        // start without a path.
        String filePath = this.getIntent().getStringExtra("FilePath");

        //noinspection ConstantConditions
        Intrinsics.checkNotNull(filePath);
        this.filePath = filePath;
        String videoObject = this.getIntent().getStringExtra("video_object");
        // Gson returns null for a null JSON string, so videoObject is null when the extra is
        // absent.
        this.videoObject = new Gson().fromJson(videoObject, ModelVideoList.class);
        this.fileName = this.getIntent().getStringExtra("FileName");
        int duration;
        // MediaPlayer.create returns null when the file cannot be opened, so getDuration then
        // throws and the catch stores 0; the player is released right away because only the length
        // is needed.
        try {
            if (this.filePath.length() != 0) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this.getContext(), Uri.fromFile(new File(this.filePath)));
                duration = mediaPlayer.getDuration();
                mediaPlayer.release();
            } else {
                duration = 0;
            }
        } catch (Exception e) {
            duration = 0;
        }
        this.duration = duration;

        this.getBinding().ivBack.setOnClickListener(new InstaCropBackClickListener(this));
        this.getBinding().viewMain.setOnClickListener(new CropToggleClickListener(this));

        this.getBinding().tvSkip.setOnClickListener(new InstaCropShareClickListener(this));

        this.getBinding().tvOk.setOnClickListener(new InstaCropClickListener(this));
        // The player is built only when none exists yet, so it gets a view, a listener and the
        // initial play call once.
        if (this.player == null) {
            SimpleExoPlayer newPlayer = (new SimpleExoPlayer.Builder(this.getContext())).build();
            this.player = newPlayer;
            PlayerView playerView = this.exoPlayerView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerView");
            }

            playerView.setPlayer(newPlayer);
            playerView = this.exoPlayerView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerView");
            }

            // -1 is 0xFFFFFFFF, opaque white, shown behind the video.
            playerView.setBackgroundColor(-1);
            playerView = this.exoPlayerView;
            if (playerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerView");
            }

            // With the built-in controller hidden, play and pause depend on the click listeners
            // and the ivPlay icon.
            playerView.setUseController(false);
            newPlayer = this.player;
            Intrinsics.checkNotNull(newPlayer);
            newPlayer.addListener(new InstaCropPlayerListener(this));
            // Runs before the media source is attached, with playbackPosition still 0, so it only
            // sets play-when-ready, prepares and hides the icons.
            this.setPlayback(true);
        }

        Uri uri = Uri.parse(this.filePath);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(filePath)");
        DataSource.Factory factory = this.dataSourceFactory;
        Intrinsics.checkNotNull(factory);
        ProgressiveMediaSource progressiveSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(uri);
        Intrinsics.checkNotNullExpressionValue(progressiveSource, "Factory(dataSourceFactory!!).createMediaSource(uri)");
        this.mediaSource = progressiveSource;
        SimpleExoPlayer currentPlayer = this.player;
        Intrinsics.checkNotNull(currentPlayer);
        MediaSource source = this.mediaSource;
        Intrinsics.checkNotNull(source);
        // The true argument resets the position, so the freshly attached file starts from its
        // beginning.
        currentPlayer.setMediaSource(source, true);

        // Dark mode recolors the background, buttons, text, back icon and loading spinner, and on
        // API 23 and above also sets a black status bar through Globals.
        if (AppPreferences.INSTANCE.isDarkMode(this.getContext())) {
            this.getBinding().layoutMain.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.black));
            this.getBinding().tvSkip.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.black_light));
            this.getBinding().separator.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.black_light));
            this.getBinding().tvOk.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.white));
            this.getBinding().ivBack.setColorFilter(ContextCompat.getColor(this.getContext(), R.color.white));
            this.getBinding().tvHeader.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            this.getBinding().tvTitle.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            this.getBinding().tvSkip.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            this.getBinding().tvOk.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
            this.getBinding().pbExoplayer.setIndeterminateTintList(ContextCompat.getColorStateList(this.getContext(), R.color.white));

            if (Build.VERSION.SDK_INT >= 23) {
                Globals.instance.setStatusBar(this, ContextCompat.getColor(this.getContext(), R.color.black), false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from release is swallowed so teardown always finishes after
        // super.onDestroy.
        try {
            SimpleExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.release();
            }

            // Clearing the reference makes every later setPlayback call a no-op.
            this.player = null;
            this.mediaSource = null;
        } catch (Exception e) {
        }

    }

    /**
     * Throws if called before onCreate has stored the binding.
     */
    public final VideoPlayerBaseBinding getBinding() {
        VideoPlayerBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        return currentBinding;
    }

    public void setBinding(VideoPlayerBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Holds the activity itself, set at the start of onCreate, and throws if read earlier.
     */
    public final Activity getContext() {
        Activity currentContext = this.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }

        return currentContext;
    }

    /**
     * Does nothing while there is no player. Playing seeks back to the saved position and hides
     * the play icon and spinner. Pausing saves the current position first and shows
     * the play icon.
     */
    public final void setPlayback(boolean play) {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            Intrinsics.checkNotNull(currentPlayer);
            if (play) {
                currentPlayer.seekTo(this.playbackPosition);
                currentPlayer = this.player;
                Intrinsics.checkNotNull(currentPlayer);
                currentPlayer.setPlayWhenReady(true);
                currentPlayer = this.player;
                Intrinsics.checkNotNull(currentPlayer);
                // prepare is called on both branches after playWhenReady changes.
                currentPlayer.prepare();
                this.getBinding().ivPlay.setVisibility(View.GONE);
                this.getBinding().pbExoplayer.setVisibility(View.GONE);
            } else {
                // Example: pausing at 12,500 ms stores 12500, and the next setPlayback(true) seeks
                // there before resuming.
                this.playbackPosition = currentPlayer.getCurrentPosition();
                currentPlayer = this.player;
                Intrinsics.checkNotNull(currentPlayer);
                currentPlayer.setPlayWhenReady(false);
                currentPlayer = this.player;
                Intrinsics.checkNotNull(currentPlayer);
                currentPlayer.prepare();
                this.getBinding().ivPlay.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once the first resume has passed, every pause saves the position and shows the play
        // icon.
        if (!this.firstLaunch) {
            this.setPlayback(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: create, then first resume clears firstLaunch, then pause saves the position, then
        // resume plays from it. If an ad is showing, the else branch runs instead and playback
        // stays paused.
        if (!this.firstLaunch && !this.adShowing) {
            this.setPlayback(true);
        } else {
            this.firstLaunch = false;
        }

    }

    /**
     * Both bundles are checked non-null, then saving is left to the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
    }

}
