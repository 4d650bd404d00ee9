/*
 * Requests a Google interstitial ad for MainActivitys with a default AdRequest and then sets an
 * ExitAdListener on the same ad object.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zallelin.design.MainActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class LoadNativeAdRunnable implements Runnable {
    public final MainActivitys activity;

    public LoadNativeAdRunnable(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }


    @Override
    public final void run() {
        final MainActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The request carries no targeting or extras; AdRequest.Builder().build() gives a default
        // request.
        this$0.interstitialGoogle.loadAd(new AdRequest.Builder().build());
        InterstitialAd interstitialAd = this$0.interstitialGoogle;
        // interstitialGoogle must be non-null here. The listener is attached after the load
        // request.
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.setAdListener(new ExitAdListener(this$0));
    }
}
