/*
 * Ad listener for a play-video interstitial that hands each event to a Runnable on the activity's
 * UI thread. A close goes to OnInterstitialClosedTask and a load failure to
 * PlayVideoAdFailedRunnable. A successful load goes to InterstitialLoadedRunnable, which receives
 * this same InterstitialAd so it can show it.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.PlayVideoActivitys;

public final class PlayVideoAdListener3 extends AdListener {
    public final PlayVideoActivitys activity;
    public final InterstitialAd interstitialAd;

    public PlayVideoAdListener3(PlayVideoActivitys playVideoActivitys, InterstitialAd interstitialAd) {
        this.activity = playVideoActivitys;
        this.interstitialAd = interstitialAd;
    }

    /**
     * runOnUiThread moves the close handling onto the main thread, whatever thread delivers this
     * callback.
     */
    public void onAdClosed() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new OnInterstitialClosedTask(playVideoActivitys));
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error is null-checked but not otherwise used; every failure is handled the same way.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new PlayVideoAdFailedRunnable(playVideoActivitys));
    }

    public void onAdLoaded() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        InterstitialAd interstitialAd = this.interstitialAd;
        playVideoActivitys.runOnUiThread(new InterstitialLoadedRunnable(playVideoActivitys, interstitialAd));
    }
}
