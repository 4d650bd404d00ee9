/*
 * Runnable that loads the activity's Google interstitial with a fresh AdRequest and then attaches
 * a MyVideoAdCallback as its listener.
 */
package app.listeners;

import com.zallelin.design.MyVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyVideoNativeAdLoader implements Runnable {
    public final MyVideoActivity activity;

    public MyVideoNativeAdLoader(MyVideoActivity myVideoActivity) {
        this.activity = myVideoActivity;
    }

    @Override
    public final void run() {
        MyVideoActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // loadAd runs before the null check below, so a null globalInterstitial fails on this
        // call. The listener is attached only after the load has been started.
        this$0.globalInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        com.google.android.gms.ads.InterstitialAd interstitialAd = this$0.globalInterstitial;
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.setAdListener(new MyVideoAdCallback(this$0));
    }
}
