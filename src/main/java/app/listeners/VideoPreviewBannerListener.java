package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.zallelin.design.VideoPreviewActivity;
import com.zallelin.globals.Globals;

import app.databinding.PreviewActivityBinding;
import kotlin.jvm.internal.Intrinsics;

// Shows the native banner slot once the ad has loaded.
public final class VideoPreviewBannerListener extends c.h.b.e.a.c_2 {
    public final VideoPreviewActivity videoPreviewActivity;

    @Override // c.h.b.e.a.c_2
    public void d(c.h.b.e.a.m_2 errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Log.e("NativeBanner>>>", errorCode.toString() + "");
    }

    @Override // c.h.b.e.a.c_2
    public void g() {
        PreviewActivityBinding previewActivityBinding = this.videoPreviewActivity.mBinding;
        if (previewActivityBinding != null) {
            previewActivityBinding.nativeTemplate.setVisibility(0);
            PreviewActivityBinding previewActivityBinding2 = this.videoPreviewActivity.mBinding;
            if (previewActivityBinding2 != null) {
                previewActivityBinding2.separator.setVisibility(0);
                Globals globals = Globals.INSTANCE;
                Activity activity = this.videoPreviewActivity.mContext;
                if (activity != null) {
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
