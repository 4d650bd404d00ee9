/*
 * Reacts to a finished remote config fetch by activating the fetched values and copying them into
 * app preferences. It stores a base URL string, several ad flags derived from string matches, and
 * an ad duration parsed as a long. Last, when the app-status value is not "true" in any letter
 * case, it launches AppStatusActivity, passing the new app link as the "AppLink" extra. The
 * activity's remoteConfig and context are checked again before each use, and each preference is
 * written with its own apply() call.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.zallelin.design.AppStatusActivity;
import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class MainConfigTaskListener implements OnCompleteListener<Void> {

    public final MainActivitys activity;

    public MainConfigTaskListener(final MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(final Task<Void> task) {
        MainActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Nothing is read or stored unless the fetch task succeeded, so earlier preference values
        // stay as they were.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig1 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig1);
            // The fetched values are activated before any value is read.
            remoteConfig1.activate().addOnCompleteListener(activateTask -> {
            AppPreferences prefs = AppPreferences.INSTANCE;
            Activity context1 = activity.context;
            if (context1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            FirebaseRemoteConfig remoteConfig2 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig2);
            String zallelinUrl = remoteConfig2.getString(Globals.baseUrlKey);
            // The URL string is stored as returned, with no validation.
            prefs.getEditor(context1).putString("ZallelinUrl", zallelinUrl).apply();

            FirebaseRemoteConfig remoteConfig3 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig3);
            // Case-insensitive match: "Facebook" or "FACEBOOK" stores true; any other value,
            // including an empty one, stores false.
            boolean isNativeAdNetworkFb = remoteConfig3.getString(Globals.nativeAdNetworkKey).equalsIgnoreCase("facebook");
            prefs.getEditor(activity).putBoolean("isNativeAdNetworkFB", isNativeAdNetworkFb).apply();

            Activity context2 = activity.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            FirebaseRemoteConfig remoteConfig4 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig4);
            // True for "true" in any letter case, e.g. "True"; anything else stores false.
            boolean isStartAd = remoteConfig4.getString("start_ad_zallelin").equalsIgnoreCase(
                    "true");
            prefs.getEditor(context2).putBoolean("start_ad", isStartAd).apply();

            Activity context3 = activity.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            FirebaseRemoteConfig remoteConfig5 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig5);
            boolean isAdNetworkFb = remoteConfig5.getString(Globals.adNetworkKey).equalsIgnoreCase("facebook");
            prefs.getEditor(context3).putBoolean("AdNetworkFB", isAdNetworkFb).apply();

            Activity context4 = activity.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            FirebaseRemoteConfig remoteConfig6 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig6);
            // Stored true only when the value is "interstitial" in any letter case; the stored key
            // has the same name as the remote key.
            boolean isSplashAdFb = remoteConfig6.getString("splash_ad_zallelin").equalsIgnoreCase(
                    "interstitial");
            prefs.getEditor(context4).putBoolean("splash_ad_zallelin", isSplashAdFb).apply();

            FirebaseRemoteConfig remoteConfig7 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig7);
            // An empty or non-numeric value leaves the stored duration as it was; the later flags
            // and the status check still run.
            try {
                // Example: "30000" stores 30000, while "30s" or an empty value throws
                // NumberFormatException and is caught below.
                long adDuration = Long.parseLong(remoteConfig7.getString(Globals.durationKey));
                prefs.getEditor(activity).putLong("adDuration", adDuration).apply();
            } catch (NumberFormatException e) {
                // Keep the previously stored duration.
            }

            FirebaseRemoteConfig remoteConfig8 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig8);
            // This is an exact, case-sensitive comparison, unlike the flags above: "true" stores
            // true but "TRUE" stores false.
            boolean isShowAd = Intrinsics.areEqual(remoteConfig8.getString(Globals.showAdKey), "true");
            prefs.getEditor(activity).putBoolean("adShow", isShowAd).apply();

            FirebaseRemoteConfig remoteConfig9 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig9);
            // Also exact and case-sensitive, so only the lowercase "true" enables the flag.
            boolean isShowInterstitial = Intrinsics.areEqual(remoteConfig9.getString(
                    Globals.showInterstitialKey), "true");
            prefs.getEditor(activity).putBoolean("InterstitialAd", isShowInterstitial).apply();

            FirebaseRemoteConfig remoteConfig10 = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig10);
            // Any value other than "true" in some letter case, an empty value included, opens the
            // status screen; all preferences above are already written by then.
            if (!remoteConfig10.getString(Globals.appStatusKey).equalsIgnoreCase("true")) {
                Activity context5 = activity.context;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Intent intent =new Intent(context5, AppStatusActivity.class);
                // With CLEAR_TOP, if the status activity is already in the task, the activities
                // above it are cleared rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                FirebaseRemoteConfig remoteConfig11 = activity.remoteConfig;
                Intrinsics.checkNotNull(remoteConfig11);
                intent.putExtra("AppLink", remoteConfig11.getString(Globals.newAppLinkKey));
                activity.startActivity(intent);
            }
            });
        }
    }
}
