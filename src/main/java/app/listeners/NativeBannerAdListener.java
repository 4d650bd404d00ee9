/*
 * Replaces the gallery album's banner AdView with a Google Mobile Ads native ad in templateView
 * when the banner cannot load. The fallback request sends its loaded ad to NativeAdLoadedListener
 * and its ad events to GalleryNativeBannerCallback, both built for the same GalleryAlbumActivity.
 * Each callback reads the activity's binding and context when it runs, so both must be set before
 * the banner request completes, or the callback throws UninitializedPropertyAccessException.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.databinding.GalleryBindingBase;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Listener for the gallery album banner. onAdFailedToLoad hides the banner, logs
 * backed_banner_requested and builds a native ad request for the template view. onAdLoaded shows
 * the banner.
 */
public final class NativeBannerAdListener extends AdListener {
    public final GalleryAlbumActivity activity;

    public NativeBannerAdListener(GalleryAlbumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error is only checked for null; every failure, whatever its code, starts the
        // fallback.
        Intrinsics.checkNotNullParameter(loadAdError, "errorCode");
        GalleryBindingBase galleryBindingBase = this.activity.binding;
        if (galleryBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The banner is hidden before the fallback request and stays hidden unless onAdLoaded runs
        // for it later.
        galleryBindingBase.adView.setVisibility(View.GONE);
        Globals globals = Globals.instance;
        Activity mContext = this.activity.context;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // An analytics event is logged for each fallback request.
        globals.logEvent(mContext, "backed_banner_requested");
        GalleryAlbumActivity galleryActivity = this.activity;
        GalleryBindingBase templateBinding = galleryActivity.binding;
        if (templateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The template layout is set before the load starts, so a loaded native ad is shown in
        // that layout.
        templateBinding.templateView.setTemplateType(R.layout.gnt_template_view_50);
        Activity context = galleryActivity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String adUnitId = context.getString(R.string.native_banner_gallery_album);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(galleryActivity);
        GalleryNativeBannerCallback templateAdListener = new GalleryNativeBannerCallback(galleryActivity);
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(loadedListener)
                .withAdListener(templateAdListener)
                .build();
        // Each failure builds a new AdLoader and request; this listener keeps no count of earlier
        // fallbacks.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        GalleryBindingBase galleryBindingBase = this.activity.binding;
        if (galleryBindingBase != null) {
            // A successful banner load only makes adView visible; templateView keeps whatever
            // visibility it had.
            galleryBindingBase.adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
