/*
 * Tracks the Google native banner on the preview screen. A failed load is only written to Logcat
 * and the views are left as they are. A successful load makes nativeTemplate and the separator
 * visible and logs an analytics event. mBinding and mContext must be set when onAdLoaded runs, or
 * an uninitialized-property exception is thrown.
 */
package app.listeners;

import android.view.View;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import app.databinding.PreviewActivityBinding;
import kotlin.jvm.internal.Intrinsics;

// Shows the native banner slot once the ad has loaded.
public final class VideoPreviewBannerListener extends AdListener {
    public final VideoPreviewActivity videoPreviewActivity;

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // Nothing is hidden on failure, so the slot keeps whatever visibility it already had.
        Log.e("NativeBanner>>>", errorCode.toString() + "");
    }

    @Override
    public void onAdLoaded() {
        PreviewActivityBinding previewActivityBinding = this.videoPreviewActivity.mBinding;
        if (previewActivityBinding != null) {
            previewActivityBinding.nativeTemplate.setVisibility(View.VISIBLE);
            // The binding is read and null-checked again before the separator change.
            PreviewActivityBinding previewActivityBinding2 = this.videoPreviewActivity.mBinding;
            if (previewActivityBinding2 != null) {
                previewActivityBinding2.separator.setVisibility(View.VISIBLE);
                Globals globals = Globals.INSTANCE;
                Activity activity = this.videoPreviewActivity.mContext;
                if (activity != null) {
                    // Logged only after both views have been made visible.
                    globals.logEvent(activity, "backed_banner_displayed");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public VideoPreviewBannerListener(VideoPreviewActivity videoPreviewActivity) {
        this.videoPreviewActivity = videoPreviewActivity;
    }
}
