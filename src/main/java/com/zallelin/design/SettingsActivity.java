/*
 * Runs the app's "More" settings screen and decides when and where its ads appear. onCreate starts
 * an in-app review request and binds the sound and theme switches and the row click listeners to
 * the activity. It then loads a banner and starts a 500 ms timer that prepares a home interstitial
 * shortly before the ad interval elapses. Ad code picks Facebook only when the preference asks for
 * it and a Facebook app is installed, and uses Google otherwise. If the banner fails, loadNativeAd
 * shows a native ad instead. showInterstitialAd either shows the prepared interstitial or goes to
 * the screen held in pendingNavTarget, and the timer, showInterstitialAd and the listeners
 * coordinate through adRequested and the interstitial fields.
 */
package com.zallelin.design;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.listeners.StoragePermissionClickListener;
import app.listeners.InterstitialLoadRunnable;
import app.listeners.SettingsClickListener;
import app.listeners.RateUsClickListener;
import app.listeners.NativeAdLoadedListener3;
import app.listeners.SettingsDarkModeListener;
import app.listeners.SettingsSoundListener;
import app.listeners.SettingsReviewRunnable;
import app.listeners.ReviewFlowCompleteListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.SettingsShareClickListener;
import app.listeners.NativeBannerAdListener4;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.zallelin.globals.Globals;
import com.zallelin.nativeAdTemplates.TemplateView;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * Target to open once no interstitial is shown. openPendingNavigation acts only on
     * "llMyVideoNav" (any case) and resets the field to empty, and empty means nothing is pending.
     */
    public String pendingNavTarget = "";
    /**
     * Set to this in onCreate and used as the Context for every preference, resource and ad call
     * in the class, including those made from the timer thread.
     */
    public Activity mContext;
    /** The same activity as mContext, under the name the listeners read. */
    public Activity context;
    /**
     * The home pair is created by adTimerTask and shown by showInterstitialAd. The exit pair is
     * only read here, in onActivityResult for request code 0.
     */
    public InterstitialAd fbInterstitialHome, fbInterstitialExit;
    public com.google.android.gms.ads.InterstitialAd googleInterstitialHome, googleInterstitialExit;
    /**
     * Created in onCreate and cancelled in onDestroy, so adTimerTask runs only while the activity
     * lives.
     */
    public Timer adTimer;
    /**
     * Guards adTimerTask so that one interstitial is requested per ad cycle. The task sets it to
     * true, and it goes back to false only when showInterstitialAd actually shows an ad.
     */
    public boolean adRequested;
    public static final int FLAG_NONE = 0;

    public com.google.android.gms.ads.formats.UnifiedNativeAd nativeAdAsBanner;

    public AdView fbBannerAd;

    /**
     * Runs on the Timer's own thread, not the UI thread. It only builds the ad object here and
     * hands loading to a Runnable posted with runOnUiThread.
     */
    public final TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            if (appPreferences.isAdShown(mContext) && appPreferences.isInterstitialAdEnabled(mContext)) {
                // Milliseconds since the last interstitial, because setLastAdDate is always given
                // System.currentTimeMillis().
                long date = System.currentTimeMillis() - appPreferences.getLastAdDate(mContext);
                // The request starts 9.5 s before the interval ends so the ad can load in time.
                // Example: with an ad duration of 30000, elapsed time must pass 20500 ms.
                // showInterstitialAd uses the same threshold.
                if (date > appPreferences.getAdDuration(mContext) - 9500) {
                    if (!adRequested) {
                        Log.i("AdTimer>>>", "Requested");
                        // Set before the UI-thread work is posted, so the ticks every 500 ms that
                        // follow skip the request until an ad has been shown.
                        adRequested = true;
                        // Same network choice as loadBannerAd and showInterstitialAd. Keeping the
                        // three in step makes the shown ad come from the network that was
                        // requested.
                        if (appPreferences.isAdNetworkFb(mContext) && isFacebookAvailable()) {
                            fbInterstitialHome = new InterstitialAd(mContext, getResources().getString(R.string.inter_home_fb));
                            runOnUiThread(new InterstitialLoadRunnable(SettingsActivity.this));
                        } else {
                            googleInterstitialHome = new com.google.android.gms.ads.InterstitialAd(SettingsActivity.this);
                            googleInterstitialHome.setAdUnitId(getString(R.string.inter_home_gl));
                            runOnUiThread(new SettingsReviewRunnable(SettingsActivity.this));
                        }
                    }
                }
            }
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        mContext = this;
        context = this;

        // This local shadows the context field. The application context is preferred for the
        // review manager, and the activity is used only when it is null.
        Context context = getApplicationContext() != null ? getApplicationContext() : this;

        // The factory also enables PlayCoreDialogWrapperActivity.
        ReviewManager manager = ReviewManagerFactory.create(context);
        // Request the in-app review flow
        Task<ReviewInfo> request = manager.requestReviewFlow();

        // Listen for the review flow result
        // The review flow result is handled in ReviewFlowCompleteListener.
        request.addOnCompleteListener(new ReviewFlowCompleteListener(
                manager, SettingsActivity.this));

        ((TextView) findViewById(R.id.tvAppVersion)).setText("V 2.5");
        ((TextView) findViewById(R.id.toolbar).findViewById(R.id.toolbar_title)).setText("More");
        // Only dark mode is applied here. In light mode the layout's own colours stay, and
        // applyTheme(false) is not called.
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        if (appPreferences.isDarkMode(mContext)) {
            applyTheme(true);
        }

        ((ImageView) findViewById(R.id.toolbar).findViewById(R.id.ib_back))
                .setOnClickListener(new SettingsClickListener(SettingsActivity.this));

        ((SwitchCompat) findViewById(R.id.switchSounds))
                .setChecked(appPreferences.getPrefs(mContext).getBoolean("is_sound_on", true));
        ((SwitchCompat) findViewById(R.id.switchSounds)).setOnCheckedChangeListener(new SettingsSoundListener(SettingsActivity.this));

        // The theme switch exists only up to API 30 (R). On newer releases its row and the
        // separator sp2 are hidden, so dark mode cannot be toggled from this screen.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R)  {
            ((SwitchCompat) findViewById(R.id.switchTheme))
                    .setChecked(appPreferences.isDarkMode(mContext));
            ((SwitchCompat) findViewById(R.id.switchTheme)).setOnCheckedChangeListener(new SettingsDarkModeListener(SettingsActivity.this));
        } else {
            ((LinearLayout) findViewById(R.id.llTheme)).setVisibility(View.GONE);
            findViewById(R.id.sp2).setVisibility(View.GONE);
        }
        ((LinearLayout) findViewById(R.id.llRateApp)).setOnClickListener(new RateUsClickListener(SettingsActivity.this));
        ((LinearLayout) findViewById(R.id.llPrivacyPolicy)).setOnClickListener(new PrivacyPolicyClickListener(SettingsActivity.this));
        ((LinearLayout) findViewById(R.id.llMyVideo)).setOnClickListener(new StoragePermissionClickListener(SettingsActivity.this));
        ((LinearLayout) findViewById(R.id.llShareApp)).setOnClickListener(new SettingsShareClickListener(SettingsActivity.this));

        // The Timer's thread is created here, but nothing runs until schedule is called below,
        // after the banner request.
        adTimer = new Timer("MainActivity");
        // Any exception from the banner setup is swallowed, so a failed ad still lets the timer
        // start and the screen work.
        try {
            loadBannerAd();
        } catch (Exception ignored) {
        }
        // First run after 500 ms, then every 500 ms until adTimer.cancel in onDestroy.
        adTimer.schedule(adTimerTask, 500, 500);
    }

    /**
     * Static fallback used when the banner fails to load. It picks a native template by screen
     * height, then starts a Google native ad load whose results go to the two listeners bound to
     * the activity.
     */
    public static final void loadNativeAd(SettingsActivity settingsActivity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        settingsActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        Log.i("AdSize>>>", "" + height);
        // Example: a 1920 px tall screen gets the 100-media template, and a 1280 px or shorter one
        // gets the 70-media template.
        if (height > 1280) {
            ((TemplateView) settingsActivity.findViewById(R.id.nativeTemplate)).setTemplateType(
                    R.layout.gnt_template_view_100_media);
        } else {
            ((TemplateView) settingsActivity.findViewById(R.id.nativeTemplate)).setTemplateType(
                    R.layout.gnt_template_view_70_media);
        }
        String adUnitId = settingsActivity.mContext.getString(R.string.native_banner_setting);

        Context context = settingsActivity.mContext;
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnitId);

        NativeAdLoadedListener3 listener = new NativeAdLoadedListener3(settingsActivity);
        adLoaderBuilder.forUnifiedNativeAd(listener);

        NativeBannerAdListener4 nativeBannerAdListener = new NativeBannerAdListener4(settingsActivity);
        adLoaderBuilder.withAdListener(nativeBannerAdListener);

        AdLoader adLoader = adLoaderBuilder.build();
        // The request is sent at once. Showing the ad is left to NativeAdLoadedListener3, and
        // failure is left to NativeBannerAdListener4.
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * True when either Facebook package is installed. The first lookup catches only
     * NameNotFoundException, while the second turns any exception into false.
     */
    public final boolean isFacebookAvailable() {
        try {
            mContext.getPackageManager()
                    .getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                mContext.getPackageManager()
                        .getApplicationInfo("com.facebook.lite", 0);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
    }

    /**
     * Called from showInterstitialAd when no ad is shown. The target is cleared before the
     * activity starts, so a second call does nothing. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
     * MyVideoActivity in the task rather than stacking a new one.
     */
    public final void openPendingNavigation() {
        if ("llMyVideoNav".equalsIgnoreCase(pendingNavTarget)) {
            pendingNavTarget = "";
            Intent intent = new Intent(mContext, MyVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Loads one banner from the chosen network. On success the banner's view is made visible, and
     * on failure the Google adView is hidden and loadNativeAd is called.
     */
    public final void loadBannerAd() {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        if (appPreferences.isAdNetworkFb(mContext) && isFacebookAvailable()) {
            // Created only on the Facebook path and added to bannerContainer before loading, so
            // onAdLoaded only has to make the container visible.
            fbBannerAd = new AdView(mContext, getResources()
                    .getString(R.string.banner_home_screen_fb), AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            ((LinearLayout) findViewById(R.id.bannerContainer)).addView(fbBannerAd);

            AdView.AdViewLoadConfigBuilder loadAdConfigBuilder = fbBannerAd.buildLoadAdConfig();

            loadAdConfigBuilder.withAdListener(new AbstractAdListener() {

                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                    ((LinearLayout) findViewById(R.id.bannerContainer)).
                            setVisibility(View.VISIBLE);
                    // Both networks log the same event name when a banner shows.
                    Globals.instance.logEvent(mContext, "backed_native_displayed");
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    super.onError(ad, error);
                    ((com.google.android.gms.ads.AdView) findViewById(R.id.adView)).
                            setVisibility(View.GONE);
                    // Fall back to a Google native ad when the Facebook banner fails.
                    loadNativeAd(SettingsActivity.this);
                }
            });
            // Load the ad
            fbBannerAd.loadAd(loadAdConfigBuilder.build());
        } else {
            // Google path: the AdView declared in the layout as adView is loaded directly.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

            ((com.google.android.gms.ads.AdView) findViewById(R.id.adView)).loadAd(adRequest);

            ((com.google.android.gms.ads.AdView) findViewById(R.id.adView)).setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdLoaded() {
                    ((com.google.android.gms.ads.AdView) findViewById(R.id.adView)).
                            setVisibility(View.VISIBLE);
                    Globals.instance.logEvent(mContext, "backed_native_displayed");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // Logs the error, hides the empty banner and falls back to the native ad, as
                    // the Facebook path does.
                    Log.e("onAdFailedToLoad : ", errorCode.toString() + "");
                    ((com.google.android.gms.ads.AdView) findViewById(R.id.adView)).
                            setVisibility(View.GONE);
                    loadNativeAd(SettingsActivity.this);
                }

            });
        }
    }

    /**
     * Recolours the screen by hand: background, toolbar, separators sp1 to sp6, row texts and
     * icons. Dark uses black, black_light, darkThemeText and white, and light uses white,
     * lightGray and colorPrimary. A view added to the rows must be added to both branches.
     */
    public final void applyTheme(boolean isDarkTheme) {
        if (isDarkTheme) {
            ((LinearLayout) findViewById(R.id.mainLayout))
                    .setBackgroundColor(ContextCompat.getColor(mContext,
                            R.color.black));
            ((Toolbar) findViewById(R.id.toolbar).findViewById(R.id.toolbar))
                    .setBackgroundColor(ContextCompat.getColor(mContext,
                            R.color.black));
            ((TextView) findViewById(R.id.toolbar).findViewById(R.id.toolbar_title))
                    .setTextColor(ContextCompat.getColor(mContext,
                            R.color.white));
            ((ImageView) findViewById(R.id.toolbar).findViewById(R.id.ib_back)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.white));
            findViewById(R.id.sp1).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.black_light));
            findViewById(R.id.sp2).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.black_light));
            findViewById(R.id.sp3).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.black_light));
            findViewById(R.id.sp4).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.black_light));
            findViewById(R.id.sp5).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.black_light));
            findViewById(R.id.sp6).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.black_light));
            ((TextView) findViewById(R.id.tvMyVideo)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.darkThemeText));
            ((TextView) findViewById(R.id.tvTapSound)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.darkThemeText));
            ((TextView) findViewById(R.id.tvThemeMode)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.darkThemeText));
            ((TextView) findViewById(R.id.tvShareApp)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.darkThemeText));
            ((TextView) findViewById(R.id.tvRateApp)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.darkThemeText));
            ((TextView) findViewById(R.id.tvPolicy)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.darkThemeText));
            ((ImageView) findViewById(R.id.ivMyVideo)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.white));
            ((ImageView) findViewById(R.id.ivTapSound)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.white));
            ((ImageView) findViewById(R.id.ivThemeMode)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.white));
            ((ImageView) findViewById(R.id.ivShareApp)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.white));
            ((ImageView) findViewById(R.id.ivRateApp)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.white));
            ((ImageView) findViewById(R.id.ivPolicy)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.white));
            // The status bar call is the last step, so returning below API 23 (M) skips only that
            // call and leaves the view colours already set.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            Globals.instance.setStatusBar(SettingsActivity.this,
                    ContextCompat.getColor(mContext, R.color.black), false);
        } else {
            ((LinearLayout) findViewById(R.id.mainLayout))
                    .setBackgroundColor(ContextCompat.getColor(mContext,
                            R.color.white));
            ((Toolbar) findViewById(R.id.toolbar).findViewById(R.id.toolbar))
                    .setBackgroundColor(ContextCompat.getColor(mContext,
                            R.color.white));
            ((TextView) findViewById(R.id.toolbar).findViewById(R.id.toolbar_title))
                    .setTextColor(ContextCompat.getColor(mContext,
                            R.color.colorPrimary));
            ((ImageView) findViewById(R.id.toolbar).findViewById(R.id.ib_back)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.colorPrimary));
            findViewById(R.id.sp1).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.lightGray));
            findViewById(R.id.sp2).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.lightGray));
            findViewById(R.id.sp3).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.lightGray));
            findViewById(R.id.sp4).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.lightGray));
            findViewById(R.id.sp5).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.lightGray));
            findViewById(R.id.sp6).setBackgroundColor(ContextCompat.getColor(mContext,
                    R.color.lightGray));
            ((TextView) findViewById(R.id.tvMyVideo)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.colorPrimary));
            ((TextView) findViewById(R.id.tvTapSound)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.colorPrimary));
            ((TextView) findViewById(R.id.tvThemeMode)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.colorPrimary));
            ((TextView) findViewById(R.id.tvShareApp)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.colorPrimary));
            ((TextView) findViewById(R.id.tvRateApp)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.colorPrimary));
            ((TextView) findViewById(R.id.tvPolicy)).setTextColor(ContextCompat.getColor(mContext,
                    R.color.colorPrimary));
            ((ImageView) findViewById(R.id.ivMyVideo)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.colorPrimary));
            ((ImageView) findViewById(R.id.ivTapSound)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.colorPrimary));
            ((ImageView) findViewById(R.id.ivThemeMode)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.colorPrimary));
            ((ImageView) findViewById(R.id.ivShareApp)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.colorPrimary));
            ((ImageView) findViewById(R.id.ivRateApp)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.colorPrimary));
            ((ImageView) findViewById(R.id.ivPolicy)).setColorFilter
                    (ContextCompat.getColor(mContext, R.color.colorPrimary));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            // The light branch passes true where the dark branch passes false, with a matching
            // status bar colour.
            Globals.instance.setStatusBar(SettingsActivity.this,
                    ContextCompat.getColor(mContext, R.color.white), true);
        }
    }

    /**
     * Shows the home interstitial when the interval, less 9.5 s, has passed and the chosen
     * network's ad is loaded, and then returns. Otherwise it falls through to
     * openPendingNavigation. Example: duration 30000 and 25000 ms elapsed with a loaded ad means
     * the ad shows and no navigation happens here.
     */
    public final void showInterstitialAd() {
        long date = System.currentTimeMillis() - AppPreferences.INSTANCE.getLastAdDate(mContext);
        if (AppPreferences.INSTANCE.isAdNetworkFb(mContext) && isFacebookAvailable()) {
            if (date > AppPreferences.INSTANCE.getAdDuration(mContext) - 9500) {
                if (fbInterstitialHome != null && fbInterstitialHome.isAdLoaded()) {
                    // The shared AppOpenManager.isLoadingAd flag is set before each interstitial
                    // is shown, here and in onActivityResult.
                    AppOpenManager.isLoadingAd = true;
                    fbInterstitialHome.show();
                    // Resetting adRequested lets adTimerTask request the next ad, and the new
                    // last-ad date starts the interval over.
                    adRequested = false;
                    AppPreferences.INSTANCE.setLastAdDate(mContext, System.currentTimeMillis());
                    Log.i("AdTimer>>>", "Showed");
                    return;
                }
            }
        } else {
            if (date > AppPreferences.INSTANCE.getAdDuration(mContext) - 9500) {
                if (googleInterstitialHome != null && googleInterstitialHome.isLoaded()) {
                    AppOpenManager.isLoadingAd = true;
                    googleInterstitialHome.show();
                    adRequested = false;
                    AppPreferences.INSTANCE.setLastAdDate(mContext, System.currentTimeMillis());
                    Log.i("AdTimer>>>", "Showed");
                    return;
                }
            }
        }
        openPendingNavigation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0, the share chooser's, shows an exit interstitial. The Google ad is tried first and the
        // Facebook ad only as a fallback.
        if (requestCode == 0) {
            if (googleInterstitialExit != null && googleInterstitialExit.isLoaded()) {
                AppOpenManager.isLoadingAd = true;
                googleInterstitialExit.show();
            } else {
                // If neither exit ad is loaded, the method returns without touching the last ad
                // date, so the interval is not restarted.
                if (fbInterstitialExit == null) {
                    return;
                } else if (fbInterstitialExit.isAdLoaded()) {
                    AppOpenManager.isLoadingAd = true;
                    fbInterstitialExit.show();
                } else {
                    return;
                }
            }
            // Reached only after an exit ad was shown.
            AppPreferences.INSTANCE.setLastAdDate(mContext, System.currentTimeMillis());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needs request code 12345 and at least two results with the first two both granted. Any
        // denial, or a shorter array, does nothing.
        if (requestCode == 12345 && grantResults.length > 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            // Only the pending My Video target continues to showInterstitialAd, which either shows
            // an ad or opens MyVideoActivity.
            if (Objects.equals(pendingNavTarget, "llMyVideoNav")) {
                showInterstitialAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops adTimerTask, which holds this activity, from running after destruction.
        // The null check covers a destroy that happens before onCreate reached the timer.
        if (adTimer != null) {
            adTimer.cancel();
        }
        super.onDestroy();
    }
}
