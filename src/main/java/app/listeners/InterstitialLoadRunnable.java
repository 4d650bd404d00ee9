/*
 * Starts loading SettingsActivity's Facebook interstitial with a SettingsInterstitialListener2
 * attached through the load config, so that listener receives this load's callbacks.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadRunnable implements Runnable {
    public InterstitialLoadRunnable(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public final SettingsActivity activity;

    @Override
    public final void run() {
        SettingsActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        InterstitialAd interstitialAd = this$0.fbInterstitialHome;
        // fbInterstitialHome must be created before this runs; a null field makes checkNotNull
        // throw NullPointerException, and no load starts.
        Intrinsics.checkNotNull(interstitialAd);
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
        buildLoadAdConfig.withAdListener(new SettingsInterstitialListener2(this$0));
        InterstitialAd fbInterstitialHome = this$0.fbInterstitialHome;
        Intrinsics.checkNotNull(fbInterstitialHome);
        fbInterstitialHome.loadAd(buildLoadAdConfig.build());
    }
}
