/*
 * Runnable run when the video-making interstitial closes. It drops the activity's glInterstitialAd
 * reference, clears the shared AppOpenManager loading flag, and then calls showRewardAd with the
 * boolean given at construction.
 */
package app.listeners;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingAdCloseRunnable implements Runnable {
    public final VideoMakingActivity activity;
    public final boolean flag;

    public VideoMakingAdCloseRunnable(VideoMakingActivity videoMakingActivity, boolean z) {
        this.activity = videoMakingActivity;
        this.flag = z;
    }

    @Override
    public final void run() {
        VideoMakingActivity this$0 = this.activity;
        boolean z = this.flag;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.glInterstitialAd = null;
        AppOpenManager.isLoadingAd = false;
        this$0.showRewardAd(z);
    }
}
