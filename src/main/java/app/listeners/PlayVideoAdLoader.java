/*
 * Runnable that starts a Facebook interstitial load for the play screen, with a
 * PlayVideoInterstitialListener attached through the load config. It does nothing once the
 * activity has been destroyed.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoAdLoader implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoAdLoader(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void run() {
        PlayVideoActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Posted by the ad timer; a screen destroyed since then has dropped its interstitial.
        if (this$0.isDestroyed()) {
            return;
        }
        InterstitialAd interstitialAd = this$0.playInterstitialFb;
        // Once past the destroyed check, playInterstitialFb must be non-null, or this throws
        // before any load is requested.
        Intrinsics.checkNotNull(interstitialAd);
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
        buildLoadAdConfig.withAdListener(new PlayVideoInterstitialListener(this$0));
        this$0.playInterstitialFb.loadAd(buildLoadAdConfig.build());
    }
}
