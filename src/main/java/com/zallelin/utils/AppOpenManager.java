package com.zallelin.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import c.h.b.e.a.m_2;
import c.h.b.e.a.u.a;
import c.h.b.e.d.b;
import c.h.b.e.f.a.bl2;
import c.h.b.e.f.a.hl2;
import c.h.b.e.f.a.ig2;
import c.h.b.e.f.a.ik2;
import c.h.b.e.f.a.kg2;
import c.h.b.e.f.a.kk2;
import c.h.b.e.f.a.kn2;
import c.h.b.e.f.a.pk2;
import c.h.b.e.f.a.sg2;
import c.h.b.e.f.a.uk2;
import c.h.b.e.f.a.wl2;
import c.h.b.e.f.a.ya;

import app.ui.util.AppOpenWrapper;
import com.zallelin.MyApplication;

import f.r.h_2;
import f.r.p_2;
import f.r.q;

import java.util.Date;
import java.util.Objects;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements h_2, Application.ActivityLifecycleCallbacks {

    /**
     * Set true just before an ad is shown. While it is true, onStart shows no other ad and only
     * calls loadAd.
     */
    public static boolean isShowingAd = false;
    /**
     * When false, the next onStart skips the ad and sets this back to true, so clearing it
     * suppresses a single foreground event.
     */
    public static boolean shouldShowOnStart = true;
    /**
     * While true, onStart never shows an app open ad on top of the splash ad.
     */
    public static boolean isShowingSplashAd = false;

    public a appOpenAd = null;
    public Activity currentActivity;
    /**
     * Wall-clock millis when the held ad arrived, or 0 before any load; isAdAvailable uses it for
     * the freshness check.
     */
    public long loadTime = 0;

    public final MyApplication myApplication;

    public a.a_2 loadCallback;
    public Context context;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Observe the lifecycle of the whole process.
        q.i.f_4.a(this);
        this.context = myApplication;
    }

    /**
     * Load an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is made for each load. A failed load stores nothing, so appOpenAd keeps
        // its previous value and the next onStart tries again.
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(a ad) {

                        AppOpenManager.this.appOpenAd = ad;
                        // Stamped on arrival, so an ad that stays unused expires four hours after
                        // loading.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m_2 loadAdError) {
                    }
                };
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        String adUnitId = context.getString(R.string.app_open_ad_id);
        c.h.b.e.a.y.a.i(myApplication, "Context cannot be null.");
        c.h.b.e.a.y.a.i(adUnitId, "adUnitId cannot be null.");
        c.h.b.e.a.y.a.i(request, "AdRequest cannot be null.");
        kn2 requestData = request.a;
        ya adapterFactory = new ya();
        // Request the ad through the ads SDK's remote service.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            kk2 size = kk2.L();
            uk2 client = hl2.j.b;
            Objects.requireNonNull(client);
            wl2 adLoader = (wl2) new bl2(client, myApplication, size, adUnitId, adapterFactory).b(myApplication, false);
            adLoader.u3(new pk2(1));
            adLoader.K0(new ig2(loadCallback));
            adLoader.j5(ik2.a(myApplication, requestData));
        } catch (RemoteException e) {
            // A failed request is only logged; appOpenAd and loadTime are left unchanged.
            c.h.b.e.a.y.a.k2("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // 14400000 ms = 4 h × 3600 s × 1000. If the clock moves backwards the difference is
        // negative, and the ad still counts as available.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @p_2(f.r.e_2.a.ON_START)
    public void onStart() {
        if (AppOpenManager.shouldShowOnStart) {
            if(!isShowingSplashAd && !AppOpenManager.isShowingAd && isAdAvailable()) {
                Log.e("AppOpenManager", "Will show ad.");

                AppOpenWrapper fullScreenContentCallback =
                        new AppOpenWrapper(AppOpenManager.this);
                // Flagged before the show call so that a re-entrant onStart sees it and does not
                // show a second ad.
                AppOpenManager.isShowingAd = true;
                sg2 shownAd = (sg2) appOpenAd;
                Objects.requireNonNull(shownAd);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The ad is shown over the activity recorded by the lifecycle callbacks below.
                    shownAd.a.W5(new b<>(currentActivity), new kg2(fullScreenContentCallback));
                } catch (RemoteException e) {
                    c.h.b.e.a.y.a.k2("#007 Could not call remote method.", e);
                }
            }
            else {
                Log.e("AppOpenManager", "Can not show ad.");
                // loadAd returns at once while an unexpired ad is held, so this only requests a
                // new ad when none is held or it has expired.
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
        // Cleared when any activity is destroyed, not only the current one.
        currentActivity = null;
    }
}
