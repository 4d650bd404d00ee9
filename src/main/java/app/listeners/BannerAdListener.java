package app.listeners;

import android.util.Log;

import com.zallelin.design.CropImageActivity;

/**
 * Native banner listener for CropImageActivity: hides the ad views on failure and shows them
 * otherwise.
 */
public final class BannerAdListener extends c.h.b.e.a.c_2 {
    private final CropImageActivity activity;

    public BannerAdListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(c.h.b.e.a.m_2 errorCode) {
        Log.e("NativeBanner>>>", errorCode.toString() + "");
        // The layout and its container are hidden together, so no empty ad frame remains.
        activity.mBinding.nativeAdLayout.setVisibility(8);
        activity.mBinding.nativeAdContainer.setVisibility(8);
    }

    @Override
    public void g() {
        // Both views become visible (0) only from this callback.
        activity.mBinding.nativeAdLayout.setVisibility(0);
        activity.mBinding.nativeAdContainer.setVisibility(0);
    }
}
