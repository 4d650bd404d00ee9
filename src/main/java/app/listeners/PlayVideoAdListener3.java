package app.listeners;

import c.h.b.e.a.c_2;
import c.h.b.e.a.l_2;
import c.h.b.e.a.m_2;
import l.l.b.d_2;

import com.zallelin.design.PlayVideoActivitys;

/**
 * Forwards interstitial callbacks to the play screen. Each path posts its work through
 * runOnUiThread, so it may be called from any thread.
 */
public final class PlayVideoAdListener3 extends c_2 {
    public final PlayVideoActivitys activity;
    public final l_2 interstitialAd;

    public PlayVideoAdListener3(PlayVideoActivitys playVideoActivitys, l_2 interstitialAd) {
        this.activity = playVideoActivitys;
        this.interstitialAd = interstitialAd;
    }

    public void b() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new OnInterstitialClosedTask(playVideoActivitys));
    }

    public void d(m_2 loadAdError) {
        d_2.e(loadAdError, "loadAdError");
        PlayVideoActivitys playVideoActivitys = this.activity;
        playVideoActivitys.runOnUiThread(new PlayVideoAdFailedRunnable(playVideoActivitys));
    }

    /**
     * The loaded ad goes along to the runnable, which shows it only while the reward dialog is
     * still open.
     */
    public void g() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        l_2 interstitialAd = this.interstitialAd;
        playVideoActivitys.runOnUiThread(new InterstitialLoadedRunnable(playVideoActivitys, interstitialAd));
    }
}
