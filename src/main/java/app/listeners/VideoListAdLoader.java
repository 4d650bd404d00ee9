/*
 * Runnable that loads the category video list's Google interstitial with a new AdRequest and then
 * attaches a CategoryAdListener.
 */
package app.listeners;

import com.zallelin.design.VideoListByCatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdLoader implements Runnable {
    public final VideoListByCatActivity activity;

    public VideoListAdLoader(VideoListByCatActivity videoListByCatActivity) {
        this.activity = videoListByCatActivity;
    }

    @Override
    public final void run() {
        VideoListByCatActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The load is started before the null check and before the listener is set, so a null
        // glInterstitialAd fails on this line.
        this$0.glInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        com.google.android.gms.ads.InterstitialAd interstitialAd = this$0.glInterstitialAd;
        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.setAdListener(new CategoryAdListener(this$0));
    }
}
