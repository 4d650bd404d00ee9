package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.MainActivitys;

import app.databinding.VideoListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows nativeTemplate and separator together when the ad loads and hides both when it fails, so
 * the separator never appears without the ad.
 */
public final class NativeBannerAdListener2 extends AdListener {
    public final MainActivitys mainActivity;

    public NativeBannerAdListener2(MainActivitys mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("NativeBanner>>>", String.valueOf(errorCode));
        // The binding is read again for each view; if it is unset, this throws naming mBinding.
        VideoListBaseBinding videoListBaseBinding1 = this.mainActivity.binding;
        if (videoListBaseBinding1 != null) {
            // 8 is View.GONE.
            videoListBaseBinding1.nativeTemplate.setVisibility(8);
            VideoListBaseBinding videoListBaseBinding12 = this.mainActivity.binding;
            if (videoListBaseBinding12 != null) {
                videoListBaseBinding12.separator.setVisibility(8);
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
        VideoListBaseBinding videoListBaseBinding1 = mainActivity.binding;
        if (videoListBaseBinding1 != null) {
            // 0 is View.VISIBLE.
            videoListBaseBinding1.nativeTemplate.setVisibility(0);
            VideoListBaseBinding videoListBaseBinding12 = mainActivity.binding;
            if (videoListBaseBinding12 != null) {
                videoListBaseBinding12.separator.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
