package app.listeners;

import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

/**
 * Attaches PlayVideoAdListener3 to the ad object for the player screen, then makes the request
 * call.
 */
public final class LoadAdMobInterstitialTask implements Runnable {
    public final c.h.b.e.a.l_2 ad;
    public final PlayVideoActivitys activity;

    @Override
    final public void run() {
        c.h.b.e.a.l_2 interstitialAd = this.ad;
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(interstitialAd, "$mInterstitialAd");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        interstitialAd.c(new PlayVideoAdListener3(activity, interstitialAd));
        // Raised before the request call, the same order as LoadInterstitialTask.
        activity.isReadyForAd = true;
        interstitialAd.b(new c.h.b.e.a.e_2.a().a());
    }

    public LoadAdMobInterstitialTask(c.h.b.e.a.l_2 interstitialAd, PlayVideoActivitys activity) {
        this.ad = interstitialAd;
        this.activity = activity;
    }
}
