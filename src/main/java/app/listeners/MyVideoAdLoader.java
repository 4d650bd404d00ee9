/*
 * Runnable that starts a Facebook interstitial load for MyVideoActivity. It builds the load config
 * with a MyVideoAdListener attached and passes it to loadAd.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.MyVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyVideoAdLoader implements Runnable {
    public final MyVideoActivity activity;

    public MyVideoAdLoader(MyVideoActivity myVideoActivity) {
        this.activity = myVideoActivity;
    }

    @Override
    public final void run() {
        MyVideoActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        InterstitialAd interstitialAd = this$0.interstitialAd;
        // A null interstitialAd throws here, so no load config is built for an activity that has
        // none.
        Intrinsics.checkNotNull(interstitialAd);
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
        buildLoadAdConfig.withAdListener(new MyVideoAdListener(this$0));
        this$0.interstitialAd.loadAd(buildLoadAdConfig.build());
    }
}
