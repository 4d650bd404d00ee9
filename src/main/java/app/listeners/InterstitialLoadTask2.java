/*
 * Runnable that requests a new Google interstitial on the video making activity's shared ad object
 * and attaches a VideoMakingAdCallback to handle its events.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zallelin.design.VideoMakingActivity;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        // The activity's glInterstitialAd must already exist when this runs, since loadAd is
        // called on it directly.
        videoMakingActivity.glInterstitialAd.loadAd(new AdRequest.Builder().build());
        InterstitialAd interstitial = videoMakingActivity.glInterstitialAd;
        Intrinsics.checkNotNull(interstitial);
        interstitial.setAdListener(new VideoMakingAdCallback(videoMakingActivity));
    }
}
