/*
 * Starts loading the activity's playInterstitialGl with a new AdRequest and attaches a
 * PlayVideoAdListener2 for its callbacks. If the activity is already destroyed, it does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.PlayVideoActivitys;

public final class PlayVideoLoadAdRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoLoadAdRunnable(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        // Posted by the ad timer; a screen destroyed since then has dropped its interstitial.
        if (playVideoActivitys.isDestroyed()) {
            return;
        }
        // The field is read again after loadAd, so the listener is set on whatever
        // playInterstitialGl holds once loadAd returns.
        playVideoActivitys.playInterstitialGl.loadAd(new AdRequest.Builder().build());
        InterstitialAd interstitialAd = playVideoActivitys.playInterstitialGl;
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.setAdListener(new PlayVideoAdListener2(playVideoActivitys));
    }
}
