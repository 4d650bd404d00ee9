package app.listeners;

import com.zallelin.design.VideoMakingActivity;

/**
 * Same steps as SearchInterstitialLoadTask, here for the video-making screen with a
 * VideoMakingAdCallback.
 */
public final class InterstitialLoadTask2 implements Runnable
{
    public final VideoMakingActivity activity;

    public InterstitialLoadTask2(VideoMakingActivity videoMakingActivity)
    {
        this.activity = videoMakingActivity;
    }

    @Override
    public final void run()
    {
        VideoMakingActivity videoMakingActivity = this.activity;
        int i = VideoMakingActivity.DEFAULT_VALUE;
        l.l.b.d_2.e(videoMakingActivity, "this$0");
        videoMakingActivity.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        c.h.b.e.a.l_2 interstitial = videoMakingActivity.interstitialAd;
        l.l.b.d_2.c(interstitial);
        interstitial.c(new VideoMakingAdCallback(videoMakingActivity));
    }
}
