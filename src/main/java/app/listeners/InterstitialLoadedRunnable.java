package app.listeners;

import android.app.Dialog;
import android.util.Log;

import c.h.b.e.a.l_2;
import l.l.b.d_2;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

public final class InterstitialLoadedRunnable implements Runnable {
    public final PlayVideoActivitys activity;
    public final l_2 interstitialAd;

    public InterstitialLoadedRunnable(PlayVideoActivitys playVideoActivitys, l_2 interstitialAd) {
        this.activity = playVideoActivitys;
        this.interstitialAd = interstitialAd;
    }

    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        l_2 interstitialAd = this.interstitialAd;
        d_2.e(playVideoActivitys, "this$0");
        d_2.e(interstitialAd, "$mInterstitialAd");
        // isReadyForAd is cleared either way. The ad is shown only while the reward dialog is
        // still on screen, otherwise it is dropped. Any exception here is swallowed silently.
        try {
            playVideoActivitys.isReadyForAd = false;
            Dialog dialog = playVideoActivitys.rewardDialog;
            if (dialog != null) {
                d_2.c(dialog);
                if (dialog.isShowing()) {
                    Log.e("newinter ", "onAdLoaded");
                    // This static flag is raised before f() is called on the ad.
                    AppOpenManager.isLoadingAd = true;
                    interstitialAd.f();
                }
            }
        } catch (Exception e) {
        }
    }
}
