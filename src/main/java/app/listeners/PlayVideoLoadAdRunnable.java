package app.listeners;

import c.h.b.e.a.l_2;
import l.l.b.d_2;

import com.zallelin.design.PlayVideoActivitys;

public final class PlayVideoLoadAdRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoLoadAdRunnable(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        int i2 = PlayVideoActivitys.unusedConstant;
        d_2.e(playVideoActivitys, "this$0");
        playVideoActivitys.playInterstitialGl.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // The field is read again after the call above and must be non-null here to attach
        // PlayVideoAdListener2.
        l_2 interstitialAd = playVideoActivitys.playInterstitialGl;
        d_2.c(interstitialAd);
        interstitialAd.c(new PlayVideoAdListener2(playVideoActivitys));
    }
}
