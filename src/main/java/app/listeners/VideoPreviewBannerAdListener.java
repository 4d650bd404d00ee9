/*
 * Banner listener for VideoPreviewActivity that falls back to a native ad when the banner fails.
 * On failure it hides the banner view and logs an analytics event. It then switches the native
 * template to the gnt_template_view_50 layout and starts a native load, handing the loaded ad to
 * PreviewAdLoadedListener and the load events to VideoPreviewBannerListener. On success it shows
 * the banner view again. Both callbacks read the activity's binding when called and throw if it is
 * null.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.databinding.PreviewActivityBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoPreviewBannerAdListener extends AdListener {

    public final VideoPreviewActivity activity;

    public VideoPreviewBannerAdListener(VideoPreviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        VideoPreviewActivity act = activity;
        PreviewActivityBinding previewActivityBinding = act.binding;
        if (previewActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The banner is hidden first, so it stays hidden even if a later null check throws.
        previewActivityBinding.adView.setVisibility(View.GONE);
        Globals globals = Globals.INSTANCE;
        Activity mContext = act.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.logEvent(mContext, "backed_banner_requested");
        VideoPreviewActivity act2 = activity;
        // The screen height is measured only to be logged; it does not affect the template that is
        // chosen.
        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        act2.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Log.i("AdSize>>>", "" + displayMetrics.heightPixels);
        PreviewActivityBinding previewActivityBinding2 = act2.binding;
        if (previewActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The layout is set before the loader is built, so the template already uses it when a
        // native ad arrives.
        previewActivityBinding2.nativeTemplate.setTemplateType(R.layout.gnt_template_view_50);
        Activity mContext2 = act2.mContext;
        if (mContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Fall back to a native banner once the regular banner failed to load
        String string = mContext2.getString(R.string.native_banner_video_preview);
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(mContext2, string);
        loaderBuilder.forUnifiedNativeAd(new PreviewAdLoadedListener(act2));
        loaderBuilder.withAdListener(new VideoPreviewBannerListener(act2));
        AdLoader newInstance = loaderBuilder.build();
        // Every banner failure builds and starts a new AdLoader.
        newInstance.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
        PreviewActivityBinding previewActivityBinding = activity.binding;
        if (previewActivityBinding != null) {
            previewActivityBinding.adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
