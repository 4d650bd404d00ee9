/*
 * Shows or hides MyVideoActivity's native ad template and its separator, depending on whether the
 * Google ad loaded. On success both become visible. On failure both are removed from the layout
 * and an analytics event is logged through Globals.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zallelin.design.MyVideoActivity;
import com.zallelin.globals.Globals;

import app.databinding.ViewPagerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerAdListener3 extends com.google.android.gms.ads.AdListener {

    public final MyVideoActivity activity;

    @Override
    public void onAdLoaded() {
        ViewPagerBaseBinding binding = activity.binding;
        // throwUninitializedPropertyAccessException always throws, so binding is non-null past
        // each check. The field is re-read before the second view.
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        binding.nativeTemplate.setVisibility(View.VISIBLE);
        binding = activity.binding;
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        binding.separator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError errorCode) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Log.e("NativeBanner>>>", Intrinsics.stringPlus(errorCode.toString(), ""));
        ViewPagerBaseBinding binding = activity.binding;
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        // GONE rather than INVISIBLE, so the template and separator take no space when no ad
        // loaded.
        binding.nativeTemplate.setVisibility(View.GONE);
        binding = activity.binding;
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }

        binding.separator.setVisibility(View.GONE);
        Globals globals = Globals.instance;
        Activity context = activity.context;
        // A null context throws here, so the failure event is logged only when mContext is set.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        globals.logEvent(context, "backed_native_requested");
    }

    public NativeBannerAdListener3(final MyVideoActivity activity) {
        super();
        this.activity = activity;
    }


}
