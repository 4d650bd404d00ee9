/*
 * Keeps one app open ad cached and shows it each time the whole process comes back to the
 * foreground. The constructor registers the instance for two kinds of events. Activity callbacks
 * track which activity is current. The process-level ON_START event either shows the cached ad on
 * that activity or starts a new load. Static flags shared with other code can block the ad: a
 * splash ad, an ad already on screen, another full-screen ad, or a cleared shouldShowOnStart. A
 * cached ad is usable only for four hours after it loaded.
 */
package com.zallelin.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.util.AppOpenWrapper;
import com.zallelin.MyApplication;

import java.util.Date;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Set true in onStart just before show is called; while it stays true, later starts do not
     * show another ad.
     */
    public static boolean isShowingAd = false;
    /**
     * When false, the next onStart shows nothing and sets it back to true, so exactly one
     * foreground return is skipped.
     */
    public static boolean shouldShowOnStart = true;
    public static boolean isShowingSplashAd = false;
    /**
     * Set true just before an interstitial or rewarded ad is shown and false when it closes.
     */
    public static boolean isLoadingAd = false;

    /**
     * Null until the first successful load; it is replaced only by a later successful load.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Set whenever an activity starts or resumes and cleared when any activity is destroyed;
     * onStart shows the ad on this activity.
     */
    public Activity currentActivity;
    /**
     * Milliseconds since the epoch at the moment the cached ad loaded, read by isAdAvailable to
     * age the ad out.
     */
    public long loadTime = 0;

    public final MyApplication myApplication;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Context context;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Observe the lifecycle of the whole process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.context = myApplication;
    }

    /**
     * Load an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // A fresh ad is kept, but an ad older than four hours counts as unavailable, so a new
            // request replaces it.
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {

                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, so it can change without code changes.
        String adUnitId = context.getString(R.string.app_open_ad_id);
        // A failed request leaves appOpenAd and loadTime unchanged.
        AppOpenAd.load(myApplication, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, so an ad loaded at time t is usable up to t plus 3 h
        // 59 m 59.999 s and is stale from exactly t plus 4 h, because the comparison is strict.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AppOpenManager.shouldShowOnStart) {
            // Each blocking flag is checked before the cached ad, so a valid ad stays cached while
            // a splash or another full-screen ad is on screen.
            if(!isShowingSplashAd && !AppOpenManager.isShowingAd && !AppOpenManager.isLoadingAd && isAdAvailable()) {
                Log.e("AppOpenManager", "Will show ad.");

                AppOpenWrapper fullScreenContentCallback =
                        new AppOpenWrapper(AppOpenManager.this);
                // Raised before show so that another ON_START arriving during the ad cannot show
                // it a second time.
                AppOpenManager.isShowingAd = true;
                appOpenAd.show(currentActivity, fullScreenContentCallback);
            }
            else {
                Log.e("AppOpenManager", "Can not show ad.");
                // Also reached when the ad is valid but blocked by a flag; in that case loadAd
                // returns at once and makes no request.
                loadAd();
            }
        } else {
            AppOpenManager.shouldShowOnStart = true;
        }
        Log.e("AppOpenManager", "onStart");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
