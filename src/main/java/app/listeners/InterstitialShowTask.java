/*
 * Runnable that loads a fresh request into a given interstitial and attaches a
 * VideoMakingAdListener2, which carries the activity, the showOnLoad flag and the same ad.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zallelin.design.VideoMakingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowTask implements Runnable
{
    public final InterstitialAd interstitialAd;
    public final VideoMakingActivity activity;
    /**
     * Passed unchanged to VideoMakingAdListener2; this class does not act on it itself.
     */
    public final boolean showOnLoad;

    public InterstitialShowTask(InterstitialAd interstitialAd, VideoMakingActivity videoMakingActivity, boolean z)
    {
        this.interstitialAd = interstitialAd;
        this.activity = videoMakingActivity;
        this.showOnLoad = z;
    }

    @Override
    public final void run()
    {
        InterstitialAd ad = this.interstitialAd;
        VideoMakingActivity videoMakingActivity = this.activity;
        boolean z = this.showOnLoad;
        // Both captured references are checked for null before the ad request is made.
        Intrinsics.checkNotNullParameter(ad, "$mInterstitialAd");
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        ad.loadAd(new AdRequest.Builder().build());
        ad.setAdListener(new VideoMakingAdListener2(videoMakingActivity, z, ad));
    }
}
