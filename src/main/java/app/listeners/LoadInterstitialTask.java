/*
 * Task that loads an Audience Network interstitial for PlayVideoActivitys, with an
 * InterstitialAdListener that shows the ad on load and hands errors and dismissals to the
 * activity's dismisser tasks.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class LoadInterstitialTask implements Runnable {
    public final InterstitialAd interstitialAd;
    public final PlayVideoActivitys activity;

    @Override
    final public void run() {
        InterstitialAd interstitialAd = this.interstitialAd;
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        InterstitialAd.InterstitialAdLoadConfigBuilder loadConfigBuilder = interstitialAd.buildLoadAdConfig();
        // Here the listener goes into the load config rather than onto the ad, so it must be added
        // before build().
        loadConfigBuilder.withAdListener(new InterstitialAdListener(activity, interstitialAd));
        // isReadyForAd stays true until ShowInterstitialTask clears it after the load, whether or
        // not the ad is then shown.
        activity.isReadyForAd = true;
        interstitialAd.loadAd(loadConfigBuilder.build());
    }

    public LoadInterstitialTask(InterstitialAd interstitialAd, PlayVideoActivitys activity) {
        this.interstitialAd = interstitialAd;
        this.activity = activity;
    }
}
