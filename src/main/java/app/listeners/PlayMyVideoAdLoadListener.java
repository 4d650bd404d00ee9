/*
 * Stores each loaded native ad in the activity's rewardedAdLoader field. Nothing is displayed
 * here, and a later load overwrites the field, so only the most recent ad is kept.
 */
package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.PlayMyVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayMyVideoAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final PlayMyVideoActivity activity;

    public PlayMyVideoAdLoadListener(final PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd loadedAd) {
        PlayMyVideoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.rewardedAdLoader = loadedAd;
    }
}
