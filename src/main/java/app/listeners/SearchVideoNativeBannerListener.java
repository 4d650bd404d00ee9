/*
 * Reacts to the Google native banner on the search screen. A successful load shows both the
 * nativeTemplate and separator views. A failed load logs the error, hides both views and logs an
 * analytics event. Both callbacks need mBinding set by then; a null binding, or a null context on
 * the failure path, ends in an uninitialized-property exception.
 */
package app.listeners;

import android.view.View;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zallelin.design.SearchVideoActivity;
import com.zallelin.globals.Globals;

import app.databinding.VideoListBinding4;
import kotlin.jvm.internal.Intrinsics;

// Shows or hides the native banner slot depending on the ad load result.
public final class SearchVideoNativeBannerListener extends AdListener {
    /**
     * Activity whose binding and context the callbacks read.
     */
    public final SearchVideoActivity searchVideoActivity;

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Log.e("NativeBanner>>>", errorCode.toString() + "");
        // mBinding is read again before the separator change instead of being reused, so each view
        // change makes its own null check.
        VideoListBinding4 videoListBinding4 = this.searchVideoActivity.mBinding;
        if (videoListBinding4 != null) {
            videoListBinding4.nativeTemplate.setVisibility(View.GONE);
            VideoListBinding4 videoListBinding42 = this.searchVideoActivity.mBinding;
            if (videoListBinding42 != null) {
                videoListBinding42.separator.setVisibility(View.GONE);
                Globals globals = Globals.INSTANCE;
                Activity activity = this.searchVideoActivity.mContext;
                if (activity != null) {
                    // Logged only on the failure path, and only after both views are hidden.
                    globals.logEvent(activity, "backed_native_requested");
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
        VideoListBinding4 videoListBinding4 = this.searchVideoActivity.mBinding;
        if (videoListBinding4 != null) {
            // The separator is made visible together with the template just below.
            videoListBinding4.nativeTemplate.setVisibility(View.VISIBLE);
            VideoListBinding4 videoListBinding42 = this.searchVideoActivity.mBinding;
            if (videoListBinding42 != null) {
                videoListBinding42.separator.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public SearchVideoNativeBannerListener(SearchVideoActivity searchVideoActivity) {
        this.searchVideoActivity = searchVideoActivity;
    }
}
