/*
 * Shows a full-screen pager of videos passed in through the launching Intent, starting at a given
 * page, and surrounds playback with banner and interstitial ads. onCreate reads the extras, builds
 * the adapter and starts a banner load that falls back to a native ad on failure. It also starts a
 * half-second timer that begins loading a scroll interstitial once enough time has passed since
 * the last ad. A back press pauses the current page's player, marks the activity for finishing,
 * and either shows a loaded interstitial or finishes at once; ad-dismiss callbacks then call
 * finishIfDone. AppPreferences holds the last-ad time and selects the ad network (Facebook or
 * Google) for every load.
 */
package com.zallelin.design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.media.adapter.VideoPagerAdapter;
import app.databinding.StoryPagerBinding;
import app.listeners.VideoSliderAdListener;
import app.listeners.VideoSliderNativeAdListener;
import app.listeners.SliderAdsRunnable;
import app.listeners.VideoSliderInterstitialRunnable;
import app.media.downloads.VideoSliderFragment;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.models.ModelSD;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public class VideoSliderActivity extends AppCompatActivity {

    /**
     * Runs adTimerTask on its own background thread; it is cancelled in onDestroy so the task
     * stops polling once the activity is gone.
     */
    public Timer adTimer;
    public StoryPagerBinding binding;
    /**
     * Set to this in onCreate; the ad code reads preferences and resources through it, so it must
     * be assigned before the banner load and the timer start.
     */
    public Activity hostActivity;
    public boolean isDownloadScreen = false;
    /**
     * Set only by onBackPressed; finishIfDone checks it, so an ad closed before a back press
     * leaves the activity open.
     */
    public boolean isFinishRequested = false;
    public boolean isFromWaStatus;
    /**
     * Guards the timer so only one scroll interstitial load starts; showInterstitialOrFinish
     * clears it only when it actually shows an ad.
     */
    public boolean isInterstitialLoading = false;
    /**
     * True between onPause and onResume; while set, the timer task starts no interstitial load.
     */
    public boolean isPaused = false;
    public boolean isPlaybackEnabled = true;
    public boolean isRepost = true;
    public boolean isSeekBarEnabled = true;
    public VideoPagerAdapter adapter;
    public ArrayList<ModelSD> videoList = new ArrayList<>();
    /**
     * Index of the visible page, kept current by the page-change callback and used to build the
     * fragment tag for pausing and resuming playback.
     */
    public int position = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * The Facebook and Google fields come in pairs; each load creates only the one that matches
     * isAdNetworkFb.
     */
    public com.facebook.ads.AdView fbBannerAdView;
    public AdView gmsBannerAdView;
    public InterstitialAd fbInterstitialAd;
    public InterstitialAd fbShareInterstitialAd;
    public com.google.android.gms.ads.InterstitialAd gmsInterstitialAd;
    public com.google.android.gms.ads.InterstitialAd gmsShareInterstitialAd;

    /**
     * Ad-close listeners call this, so closing an interstitial finishes the activity only after a
     * back press has set the flag.
     */
    public final void finishIfDone() {
        if (isFinishRequested) {
            hostActivity.finish();
        }
    }

    /**
     * Preloads the interstitial that onActivityResult shows for request 0; it loads nothing unless
     * ads are shown and interstitials are enabled.
     */
    public void loadShareInterstitial() {
        AppPreferences preferences = AppPreferences.INSTANCE;
        if (preferences.isAdShown(hostActivity) && preferences.isInterstitialAdEnabled(hostActivity) && preferences.isInterstitialAdEnabled(hostActivity) && preferences.isInterstitialAdEnabled(hostActivity) && preferences.isInterstitialAdEnabled(hostActivity)) {
            if (preferences.isAdNetworkFb(hostActivity)) {
                fbShareInterstitialAd = new InterstitialAd(hostActivity, getResources().getString(R.string.inter_sd_share_fb));
                InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = fbShareInterstitialAd.buildLoadAdConfig();
                buildLoadAdConfig.withAdListener(new AbstractAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        super.onInterstitialDismissed(ad);
                        // Clears the flag that the show path in onActivityResult sets before
                        // displaying this ad.
                        AppOpenManager.isLoadingAd = false;
                        finishIfDone();
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        super.onInterstitialDisplayed(ad);
                    }
                });
                fbShareInterstitialAd.loadAd(buildLoadAdConfig.build());
                return;
            }
            // Google branch, reached only when the Facebook network is not selected.
            gmsShareInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            gmsShareInterstitialAd.setAdUnitId(hostActivity.getResources().getString(R.string.inter_sd_share_gl));
            gmsShareInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    AppOpenManager.isLoadingAd = false;
                    finishIfDone();
                }

                @Override
                public void onAdOpened() {
                }
            });
            gmsShareInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // The binding gives access to the pager, the banner container, the overlay and the native
        // ad template used below.
        this.binding = (StoryPagerBinding) DataBindingUtil.setContentView(this, R.layout.activity_video_slider);
        hostActivity = this;
        // Casts the "VideoObject" extra straight to the list that is handed to the adapter; no
        // copy or check is made here.
        videoList = (ArrayList<ModelSD>) getIntent().getSerializableExtra("VideoObject");
        isFromWaStatus = getIntent().getBooleanExtra("isFromWAStatus", false);
        Log.e("oncreate", "-->isFromWAStatus" + isFromWaStatus);
        position = getIntent().getIntExtra("Position", 0);
        isDownloadScreen = getIntent().getBooleanExtra("isDownloadScreen", false);
        // isRepost and isSeekBarEnabled keep their default of true unless the caller supplies the
        // extra.
        if (getIntent().hasExtra("isrepost")) {
            isRepost = getIntent().getBooleanExtra("isrepost", true);
        }
        if (getIntent().hasExtra("isseekbar")) {
            isSeekBarEnabled = getIntent().getBooleanExtra("isseekbar", true);
        }
        binding.pager.setPageTransformer(new SliderPageTransformer());
        adapter = new VideoPagerAdapter(getSupportFragmentManager(), getLifecycle(), videoList, isFromWaStatus);
        binding.pager.setAdapter(adapter);
        // jump to the starting page without animation
        ViewPager2 pager = binding.pager;
        // Refuses to change pages during a fake drag by throwing before setCurrentItem is reached.
        if (pager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // Passing false jumps straight to the requested page, so the pager does not scroll through
        // the pages before it.
        pager.setCurrentItem(position, false);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page so back, pause and resume act on the page now visible
                // rather than the starting one.
                VideoSliderActivity.this.position = position;
            }
        });
        // Any exception thrown while setting up the banner is swallowed, so the videos still play
        // without it.
        try {
            loadBannerAd();
        } catch (Exception e) {
        }
        adTimer = new Timer("MyVideoActivity");//create a new Timer
        // The first run comes after 500 ms, then every 500 ms, on the Timer's thread rather than
        // the UI thread.
        adTimer.schedule(adTimerTask, 500, 500);
    }

    @Override
    public void onBackPressed() {
        // Looks up the fragment tagged "f" plus the current index; if none is found, no player is
        // paused and the finish path still runs.
        VideoSliderFragment fragment = (VideoSliderFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
        if (fragment != null) {
            fragment.pausePlayer();
        }
        isFinishRequested = true;
        showInterstitialOrFinish();
    }


    /**
     * The network flag picks a Facebook or a Google banner; on a load error either one clears the
     * container and hides the overlay, then falls back to loadNativeAd.
     */
    public final void loadBannerAd() {
        if (AppPreferences.INSTANCE.isAdNetworkFb(hostActivity)) {
            fbBannerAdView = new com.facebook.ads.AdView(this, hostActivity.getString(R.string.banner_sd_details_fb), AdSize.BANNER_HEIGHT_50);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    binding.overlay.setVisibility(View.GONE);
                    binding.layoutMain.removeAllViews();
                    loadNativeAd(VideoSliderActivity.this);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The overlay is shown only after a banner actually loads, and the container
                    // is emptied first so only one ad view sits in it.
                    binding.overlay.setVisibility(View.VISIBLE);
                    binding.layoutMain.removeAllViews();
                    binding.layoutMain.addView(fbBannerAdView);
                    binding.layoutMain.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            fbBannerAdView.loadAd(fbBannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
        } else {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            gmsBannerAdView = new AdView(hostActivity);
            gmsBannerAdView.setAdUnitId(hostActivity.getResources().getString(R.string.banner_sd_details_gl));
            gmsBannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            gmsBannerAdView.loadAd(adRequest);
            // Only the Google branch's success handler adds the view to layoutMain without setting
            // layoutMain visible.
            gmsBannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    binding.overlay.setVisibility(View.GONE);
                    binding.layoutMain.removeAllViews();
                    loadNativeAd(VideoSliderActivity.this);
                }

                @Override
                public void onAdLoaded() {
                    binding.layoutMain.removeAllViews();
                    binding.layoutMain.addView(gmsBannerAdView);
                    binding.overlay.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Chooses a native template by screen height, then loads a Google native ad whose result and
     * failure handling live in the two listener classes.
     */
    public static void loadNativeAd(VideoSliderActivity videoSliderActivity) {
        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        videoSliderActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A 1920-pixel-tall screen gets the media template; a screen exactly 1280 tall fails the
        // strict test and gets the smaller one.
        if (displayMetrics.heightPixels > 1280) {
            videoSliderActivity.binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            videoSliderActivity.binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        String unitId = videoSliderActivity.hostActivity.getResources().getString(R.string.native_banner_status_saver_detail);
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(videoSliderActivity, unitId);
        VideoSliderAdListener videoSliderAdListener = new VideoSliderAdListener(videoSliderActivity);
        loaderBuilder.forUnifiedNativeAd(videoSliderAdListener);
        VideoSliderNativeAdListener videoSliderNativeAdListener = new VideoSliderNativeAdListener(videoSliderActivity);
        loaderBuilder.withAdListener(videoSliderNativeAdListener);
        AdLoader adLoader = loaderBuilder.build();
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }


    public class SliderPageTransformer implements ViewPager2.PageTransformer {
        /**
         * Pages slide with the pager; position is the page's offset in page widths, so a page
         * more than one width away from the centre is hidden.
         */
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0f);
            // A page exactly one width away stays opaque; at -1.5 or 1.2 its alpha becomes 0.
            page.setAlpha(position < -1f || position > 1f ? 0f : 1f);
        }
    }

    /**
     * Polls twice a second and starts one interstitial load once the time since the last ad passes
     * the threshold. With an ad duration of 30000 ms the threshold is 20500 ms, so the load starts
     * 9.5 seconds before the full duration runs out.
     */
    public TimerTask adTimerTask = new TimerTask() {
        public void run() {
            AppPreferences preferences = AppPreferences.INSTANCE;
            if (preferences.isAdShown(hostActivity)) {
                if (preferences.isInterstitialAdEnabled(hostActivity)) {
                    long currentTimeMillis = System.currentTimeMillis() - preferences.getLastAdDate(hostActivity);
                    // Elapsed time is current time minus the stored last-ad time; isPaused keeps a
                    // paused activity from starting loads.
                    if (currentTimeMillis > preferences.getAdDuration(hostActivity) - 9500 && !isInterstitialLoading && !isPaused) {
                        isInterstitialLoading = true;
                        loadInterstitialAd();
                    }
                }
            }
        }
    };

    /**
     * Creates the ad object for the selected network and hands the actual load to a runnable on
     * the UI thread, since the timer calls this from its own thread.
     */
    private void loadInterstitialAd() {
        Runnable runnable;
        if (AppPreferences.INSTANCE.isAdNetworkFb(hostActivity)) {
            fbInterstitialAd = new InterstitialAd(hostActivity, getResources().getString(R.string.inter_status_saver_scroll_fb));
            runnable = new VideoSliderInterstitialRunnable(this);
        } else {
            gmsInterstitialAd = new com.google.android.gms.ads.InterstitialAd(hostActivity);
            gmsInterstitialAd.setAdUnitId(hostActivity.getResources().getString(R.string.inter_status_saver_scroll_gl));
            runnable = new SliderAdsRunnable(this);
        }
        runOnUiThread(runnable);
    }

    /**
     * Uses the same 9500 ms threshold as the timer. An ad is shown only when ads and interstitials
     * are enabled, the threshold has passed and the selected network's ad has loaded; every other
     * path goes to finishIfDone.
     */
    public void showInterstitialOrFinish() {

        long currentTimeMillis = System.currentTimeMillis() - AppPreferences.INSTANCE.getLastAdDate(hostActivity);

        if (AppPreferences.INSTANCE.isAdShown(hostActivity)) {

            // For example, with a 30000 ms duration and 15000 ms since the last ad, 15000 is at
            // most 20500, so no ad is shown and the activity finishes if a back press asked for
            // it.
            if (!AppPreferences.INSTANCE.isInterstitialAdEnabled(hostActivity) || currentTimeMillis <= AppPreferences.INSTANCE.getAdDuration(hostActivity) - 9500) {
                finishIfDone();

            } else if (AppPreferences.INSTANCE.isAdNetworkFb(hostActivity)) {
                if (fbInterstitialAd == null || !fbInterstitialAd.isAdLoaded()) {
                    finishIfDone();
                } else {
                    // The flag is set before show, and the last-ad time is saved just after, which
                    // restarts the timer's countdown from now.
                    AppOpenManager.isLoadingAd = true;
                    fbInterstitialAd.show();
                    // Clearing this lets the timer start loading the next interstitial once the
                    // new threshold passes.
                    isInterstitialLoading = false;
                    AppPreferences.INSTANCE.setLastAdDate(hostActivity, System.currentTimeMillis());

                }
            } else if (gmsInterstitialAd == null || !gmsInterstitialAd.isLoaded()) {
                finishIfDone();

            } else {
                AppOpenManager.isLoadingAd = true;
                gmsInterstitialAd.show();
                isInterstitialLoading = false;
                AppPreferences.INSTANCE.setLastAdDate(hostActivity, System.currentTimeMillis());

            }

        } else {
            finishIfDone();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0, the share chooser's, shows whichever share interstitial is loaded, checking Google first. If
        // neither is ready, it returns without updating the last ad time.
        if (requestCode == 0) {
            if (gmsShareInterstitialAd != null && gmsShareInterstitialAd.isLoaded()) {
                AppOpenManager.isLoadingAd = true;
                gmsShareInterstitialAd.show();
            } else if (fbShareInterstitialAd != null && fbShareInterstitialAd.isAdLoaded()) {
                AppOpenManager.isLoadingAd = true;
                fbShareInterstitialAd.show();
            } else {
                return;
            }
            AppPreferences.INSTANCE.setLastAdDate(hostActivity, System.currentTimeMillis());
        } else {
            // Any request other than 0 or 89 is ignored.
            if (requestCode != 89) {
                return;
            }
            // Request 89 sends two broadcasts so other screens can react to the deletion, then
            // runs the back-press path to leave this screen.
            Intent intent = new Intent("com.zallelin.BR_DELETE_STATUS");
            hostActivity.sendBroadcast(intent);

            Intent intent2 = new Intent("com.zallelin.BR_DELETE_VIDEO");
            hostActivity.sendBroadcast(intent2);
            // This sets the finish flag, so the activity finishes now or after any interstitial it
            // shows is closed.
            onBackPressed();

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further runs of adTimerTask, which would otherwise keep reading
        // hostActivity after destruction.
        if (adTimer != null) {
            adTimer.cancel();
        }
        // Any exception from the destroy calls is ignored so the rest of teardown is not
        // interrupted.
        try {
            if (fbInterstitialAd != null) {
                fbInterstitialAd.destroy();
            }
            if (gmsBannerAdView != null) {
                gmsBannerAdView.destroy();
            }
            if (fbShareInterstitialAd != null) {
                fbShareInterstitialAd.destroy();
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Pauses only the player of the visible page's fragment, found by the same "f" tag scheme
        // as onBackPressed.
        VideoSliderFragment fragment = (VideoSliderFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
        if (fragment != null) {
            fragment.pausePlayer();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing isPaused lets the timer start interstitial loads again.
        isPaused = false;
        VideoSliderFragment fragment = (VideoSliderFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
        if (fragment != null) {
            // Playback resumes on the page stored in position, which the page-change callback
            // keeps current.
            fragment.playItem(position);
        }
    }
}
