/*
 * Runs the splash screen. It starts a Firebase Remote Config fetch with local XML defaults and
 * leaves its completion to SplashCompleteListener. It then decides whether to load a start-up
 * interstitial. It skips the ad while an app-open ad is showing or loading, when "start_ad" is
 * off, on the first launch, or without network, and then posts SplashRetryRunnable after 2
 * seconds. Otherwise it may load a Facebook or AdMob interstitial, and it always posts
 * SplashNextRunnable after 5 seconds. openMainActivity is the exit into the main screen.
 */
package com.zallelin.design;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashAdListener;
import app.listeners.SplashCompleteListener;
import app.listeners.SplashFullScreenListener;
import app.listeners.SplashNextRunnable;
import app.listeners.SplashRetryRunnable;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class SplashActivity extends AppCompatActivity {
    public final static int DEFAULT_INT = 0;
    public boolean adLoaded;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    public Activity context;

    public InterstitialAd fbInterstitial;

    public boolean navigationPending;
    public FirebaseRemoteConfig remoteConfig;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash);
        context = this;
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Builder defaults are applied, so only the fetch interval below controls caching.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
        Intrinsics.checkNotNullExpressionValue(settings, "Builder().build()");
        FirebaseRemoteConfig firebaseRemoteConfig = remoteConfig;
        Intrinsics.checkNotNull(firebaseRemoteConfig);
        firebaseRemoteConfig.setConfigSettingsAsync(settings);

        FirebaseRemoteConfig firebaseRemoteConfig2 = remoteConfig;
        Intrinsics.checkNotNull(firebaseRemoteConfig2);
        firebaseRemoteConfig2.setDefaultsAsync(R.xml.remote_config);
        FirebaseRemoteConfig firebaseRemoteConfig3 = remoteConfig;
        Intrinsics.checkNotNull(firebaseRemoteConfig3);
        // 3600 is the cache expiration in seconds, so a fetch within an hour of the last
        // successful one can be served from cache.
        firebaseRemoteConfig3.fetch(3600L).addOnCompleteListener(this, new SplashCompleteListener(this));

        // Any single condition skips the ad. Example: on the first launch "FirstTimeUser" defaults
        // to true, so this branch runs and stores false, so only later launches can reach the ad
        // branches.
        if ((AppOpenManager.isShowingAd || AppOpenManager.isLoadingAd) || !AppPreferences.INSTANCE.getPrefs(context).getBoolean("start_ad", false) || AppPreferences.INSTANCE.getPrefs(context).getBoolean("FirstTimeUser", true) || !Globals.instance.isNetworkAvailable(context)) {
            AppPreferences.INSTANCE.getEditor(context).putBoolean("FirstTimeUser", false).apply();
            new Handler().postDelayed(new SplashRetryRunnable(this), 2000L);
        } else if (AppPreferences.INSTANCE.isInterstitialAdEnabled(context)) {
            // The Facebook network is used only when preferences select it and a Facebook app is
            // installed; otherwise AdMob is used with its own unit id.
            if (AppPreferences.INSTANCE.isAdNetworkFb(context) && isFacebookInstalled()) {
                Activity activity = context;
                fbInterstitial = new InterstitialAd(activity, getResources().getString(R.string.inter_start_app_fb));
                InterstitialAd interstitialAd = fbInterstitial;
                Intrinsics.checkNotNull(interstitialAd);
                fbInterstitial.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SplashAdListener(this)).build());
            } else {
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
                com.google.android.gms.ads.InterstitialAd adMobInterstitial2 = adMobInterstitial;
                Intrinsics.checkNotNull(adMobInterstitial2);
                adMobInterstitial2.setAdUnitId(getString(R.string.inter_start_app_gl));
                adMobInterstitial.loadAd(new AdRequest.Builder().build());
                Intrinsics.checkNotNull(adMobInterstitial);
                adMobInterstitial.setAdListener(new SplashFullScreenListener(this));
            }
            // This delayed runnable is posted whether or not an ad ever loads.
            new Handler().postDelayed(new SplashNextRunnable(this), 5000L);
        } else {
            new Handler().postDelayed(new SplashNextRunnable(this), 5000L);
        }
    }

    /**
     * Looks up the first package name, then the second, and answers true if either is installed.
     * Any failure on the second lookup gives false.
     */
    public final boolean isFacebookInstalled() {
        try {
            Activity activity = context;
            Intrinsics.checkNotNull(activity);
            activity.getPackageManager().getApplicationInfo("com.facebook.katana", DEFAULT_INT);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Fall back to the lite app
            try {
                Activity activity2 = context;
                Intrinsics.checkNotNull(activity2);
                activity2.getPackageManager().getApplicationInfo("com.facebook.lite", DEFAULT_INT);
                return true;
            } catch (Exception unused) {
                return false;
            }
        }
    }

    /**
     * Clearing the top means an existing main activity in the task is brought forward, with the
     * activities above it finished.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, com.zallelin.design.MainActivitys.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864);
        startActivity(intent);

    }


}
