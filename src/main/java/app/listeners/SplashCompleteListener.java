package app.listeners;

import com.zallelin.design.SplashActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import java.util.Objects;

/**
 * Remote Config Listener Class
 */
public final class SplashCompleteListener implements c.h.b.e.i.d_2 {
    public final SplashActivity activity;

    public SplashCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.h.b.e.i.i_2 task) {
        SplashActivity activity = this.activity;
        int defaultInt = SplashActivity.DEFAULT_INT;
        l.l.b.d_2.e(activity, "this$0");
        l.l.b.d_2.e(task, "task");
        // Nothing is stored unless task.o() is true.
        if (task.o()) {
            c.h.d.t.f_2 remoteConfig = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig);
            remoteConfig.a();
            AppPreferences prefs = AppPreferences.INSTANCE;
            c.h.d.t.f_2 remoteConfig_ = activity.remoteConfig;
            l.l.b.d_2.c(remoteConfig_);
            Objects.requireNonNull(Globals.instance);
            // The flag is the result of comparing the remote value with the exact string "true".
            boolean showInterstitial = l.l.b.d_2.a(remoteConfig_.d(Globals.interstitialKey), "true");
            Objects.requireNonNull(prefs);
            l.l.b.d_2.e(activity, "mContext");
            // Stored under "InterstitialAd" for later screens to read.
            prefs.getEditor(activity).putBoolean("InterstitialAd", showInterstitial).apply();
        }
    }
}
