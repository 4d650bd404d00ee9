/*
 * Ad listener for PlayMyVideoActivity that shows or hides the activity's nativeTemplateView and
 * separatorView as the ad loads or fails. Both callbacks read the activity's binding field afresh
 * before each view, and if it is null they throw Kotlin's uninitialized-property exception for
 * mBinding. On failure it also logs the error and records the backed_native_requested event
 * through Globals with the activity's context.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.databinding.VideoDetailBaseBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps nativeTemplateView and separatorView in step: both hidden on onAdFailedToLoad(), both
 * shown on onAdLoaded().
 */
public final class PlayMyVideoBannerListener extends AdListener {
    public final PlayMyVideoActivity activity;

    public PlayMyVideoBannerListener(PlayMyVideoActivity playMyVideoActivity) {
        this.activity = playMyVideoActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        // stringPlus with an empty string yields just the error's toString(), logged under the
        // NativeBanner>>> tag.
        Log.e("NativeBanner>>>", Intrinsics.stringPlus(errorCode.toString(), ""));
        VideoDetailBaseBinding videoDetailBaseBinding = this.activity.binding;
        if (videoDetailBaseBinding != null) {
            // GONE: both views drop out of the layout rather than leaving a gap.
            videoDetailBaseBinding.nativeTemplateView.setVisibility(View.GONE);
            // binding is read again rather than reused, so a null at this point still throws
            // before separatorView is touched.
            VideoDetailBaseBinding videoDetailBaseBinding2 = this.activity.binding;
            if (videoDetailBaseBinding2 != null) {
                videoDetailBaseBinding2.separatorView.setVisibility(View.GONE);
                Globals globals = Globals.instance;
                PlayMyVideoActivity playMyVideoActivity = this.activity;
                Activity activity2 = playMyVideoActivity.context;
                // The event is logged only after both views are hidden; a null context throws
                // here, after the views have already changed.
                if (activity2 != null) {
                    globals.logEvent(activity2, "backed_native_requested");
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

    @Override
    public void onAdLoaded() {
        // Unlike onAdFailedToLoad(), no event is logged when the views are shown.
        VideoDetailBaseBinding videoDetailBaseBinding = this.activity.binding;
        if (videoDetailBaseBinding != null) {
            videoDetailBaseBinding.nativeTemplateView.setVisibility(View.VISIBLE);
            VideoDetailBaseBinding videoDetailBaseBinding2 = this.activity.binding;
            // If this second read finds no binding, the exception leaves nativeTemplateView
            // visible and separatorView unchanged.
            if (videoDetailBaseBinding2 != null) {
                videoDetailBaseBinding2.separatorView.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
