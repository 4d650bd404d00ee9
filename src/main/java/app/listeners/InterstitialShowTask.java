package app.listeners;

import com.zallelin.design.VideoMakingActivity;

/**
 * Runnable that passes a freshly built request to the interstitial, then gives it a
 * VideoMakingAdListener2 carrying the activity and the showOnLoad flag.
 */
public final class InterstitialShowTask implements Runnable
{
    public final c.h.b.e.a.l_2 interstitialAd;
    public final VideoMakingActivity activity;
    public final boolean showOnLoad;

    public InterstitialShowTask(c.h.b.e.a.l_2 interstitialAd, VideoMakingActivity videoMakingActivity, boolean z)
    {
        this.interstitialAd = interstitialAd;
        this.activity = videoMakingActivity;
        this.showOnLoad = z;
    }

    @Override
    public final void run()
    {
        c.h.b.e.a.l_2 ad = this.interstitialAd;
        VideoMakingActivity videoMakingActivity = this.activity;
        boolean z = this.showOnLoad;
        int i = VideoMakingActivity.DEFAULT_VALUE;
        l.l.b.d_2.e(ad, "$mInterstitialAd");
        l.l.b.d_2.e(videoMakingActivity, "this$0");
        ad.b(new c.h.b.e.a.e_2.a().a());
        ad.c(new VideoMakingAdListener2(videoMakingActivity, z, ad));
    }
}
