/*
 * Runs on the UI thread after PlayVideoAdListener3.onAdLoaded reports a loaded interstitial. It
 * clears isReadyForAd and shows the ad only if the activity's rewardDialog exists and is showing.
 * Otherwise the loaded ad is left unshown.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

public final class InterstitialLoadedRunnable implements Runnable {
    public final PlayVideoActivitys activity;
    public final InterstitialAd interstitialAd;

    public InterstitialLoadedRunnable(PlayVideoActivitys playVideoActivitys, InterstitialAd interstitialAd) {
        this.activity = playVideoActivitys;
        this.interstitialAd = interstitialAd;
    }

    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        InterstitialAd interstitialAd = this.interstitialAd;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        Intrinsics.checkNotNullParameter(interstitialAd, "$mInterstitialAd");
        try {
            playVideoActivitys.isReadyForAd = false;
            Dialog dialog = playVideoActivitys.rewardDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Log.e("newinter ", "onAdLoaded");
                    // Sets the same static flag that VideoMakingInterstitialListener clears when
                    // its interstitial is dismissed, just before show() is called.
                    AppOpenManager.isLoadingAd = true;
                    interstitialAd.show();
                }
            }
        } catch (Exception e) {
        }
    }
}
