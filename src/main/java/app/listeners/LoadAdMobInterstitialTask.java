/*
 * Task that attaches a PlayVideoAdListener3 to a Google Mobile Ads interstitial, marks the
 * activity ready for an ad and starts the load.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAdMobInterstitialTask implements Runnable {
    public final InterstitialAd ad;
    public final PlayVideoActivitys activity;

    @Override
    final public void run() {
        InterstitialAd interstitialAd = this.ad;
        PlayVideoActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(interstitialAd, "$mInterstitialAd");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The listener is set before loadAd, so it is in place for every callback of this request.
        interstitialAd.setAdListener(new PlayVideoAdListener3(activity, interstitialAd));
        // isReadyForAd is raised before the request goes out, so it is already true while the ad
        // is still loading.
        activity.isReadyForAd = true;
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public LoadAdMobInterstitialTask(InterstitialAd interstitialAd, PlayVideoActivitys activity) {
        this.ad = interstitialAd;
        this.activity = activity;
    }
}
