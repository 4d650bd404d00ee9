/*
 * Loads the activity's Facebook ads interstitial, attaching a PreviewAdDismissListener for that
 * activity. The load config is built from the same interstitial object that then loads it.
 * fbInterstitial must be non-null when this runs, or checkNotNull throws.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.VideoPreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewAdLoadTask implements Runnable {

    public final VideoPreviewActivity activity;

    public VideoPreviewAdLoadTask(final VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        InterstitialAd interstitialAd = activity.fbInterstitial;
        Intrinsics.checkNotNull(interstitialAd);
        InterstitialAd.InterstitialAdLoadConfigBuilder interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig();
        // The listener is set before build(), so the config passed to loadAd carries it.
        interstitialLoadAdConfig.withAdListener(new PreviewAdDismissListener(activity));
        InterstitialAd interstitialAd2 = activity.fbInterstitial;
        Intrinsics.checkNotNull(interstitialAd2);
        interstitialAd2.loadAd(interstitialLoadAdConfig.build());
    }
}
