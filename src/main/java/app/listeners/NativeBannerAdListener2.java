/*
 * Shows or hides the main screen's native template and its separator line according to whether the
 * banner ad loaded. Both callbacks read the activity's binding twice and throw an
 * UninitializedPropertyAccessException naming mBinding when it is null. The listener must
 * therefore only receive events after the binding has been set.
 */
package app.listeners;

import android.view.View;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.MainActivitys;

import app.databinding.VideoListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerAdListener2 extends AdListener {
    public final MainActivitys mainActivity;

    public NativeBannerAdListener2(MainActivitys mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // On failure the error code is logged and both views are set to GONE, so they no longer
        // take up any layout space.
        Log.e("NativeBanner>>>", String.valueOf(errorCode));
        VideoListBaseBinding videoListBaseBinding1 = this.mainActivity.binding;
        if (videoListBaseBinding1 != null) {
            videoListBaseBinding1.nativeTemplate.setVisibility(View.GONE);
            VideoListBaseBinding videoListBaseBinding12 = this.mainActivity.binding;
            if (videoListBaseBinding12 != null) {
                videoListBaseBinding12.separator.setVisibility(View.GONE);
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
        // A successful load reverses the failure case by making both views VISIBLE, which also
        // brings them back after an earlier failure hid them.
        VideoListBaseBinding videoListBaseBinding1 = mainActivity.binding;
        if (videoListBaseBinding1 != null) {
            videoListBaseBinding1.nativeTemplate.setVisibility(View.VISIBLE);
            VideoListBaseBinding videoListBaseBinding12 = mainActivity.binding;
            if (videoListBaseBinding12 != null) {
                videoListBaseBinding12.separator.setVisibility(View.VISIBLE);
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
