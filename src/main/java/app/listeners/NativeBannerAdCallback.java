/*
 * Handles the crop screen's banner ad. On a failed load it hides the banner view and falls back to
 * a Google native ad shown in the native template, built with AdLoader and the crop screen's
 * native banner ad unit string. On success it shows the banner view. The fallback uses
 * BannerAdListener for ad events and CropImageAdLoadedListener for the loaded native ad. The
 * activity's binding and context must be set before either callback fires, or an
 * uninitialized-property exception is thrown.
 */
package app.listeners;

import android.view.View;
import android.app.Activity;
import android.util.Log;

import app.databinding.CropActivityBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.CropImageActivity;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class NativeBannerAdCallback extends AdListener
{
    public final CropImageActivity activity;

    public NativeBannerAdCallback(CropImageActivity cropImageActivity)
    {
        this.activity = cropImageActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode)
    {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        CropActivityBinding fm = this.activity.binding;
        if (fm == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        fm.adView.setVisibility(View.GONE);
        CropImageActivity cropImageActivity = this.activity;
        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        // The screen height is measured only for the log line below; nothing else here uses it.
        cropImageActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Log.i("AdSize>>>", "" + displayMetrics.heightPixels);
        CropActivityBinding fm1 = cropImageActivity.binding;
        if (fm1 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The template layout is set before the request is made, so it is in place when
        // CropImageAdLoadedListener receives the ad.
        fm1.nativeTemplate.setTemplateType(R.layout.gnt_template_view_50);
        Activity activity = cropImageActivity.mContext;
        if (activity == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String string = activity.getString(R.string.native_banner_crop_image);
        BannerAdListener bannerAdListener = new BannerAdListener(cropImageActivity);
        CropImageAdLoadedListener adLoadedListener = new CropImageAdLoadedListener(cropImageActivity);
        AdLoader adLoader = new AdLoader.Builder(activity, string)
                .forUnifiedNativeAd(adLoadedListener)
                .withAdListener(bannerAdListener)
                .build();
        // Each failed banner load starts exactly one new native ad request.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        // Shows the banner view again.
        CropActivityBinding fm = this.activity.binding;
        if (fm != null) {
            fm.adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
