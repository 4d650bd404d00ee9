package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.zallelin.design.AppStatusActivity;
import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

/**
 * Copies remote config values into preferences once the fetch task ends, then may open
 * AppStatusActivity.
 */
public final class MainConfigTaskListener implements c.h.b.e.i.d_2 {

    public final MainActivitys activity;

    public MainConfigTaskListener(final MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final c.h.b.e.i.i_2 task) {
        MainActivitys activity = this.activity;
        final int ignore = MainActivitys.defaultFlag;
        l.l.b.d_2.e(activity, "this$0");
        l.l.b.d_2.e(task, "task");
        // Nothing is read or stored unless task.o() returns true, so earlier preference values
        // stay as they were.
        if (task.o()) {
            c.h.d.t.f_2 remoteConfig1 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig1);
            // a() is called on the config before any value is read from it.
            remoteConfig1.a();
            AppPreferences prefs = AppPreferences.INSTANCE;
            Activity context1 = activity.context;
            if (context1 == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            }
            c.h.d.t.f_2 remoteConfig2 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig2);
            String zallelinUrl = remoteConfig2.d(Globals.baseUrlKey);
            prefs.getEditor(context1).putString("ZallelinUrl", zallelinUrl).apply();

            c.h.d.t.f_2 remoteConfig3 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig3);
            // Stored as true only for "facebook" in any letter case; any other value stores false.
            boolean isNativeAdNetworkFb = remoteConfig3.d(Globals.nativeAdNetworkKey).equalsIgnoreCase("facebook");
            prefs.getEditor(activity).putBoolean("isNativeAdNetworkFB", isNativeAdNetworkFb).apply();

            Activity context2 = activity.context;
            if (context2 == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            }
            c.h.d.t.f_2 remoteConfig4 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig4);
            // Any case of "true" turns the start ad on; every other value, including empty, turns
            // it off.
            boolean isStartAd = remoteConfig4.d("start_ad_zallelin").equalsIgnoreCase(
                    "true");
            prefs.getEditor(context2).putBoolean("start_ad", isStartAd).apply();

            Activity context3 = activity.context;
            if (context3 == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            }
            c.h.d.t.f_2 remoteConfig5 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig5);
            boolean isAdNetworkFb = remoteConfig5.d(Globals.adNetworkKey).equalsIgnoreCase("facebook");
            prefs.getEditor(context3).putBoolean("AdNetworkFB", isAdNetworkFb).apply();

            Activity context4 = activity.context;
            if (context4 == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            }
            c.h.d.t.f_2 remoteConfig6 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig6);
            // The flag is true only when the value is "interstitial", ignoring case.
            boolean isSplashAdFb = remoteConfig6.d("splash_ad_zallelin").equalsIgnoreCase(
                    "interstitial");
            prefs.getEditor(context4).putBoolean("splash_ad_zallelin", isSplashAdFb).apply();

            c.h.d.t.f_2 remoteConfig7 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig7);
            // An empty or non-numeric value makes parseLong throw, so the later flags are not
            // saved and the status check never runs.
            long adDuration = Long.parseLong(remoteConfig7.d(Globals.durationKey));
            prefs.getEditor(activity).putLong("adDuration", adDuration).apply();

            c.h.d.t.f_2 remoteConfig8 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig8);
            boolean isShowAd = l.l.b.d_2.a(remoteConfig8.d(Globals.showAdKey), "true");
            prefs.getEditor(activity).putBoolean("adShow", isShowAd).apply();

            c.h.d.t.f_2 remoteConfig9 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig9);
            boolean isShowInterstitial = l.l.b.d_2.a(remoteConfig9.d(
                    Globals.showInterstitialKey), "true");
            prefs.getEditor(activity).putBoolean("InterstitialAd", isShowInterstitial).apply();

            c.h.d.t.f_2 remoteConfig10 = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig10);
            // Any value other than "true", in any case, sends the user to AppStatusActivity with
            // the AppLink extra.
            if (!remoteConfig10.d(Globals.appStatusKey).equalsIgnoreCase("true")) {
                Activity context5 = activity.context;
                if (context5 == null) {
                    l.l.b.d_2.l("mContext");
                    throw null;
                }
                Intent intent =new Intent(context5, AppStatusActivity.class);
                // If AppStatusActivity is already in the task, the activities above it are
                // cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                c.h.d.t.f_2 remoteConfig11 = activity.remoteConfig;
                l.l.b.d_2.c(remoteConfig11);
                intent.putExtra("AppLink", remoteConfig11.d(Globals.newAppLinkKey));
                activity.startActivity(intent);
            }
        }
    }
}
