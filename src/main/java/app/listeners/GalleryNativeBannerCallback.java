/*
 * Ad listener for the gallery's native banner. On a failed load it logs the error and hides the
 * template view and its separator. On a successful load it logs the banner-displayed event through
 * Globals and shows both views. Both callbacks read the activity's mBinding and mContext when they
 * run, so these must be set before the ad reports back.
 */
package app.listeners;

import android.view.View;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.GalleryAlbumActivity;
import com.zallelin.globals.Globals;

import app.databinding.GalleryBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryNativeBannerCallback extends AdListener {
    public final GalleryAlbumActivity activity;

    public GalleryNativeBannerCallback(GalleryAlbumActivity galleryAlbumActivity) {
        super();
        this.activity = galleryAlbumActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        // A null error object throws here, before anything is logged or hidden.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Log.e("NativeBanner>>>", errorCode.toString() + "");
        GalleryBindingBase galleryBindingBase = this.activity.mBinding;
        if (galleryBindingBase != null) {
            // mBinding must be set, or this throws.
            galleryBindingBase.templateView.setVisibility(View.GONE);
            GalleryBindingBase galleryBindingBase2 = this.activity.mBinding;
            if (galleryBindingBase2 != null) {
                galleryBindingBase2.separator.setVisibility(View.GONE);
            } else {
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
                // null after it never runs; the same holds for every such pair below.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onAdLoaded() {
        Globals globals = Globals.INSTANCE;
        Activity mContext = this.activity.mContext;
        if (mContext != null) {
            // The event is logged before the views are shown, so an unset mBinding below still
            // leaves the event recorded.
            globals.logEvent(mContext, "backed_banner_displayed");
            GalleryBindingBase galleryBindingBase = this.activity.mBinding;
            if (galleryBindingBase != null) {
                galleryBindingBase.templateView.setVisibility(View.VISIBLE);
                GalleryBindingBase galleryBindingBase2 = this.activity.mBinding;
                if (galleryBindingBase2 != null) {
                    galleryBindingBase2.separator.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
