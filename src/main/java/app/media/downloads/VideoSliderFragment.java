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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import c.h.b.c.d2;
import c.h.b.c.f2;
import c.h.b.c.g1;
import c.h.b.c.h1;
import c.h.b.c.o1;
import c.h.b.c.q1;
import c.h.b.c.r1;
import c.h.b.c.s1;
import c.h.b.c.s2.v0;
import c.h.b.c.t1;
import app.databinding.VideoPlayerBinding;

import cn.jzvd.JZVideoPlayerStandard;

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
import java.util.concurrent.atomic.AtomicReference;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * One page of the slider, showing the host activity's videoList item at currentPosition. Paths
 * ending in .3gp or .mp4 play as video and anything else shows as an image. The fromWhatsapp path
 * uses exoPlayer in playerView; the other path uses videoPlayer.
 */
public class VideoSliderFragment extends Fragment {
    public VideoPlayerBinding binding;

    public Activity activity;
    public int currentPosition = 0;
    public ArrayList<ModelSD> videoList;
    public boolean showingVideo = false;
    public JZVideoPlayerStandard videoPlayer;
    public d2 exoPlayer = null;
    public boolean isPlayerPlaying = false;

    public final f.a.e.c_2<f.a.e.e_2> activityLauncher;
    public boolean fromWhatsapp;

    /**
     * currentPosition indexes the host's videoList. In the non-fromWhatsapp path a value of -1
     * leaves the page empty.
     */
    public VideoSliderFragment(boolean fromWhatsapp, int currentPosition) {
        // Registers the activity result launcher; this must happen before the fragment is created.
        f.a.e.f.d_2 contract = new f.a.e.f.d_2();
        VideoSliderResultCallback callback = new VideoSliderResultCallback(this);
        f.o.b.n_2 registryProvider = new f.o.b.n_2(this);
        if (a_4 > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference launcherReference = new AtomicReference<>();
        f.o.b.o_2 registerAction = new f.o.b.o_2(this, registryProvider, launcherReference, contract, callback);
        // A negative a_4 queues the registration in Z instead of running it now.
        if (a_4 >= 0) {
            registerAction.a();
        } else {
            Z.add(registerAction);
        }
        // activityLauncher shares launcherReference with registerAction, so both see the same
        // registered launcher.
        activityLauncher = new f.o.b.p_2(this, launcherReference, contract);

        this.fromWhatsapp = fromWhatsapp;
        this.currentPosition = currentPosition;
    }

    /**
     * True only if the package manager knows packageName. It needs activity, which is set in S, so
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
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (VideoPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.row_layout_video_slider, container, false);
        activity = p0();
        // The screen stays on while this page is shown, so the display timeout cannot cut into
        // playback.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.black));

        // This shares the host's list rather than copying it, so changes made there show up here.
        if (activity != null)
            videoList = ((VideoSliderActivity) activity).videoList;

        videoPlayer = binding.jzVideoPlayer;


        Log.e("oncreate", "whatsapp->" + fromWhatsapp);
        // In this path playback follows playerView's attachment: an item starts when the view is
        // attached to a window and pauses when it is detached.
        if (fromWhatsapp) {
            binding.playerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    Log.e("oncreate", "onViewAttachedToWindow");
                    // The type is decided by a case-sensitive extension check, so a path ending in
                    // ".MP4" is shown as an image.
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
                        pausePlayer();
                    } else {
                        binding.previewImage.setVisibility(View.GONE);
                    }
                }
            });

            binding.playerView.setUseController(true);
            // The controller hides after 4000 ms (4 s) without interaction.
            binding.playerView.setControllerShowTimeoutMs(4000);

            // playPauseButton mirrors the controller's visibility, so the two always appear and
            // hide together.
            binding.playerView.setControllerVisibilityListener(new c.h.b.c.v2.n_2.e_2() {
                @Override
                public void i(int visibility) {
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
                    // isPlayerPlaying records the last value passed to z0 and picks the icon.
                    // playItem and pausePlayer also set it, so they must stay in step with this
                    // toggle.
                    if (isPlayerPlaying) {
                        isPlayerPlaying = false;
                        exoPlayer.z0(false);
                        binding.playPauseButton.setImageResource(R.drawable.ic_play_new);
                    } else {
                        isPlayerPlaying = true;
                        exoPlayer.z0(true);
                        binding.playPauseButton.setImageResource(R.drawable.ic_pause_new);
                    }
                }
            });

            binding.playerTouchOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's visibility stands in for the controller's, because the listener
                    // above keeps the two equal.
                    if (binding.playPauseButton.getVisibility() == View.VISIBLE) {
                        binding.playerView.d();
                    } else {
                        binding.playerView.i(binding.playerView.h());
                    }
                }
            });
        } else {
            // Playback starts at once only when the host enables it and currentPosition is inside
            // videoList. Otherwise nothing is shown.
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

        // initControls reads binding, activity and videoList, so it must run after they are set.
        initControls();
        binding.backButton.setOnClickListener(new BackPressClickListener(this));
        return binding.c;
    }

    @Override
    public void b0() {
        super.b0();
        // Pauses the video player that is currently active, if any.
        if (f.r.z.a.i() != null) {
            g.a.f_2 currentPlayer = f.r.z.a.i();
            int currentState = currentPlayer.a_4;
            if (currentState != 6 && currentState != 0 && currentState != 7) {
                currentPlayer.s();
                // The underlying MediaPlayer can be null, and it is paused only when present.
                MediaPlayer mediaPlayer = ((g.a.c_2) g.a.b.c().a_4).c;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }
    }

    @Override
    public void f0() {
        super.f0();
        // Auto-start on resume is skipped in the fromWhatsapp path and while an app-open ad is
        // showing or loading.
        if (!fromWhatsapp && !AppOpenManager.isShowingAd)
            if (videoPlayer != null) {
                g.a.f_2.K = false;
                // Posting defers performClick until after the current message on the UI thread.
                videoPlayer.e.post(new Runnable() {

                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                videoPlayer.e.performClick();
                            }
                        });
                    }
                });
            }
    }

    @SuppressLint("SetTextI18n")
    public final void initControls() {
        // The parts are concatenated directly, so the download path must already end in a
        // separator to point at a file inside that folder. An item counts as saved whenever a file
        // with the same name exists there.
        String filePath = Globals.INSTANCE.getDownloadPath(activity) + videoList.get(currentPosition).getName();
        Log.e("reInitializeControls", "==>" + filePath);
        File file = new File(filePath);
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

        binding.saveButton.setOnClickListener(new DownloadClickListener(this));

        binding.shareButton.setOnClickListener(new ShareIntentListener(this));

        if (((VideoSliderActivity) activity).isRepost)
            binding.repostButton.setVisibility(View.VISIBLE);
        else
            binding.repostButton.setVisibility(View.GONE);

        // The seek bar visibility is only applied in the fromWhatsapp path. Otherwise it keeps its
        // layout value.
        if (fromWhatsapp) {
            if (((VideoSliderActivity) activity).isSeekBarEnabled) {
                videoPlayer.q.setVisibility(View.VISIBLE);
            } else {
                videoPlayer.q.setVisibility(View.GONE);
            }
        }

        binding.repostButton.setOnClickListener(new ShareClickListener(this));

        binding.deleteButton.setOnClickListener(new DeleteDialogListener(this));
    }


    /**
     * Shows item position as video. Each call in the fromWhatsapp path builds a new exoPlayer and
     * overwrites the previous reference.
     */
    public void playItem(int position) {
        showingVideo = true;
        if (fromWhatsapp) {
            binding.playPauseButton.setImageResource(R.drawable.ic_pause_new);
            binding.exoPlayerLayout.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(videoList.get(position).getFilePath());
            exoPlayer = new d2.b(activity).a();
            g1.c_2 mediaItemBuilder = new g1.c_2();
            mediaItemBuilder.b = uri;
            g1 mediaItem = mediaItemBuilder.a();
             Objects.requireNonNull(exoPlayer).v(Collections.singletonList(mediaItem), true);

            binding.playerView.setPlayer(exoPlayer);

            exoPlayer.d();
            exoPlayer.z0(true);
            isPlayerPlaying = true;
            // Every callback except F only forwards to the t1/s1 helpers, and r and u do nothing.
            // Only F reacts to playback state.
            exoPlayer.C0(new r1.e_2() {
                @Override
                public void a0(int i, int i1) {
                    t1.v(this, i, i1);
                }

                @Override
                public void I(int i, int i1, int i2, float v) {
                    c.h.b.c.y2.y.a(this, i, i1, i2, v);
                }

                @Override
                public void c(boolean b) {
                    t1.u(this, b);
                }

                @Override
                public void C(r1 player, r1.d_2 events) {
                    t1.e(this, player, events);
                }

                @Override
                public void W(boolean b, int i) {
                    t1.k(this, b, i);
                }

                @Override
                public void k0(boolean b) {
                    t1.g(this, b);
                }

                @Override
                public void L(g1 g1, int i) {
                    t1.h(this, g1, i);
                }

                @Override
                public void f(int i) {
                    t1.n(this, i);
                }

                @Override
                public void K(int i) {
                    t1.s(this, i);
                }

                @Override
                public void p(boolean b) {
                    t1.f(this, b);
                }

                @Override
                public void w(int i) {
                    t1.m(this, i);
                }

                @Override
                public void r(o1 error) {

                }

                @Override
                public void b0(q1 playbackParameters) {
                    t1.l(this, playbackParameters);
                }

                @Override
                public void Y(v0 trackGroups, c.h.b.c.u2.l_2 trackSelections) {
                    t1.x(this, trackGroups, trackSelections);
                }

                @Override
                public void s(r1.b availableCommands) {
                    t1.a(this, availableCommands);
                }

                @Override
                public void a() {
                    s1.r(this);
                }

                @Override
                public void x(h1 mediaMetadata) {
                    t1.i(this, mediaMetadata);
                }

                @Override
                public void A(boolean b) {
                    t1.t(this, b);
                }

                @Override
                public void b() {
                    t1.r(this);
                }

                @Override
                public void d(c.h.b.c.y2.c0 videoSize) {
                    t1.y(this, videoSize);
                }

                @Override
                public void B(c.h.b.c.q2.a metadata) {
                    t1.j(this, metadata);
                }

                @Override
                public void N(List cues) {
                    t1.b(this, cues);
                }

                @Override
                public void l(List cues) {
                    s1.t(this, cues);
                }

                @Override
                public void f0(o1 error) {
                    t1.p(this, error);
                }

                @Override
                public void i0(c.h.b.c.m2.a metadata) {
                    t1.c(this, metadata);
                }

                @Override
                public void g(boolean isLoading) {
                    s1.e(this, isLoading);
                }

                @Override
                public void e(r1.f_2 oldPosition, r1.f_2 newPosition, int reason) {
                    t1.q(this, oldPosition, newPosition, reason);
                }

                @Override
                public void u(f2 timeline, int reason) {

                }

                @Override
                public void h(int state) {
                    s1.o(this, state);
                }

                @Override
                public void E(int value, boolean timeline) {
                    t1.d(this, value, timeline);
                }

                @Override
                public void F(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case 2: // buffering
                            binding.progressBar.setVisibility(View.VISIBLE);
                            break;
                        case 3: // ready
                            binding.progressBar.setVisibility(View.GONE);
                            break;
                        case 4: // ended, restart from the beginning
                            exoPlayer.j(0L);
                            break;
                        case 1: // idle
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            if (videoPlayer != null) {
                binding.jzVideoPlayer.setVisibility(View.VISIBLE);
                binding.previewImage.setVisibility(View.GONE);

                // Only this branch moves currentPosition to position and refreshes initControls.
                // The fromWhatsapp branch leaves both unchanged.
                currentPosition = position;
                LinkedHashMap<String, Object> urlMap = new LinkedHashMap<>();
                // The player takes an array holding one map from "URL_KEY_DEFAULT" to the file
                // path.
                urlMap.put("URL_KEY_DEFAULT", videoList.get(position).getFilePath());
                videoPlayer.A(new Object[]{urlMap}, 0, 1, new Object[0]);
                try {
                    c.d.a.b.e(activity)
                            .n(videoList.get(position).getFilePath())
                            .o(true)
                            .g(c.d.a.l.u.k_2.b)
                            .x(videoPlayer.V);
                } catch (Exception e) {
                }
            }
            currentPosition = position;
            initControls();
        }
    }

    /**
     * Both checks run, so whichever players exist get paused. exoPlayer stays null until playItem
     * runs in the fromWhatsapp path.
     */
    public void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.s();
            isPlayerPlaying = false;
            binding.playerView.d();
        }
        if (videoPlayer != null) {
            g.a.f_2.x();
        }
    }

    /**
     * Hides both players and shows previewImage instead. currentPosition is updated first so that
     * initControls reads the new item.
     */
    public void showImage(int position) {
        showingVideo = false;
        currentPosition = position;
        binding.previewImage.setVisibility(View.VISIBLE);
        binding.jzVideoPlayer.setVisibility(View.GONE);
        binding.exoPlayerLayout.setVisibility(View.GONE);

        try {
            c.d.a.b.e(activity)
                    .n(videoList.get(position).getFilePath())
                    .o(true)
                    .g(c.d.a.l.u.k_2.b)
                    .x(binding.previewImage);
        } catch (Exception e) {
        }

        initControls();
    }
}
