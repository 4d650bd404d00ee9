/*
 * Shows one item of the host activity's videoList on a page. Files ending in .mp4 or .3gp play in
 * an ExoPlayer view when fromWhatsapp is set, or in a JZVideoPlayerStandard otherwise, and any
 * other file is shown as a Glide-loaded image. onCreateView reads the flag and position from the
 * arguments and takes the host activity and its list. playItem and showImage then update the views
 * and currentPosition and re-run initControls, which binds the action buttons. In the ExoPlayer
 * path, attaching and detaching the page view start and release playback; otherwise onResume
 * starts and onPause pauses the JZ player.
 */
package app.media.downloads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.ui.PlayerControlView;
import app.databinding.VideoPlayerBinding;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zallelin.design.VideoSliderActivity;
import com.zallelin.globals.Globals;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppOpenManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoSliderFragment extends Fragment {
    /**
     * Inflated in onCreateView; playItem, showImage and initControls read it, so they must not run
     * before onCreateView.
     */
    public VideoPlayerBinding binding;

    /**
     * Set from requireActivity in onCreateView, and cast to VideoSliderActivity wherever host
     * flags are read, so the host must be that class or a ClassCastException follows.
     */
    public Activity activity;
    public int currentPosition = 0;
    /**
     * The host activity's own list object, assigned by reference; currentPosition indexes into it.
     */
    public ArrayList<ModelSD> videoList;
    /**
     * playItem sets it to true and showImage sets it back to false.
     */
    public boolean showingVideo = false;
    public JZVideoPlayerStandard videoPlayer;
    /**
     * Null until playItem runs in the fromWhatsapp path. That path builds a new player on each
     * call; pausePlayer releases the player but keeps the reference.
     */
    public SimpleExoPlayer exoPlayer = null;
    public boolean isPlayerPlaying = false;

    /**
     * Registered in the no-argument constructor with a StartIntentSenderForResult contract, and
     * its result goes to a DeleteResultListener built with this fragment.
     */
    public final ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher;
    /**
     * Picks the playback path: true for the ExoPlayer view, false for the JZ player. It is read
     * back from the arguments in onCreateView.
     */
    public boolean fromWhatsapp;

    /**
     * currentPosition indexes the host's videoList. In the non-fromWhatsapp path a value of -1
     * leaves the page empty. Both are kept in the arguments, so a page that the fragment manager
     * recreates (after a rotation, say) shows the same item.
     */
    public VideoSliderFragment(boolean fromWhatsapp, int currentPosition) {
        // Chains to the no-argument constructor first, so this instance also registers the result
        // launcher.
        this();
        Bundle arguments = new Bundle();
        arguments.putBoolean("fromWhatsapp", fromWhatsapp);
        arguments.putInt("currentPosition", currentPosition);
        setArguments(arguments);
    }

    /** The fragment manager recreates a page through this constructor. */
    public VideoSliderFragment() {
        // Registers the activity result launcher; this must happen before the fragment is created.
        deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DeleteResultListener(this));
    }

    /**
     * True only if the package manager knows packageName. It needs activity, which is set in onCreateView, so
     * calling it earlier throws NullPointerException.
     */
    public final boolean isAppInstalled(String packageName) {
        try {
            activity.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (VideoPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.row_layout_video_slider, container, false);
        // requireArguments throws IllegalStateException if no bundle was set, so a page made
        // directly with the no-argument constructor fails here. A missing key yields false or 0.
        this.fromWhatsapp = requireArguments().getBoolean("fromWhatsapp");
        this.currentPosition = requireArguments().getInt("currentPosition");
        activity = requireActivity();
        // Both calls change the host activity's whole window, not only this page.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.black));

        // requireActivity throws rather than return null, so activity is non-null here and the
        // list is always taken.
        if (activity != null)
            videoList = ((VideoSliderActivity) activity).videoList;

        // Kept even in the fromWhatsapp path, where initControls still reads this player's
        // progressBar.
        videoPlayer = binding.jzVideoPlayer;


        Log.e("oncreate", "whatsapp->" + fromWhatsapp);
        if (fromWhatsapp) {
            // Playback follows the player view's window attachment, not the fragment lifecycle.
            // Each attach starts or shows the item, and each detach stops it.
            binding.playerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    Log.e("oncreate", "onViewAttachedToWindow");
                    // Only paths ending in .3gp or .mp4 count as video, and everything else goes
                    // to showImage. endsWith is case-sensitive, so a path ending in .MP4 is shown
                    // as an image.
                    if (videoList.get(currentPosition).getFilePath().endsWith(".3gp") || videoList.get(currentPosition).getFilePath().endsWith(".mp4")) {
                        playItem(currentPosition);
                    } else {
                        showImage(currentPosition);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    Log.e("oncreate", "onViewDetachedFromWindow");
                    if (videoList.get(currentPosition).getFilePath().endsWith(".3gp") || videoList.get(currentPosition).getFilePath().endsWith(".mp4")) {
                        // pausePlayer releases the ExoPlayer. The next attach therefore calls
                        // playItem, which builds a fresh player that starts from the beginning.
                        pausePlayer();
                    } else {
                        binding.previewImage.setVisibility(View.GONE);
                    }
                }
            });

            // The built-in controller hides after 4000 ms without interaction. The listener below
            // shows and hides playPauseButton along with it.
            binding.playerView.setUseController(true);
            binding.playerView.setControllerShowTimeoutMs(4000);

            binding.playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int visibility) {
                    if (visibility == View.VISIBLE) {
                        binding.playPauseButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.playPauseButton.setVisibility(View.GONE);
                    }
                }
            });

            binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isPlayerPlaying records the last value passed to setPlayWhenReady and picks the icon.
                    // playItem and pausePlayer also set it, so they must stay in step with this
                    // toggle.
                    if (isPlayerPlaying) {
                        isPlayerPlaying = false;
                        exoPlayer.setPlayWhenReady(false);
                        binding.playPauseButton.setImageResource(R.drawable.ic_play_new);
                    } else {
                        isPlayerPlaying = true;
                        exoPlayer.setPlayWhenReady(true);
                        binding.playPauseButton.setImageResource(R.drawable.ic_pause_new);
                    }
                }
            });

            // The overlay treats playPauseButton's visibility as the controller's state: a tap
            // hides a visible controller and shows a hidden one.
            binding.playerTouchOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.playPauseButton.getVisibility() == View.VISIBLE) {
                        binding.playerView.hideController();
                    } else {
                        binding.playerView.showController();
                    }
                }
            });
        } else {
            // The item plays or shows only when the position is not -1, the host has playback
            // enabled and the index is inside the list; otherwise the page stays empty. For
            // example, with 3 items, position 3 fails the size check.
            if (currentPosition != -1 && activity != null) {
                if (((VideoSliderActivity) activity).isPlaybackEnabled) {
                    if (currentPosition < videoList.size()) {
                        if (videoList.get(currentPosition).getFilePath().endsWith(".3gp") || videoList.get(currentPosition).getFilePath().endsWith(".mp4")) {
                            playItem(currentPosition);
                        } else {
                            showImage(currentPosition);
                        }
                    }
                }
            }
        }

        // Runs in both paths and reads videoList.get(currentPosition), so currentPosition must be
        // a valid index by this point.
        initControls();
        binding.backButton.setOnClickListener(new BackPressClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video player that is currently active, if any.
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayer currentPlayer = JZVideoPlayerManager.getCurrentJzvd();
            int currentState = currentPlayer.currentState;
            // Pauses only when the current JZ player's state is none of 0, 6 or 7, then also
            // pauses the underlying MediaPlayer. The cast requires the media interface to be a
            // JZMediaSystem.
            if (currentState != 6 && currentState != 0 && currentState != 7) {
                currentPlayer.onStatePause();
                MediaPlayer mediaPlayer = ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the JZ path starts playback here, and never while AppOpenManager reports an ad
        // loading or showing.
        if (!fromWhatsapp && !AppOpenManager.isShowingAd && !AppOpenManager.isLoadingAd)
            if (videoPlayer != null) {
                // SAVE_PROGRESS is a static library flag, so clearing it affects every JZ player,
                // not only this page.
                JZVideoPlayer.SAVE_PROGRESS = false;
                // Posting through the start button defers the click to a later main-thread message
                // instead of running it inside onResume.
                videoPlayer.startButton.post(new Runnable() {

                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Simulates a tap on the start button, so playback begins through
                                // the player's own start handling.
                                videoPlayer.startButton.performClick();
                            }
                        });
                    }
                });
            }
    }

    @SuppressLint("SetTextI18n")
    public final void initControls() {
        // The downloads path and the item's name are joined as plain strings, so the path must end
        // with a separator for the existence check to find a saved copy.
        String filePath = Globals.instance.getWhatsAppDownloadsPath(activity) + videoList.get(currentPosition).getName();
        Log.e("reInitializeControls", "==>" + filePath);
        File file = new File(filePath);
        // On other screens, the save icon shows whether that copy exists. On the download screen,
        // saving is replaced by deleting.
        if (!((VideoSliderActivity) activity).isDownloadScreen) {
            if (file.exists()) {
                binding.saveButton.setImageResource(R.drawable.insta_story_downloaded_file);
            } else {
                binding.saveButton.setImageResource(R.drawable.ic_save);
            }
        } else {
            binding.saveButton.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.VISIBLE);
        }

        // Each listener is given this fragment rather than a fixed item. initControls is re-run
        // whenever playItem's JZ path or showImage moves currentPosition.
        binding.saveButton.setOnClickListener(new DownloadClickListener(this));

        binding.shareButton.setOnClickListener(new ShareIntentListener(this));

        if (((VideoSliderActivity) activity).isRepost)
            binding.repostButton.setVisibility(View.VISIBLE);
        else
            binding.repostButton.setVisibility(View.GONE);

        // Only in the fromWhatsapp path does the host's isSeekBarEnabled show or hide the JZ
        // player's progressBar.
        if (fromWhatsapp) {
            if (((VideoSliderActivity) activity).isSeekBarEnabled) {
                videoPlayer.progressBar.setVisibility(View.VISIBLE);
            } else {
                videoPlayer.progressBar.setVisibility(View.GONE);
            }
        }

        binding.repostButton.setOnClickListener(new ShareClickListener(this));

        binding.deleteButton.setOnClickListener(new DeleteDialogListener(this));
    }


    /**
     * Starts the video at position. The ExoPlayer branch neither changes currentPosition nor calls
     * initControls, so it uses the position read in onCreateView; the JZ branch updates both.
     */
    public void playItem(int position) {
        showingVideo = true;
        if (fromWhatsapp) {
            binding.playPauseButton.setImageResource(R.drawable.ic_pause_new);
            binding.exoPlayerLayout.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(videoList.get(position).getFilePath());
            // Overwrites exoPlayer with a new player on every call; the pausePlayer call on detach
            // is what releases it.
            exoPlayer = new SimpleExoPlayer.Builder(activity).build();
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(uri);
            MediaItem mediaItem = mediaItemBuilder.build();
             // Sets a single item with resetPosition true, so playback starts at the beginning.
             Objects.requireNonNull(exoPlayer).setMediaItems(Collections.singletonList(mediaItem), true);

            binding.playerView.setPlayer(exoPlayer);

            exoPlayer.prepare();
            // The pause icon set above, play-when-ready true and isPlayerPlaying true all agree,
            // so the first button tap pauses.
            exoPlayer.setPlayWhenReady(true);
            isPlayerPlaying = true;
            // Every callback except onPlayerStateChanged only forwards to the Player.Listener defaults,
            // and onPlayerError and onTimelineChanged do nothing.
            // Only onPlayerStateChanged reacts to playback state.
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onSurfaceSizeChanged(int i, int i1) {
                    Player.Listener.super.onSurfaceSizeChanged(i, i1);
                }

                @Override
                public void onVideoSizeChanged(int i, int i1, int i2, float v) {
                    Player.Listener.super.onVideoSizeChanged(i, i1, i2, v);
                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean b) {
                    Player.Listener.super.onSkipSilenceEnabledChanged(b);
                }

                @Override
                public void onEvents(Player player, Player.Events events) {
                    Player.Listener.super.onEvents(player, events);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean b, int i) {
                    Player.Listener.super.onPlayWhenReadyChanged(b, i);
                }

                @Override
                public void onIsPlayingChanged(boolean b) {
                    Player.Listener.super.onIsPlayingChanged(b);
                }

                @Override
                public void onMediaItemTransition(MediaItem mediaItem, int i) {
                    Player.Listener.super.onMediaItemTransition(mediaItem, i);
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int i) {
                    Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
                }

                @Override
                public void onRepeatModeChanged(int i) {
                    Player.Listener.super.onRepeatModeChanged(i);
                }

                @Override
                public void onIsLoadingChanged(boolean b) {
                    Player.Listener.super.onIsLoadingChanged(b);
                }

                @Override
                public void onPlaybackStateChanged(int i) {
                    Player.Listener.super.onPlaybackStateChanged(i);
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    Player.Listener.super.onTracksChanged(trackGroups, trackSelections);
                }

                @Override
                public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                    Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                }

                @Override
                public void onSeekProcessed() {
                    Player.Listener.super.onSeekProcessed();
                }

                @Override
                public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                    Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean b) {
                    Player.Listener.super.onShuffleModeEnabledChanged(b);
                }

                @Override
                public void onRenderedFirstFrame() {
                    Player.Listener.super.onRenderedFirstFrame();
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    Player.Listener.super.onVideoSizeChanged(videoSize);
                }

                @Override
                public void onMetadata(Metadata metadata) {
                    Player.Listener.super.onMetadata(metadata);
                }

                @Override
                public void onCues(List<Cue> cues) {
                    Player.Listener.super.onCues(cues);
                }

                @Override
                public void onStaticMetadataChanged(List<Metadata> metadataList) {
                    Player.Listener.super.onStaticMetadataChanged(metadataList);
                }

                @Override
                public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                    Player.Listener.super.onDeviceInfoChanged(deviceInfo);
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                    Player.Listener.super.onLoadingChanged(isLoading);
                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                }

                @Override
                public void onTimelineChanged(Timeline timeline, int reason) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                    Player.Listener.super.onPositionDiscontinuity(reason);
                }

                @Override
                public void onDeviceVolumeChanged(int volume, boolean muted) {
                    Player.Listener.super.onDeviceVolumeChanged(volume, muted);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Compares raw state ints. After the seek to 0 on end, play-when-ready is
                    // still true, so the video loops until paused.
                    switch (playbackState) {
                        case 2: // buffering
                            binding.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 3: // ready
                            binding.progressBar.setVisibility(View.GONE);
                            break;
                        case 4: // ended, restart from the beginning
                            exoPlayer.seekTo(0L);
                            break;
                        case 1: // idle
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // If videoPlayer is null, nothing plays, but currentPosition and the controls are
            // still updated below.
            if (videoPlayer != null) {
                binding.jzVideoPlayer.setVisibility(View.VISIBLE);
                binding.previewImage.setVisibility(View.GONE);

                currentPosition = position;
                // The JZ player takes its source as a one-entry LinkedHashMap holding the file
                // path under URL_KEY_DEFAULT, wrapped in an Object array.
                LinkedHashMap<String, Object> urlMap = new LinkedHashMap<>();
                urlMap.put("URL_KEY_DEFAULT", videoList.get(position).getFilePath());
                videoPlayer.setUp(new Object[]{urlMap}, 0, 1, new Object[0]);
                try {
                    // Loads the video file as the thumbnail with both Glide caches skipped, so the
                    // image is decoded from the file on each call. Exceptions from the call are
                    // ignored.
                    Glide.with(activity)
                            .load(videoList.get(position).getFilePath())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(videoPlayer.thumbImageView);
                } catch (Exception e) {
                }
            }
            // Set again outside the null check, so it also holds when videoPlayer is null, before
            // initControls reads it.
            currentPosition = position;
            initControls();
        }
    }

    /**
     * Releases rather than pauses: a released ExoPlayer cannot be played again, and
     * releaseAllVideos stops every JZ player, not only this page's.
     */
    public void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            isPlayerPlaying = false;
            binding.playerView.hideController();
        }
        if (videoPlayer != null) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    /**
     * Displays a non-video item by hiding both player views, without stopping either player, then
     * loading the file into previewImage.
     */
    public void showImage(int position) {
        showingVideo = false;
        currentPosition = position;
        binding.previewImage.setVisibility(View.VISIBLE);
        binding.jzVideoPlayer.setVisibility(View.GONE);
        binding.exoPlayerLayout.setVisibility(View.GONE);

        // Glide loads the image with no memory or disk caching. Exceptions thrown by the call are
        // ignored.
        try {
            Glide.with(activity)
                    .load(videoList.get(position).getFilePath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.previewImage);
        } catch (Exception e) {
        }

        // Rebinds the buttons and the save icon for the new position.
        initControls();
    }
}
