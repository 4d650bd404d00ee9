/*
 * Completion handler for the splash screen's Remote Config fetch. On success it activates the
 * fetched values and stores, as the InterstitialAd preference, whether the interstitial key reads
 * exactly "true". A failed task activates nothing and writes no preference.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zallelin.design.SplashActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remote Config Listener Class
 */
public final class SplashCompleteListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;

    public SplashCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Nothing is stored unless task.isSuccessful() is true.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig);
            remoteConfig.activate();
            AppPreferences prefs = AppPreferences.INSTANCE;
            FirebaseRemoteConfig remoteConfig_ = activity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig_);
            Objects.requireNonNull(Globals.instance);
            // Only the exact string "true" gives true; "TRUE", "1" or any other value gives false.
            boolean showInterstitial = Intrinsics.areEqual(remoteConfig_.getString(Globals.showInterstitialKey), "true");
            Objects.requireNonNull(prefs);
            Intrinsics.checkNotNullParameter(activity, "mContext");
            // apply writes the preference asynchronously and reports no failure to this caller.
            prefs.getEditor(activity).putBoolean("InterstitialAd", showInterstitial).apply();
        }
    }
}
