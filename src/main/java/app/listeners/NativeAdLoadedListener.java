package app.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.nativeAdTemplates.TemplateView;

import app.base.BaseStub;

/**
 * Keeps the loaded native ad and shows it in GalleryAlbumActivity's template view.
 */
public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final GalleryAlbumActivity activity;

    public NativeAdLoadedListener(GalleryAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Stored on the activity first; the template view is bound from this field.
        activity.nativeAdAsBanner = unifiedNativeAd;
        // Default styles. They are applied before the ad is set on the
        // template.
        BaseStub styles = new BaseStub();
        activity.mBinding.nativeTemplate.setStyles(styles);
        TemplateView templateView = activity.mBinding.nativeTemplate;
        templateView.setNativeAd(activity.nativeAdAsBanner);
    }
}
