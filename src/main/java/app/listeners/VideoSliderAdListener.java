/*
 * Native-ad load callback for VideoSliderActivity: a fresh BaseStub becomes the nativeTemplate's
 * styles, then the loaded ad is handed to that template.
 */
package app.listeners;

import app.base.BaseStub;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.VideoSliderActivity;

public final class VideoSliderAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VideoSliderActivity activity;

    public VideoSliderAdListener(VideoSliderActivity videoSliderActivity) {
        this.activity = videoSliderActivity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        VideoSliderActivity videoSliderActivity = this.activity;
        BaseStub baseStub = new BaseStub();
        // Styles are set before the ad, so the template already has them when setNativeAd() runs.
        videoSliderActivity.binding.nativeTemplate.setStyles(baseStub);
        videoSliderActivity.binding.nativeTemplate.setNativeAd(nativeAd);
    }
}
