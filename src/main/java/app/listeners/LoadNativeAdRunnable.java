package app.listeners;

import com.google.android.gms.ads.InterstitialAd;
import com.zallelin.design.MainActivitys;

import kotlin.jvm.internal.Intrinsics;

/**
 * Prepares the main screen's Google interstitial and attaches ExitAdListener. No native ad is
 * loaded here.
 */
public final class LoadNativeAdRunnable implements Runnable {
    public final MainActivitys activity;

    public LoadNativeAdRunnable(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }


    @Override
    public final void run() {
        final MainActivitys this$0 = this.activity;
        int i2 = MainActivitys.defaultFlag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.interstitialGoogle.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        InterstitialAd interstitialAd = this$0.interstitialGoogle;
        // interstitialGoogle must be non-null here. The listener is attached after
        // prepareInterstitialAd.
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.setAdListener(new ExitAdListener(this$0));
    }
}
