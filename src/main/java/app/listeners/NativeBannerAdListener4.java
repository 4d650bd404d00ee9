/*
 * Native ad listener for SettingsActivity that toggles the native template and its separator
 * together. A failed load hides both and logs an analytics event; a successful load shows both.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.SettingsActivity;
import com.zallelin.globals.Globals;
import com.zallelin.nativeAdTemplates.TemplateView;
import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class NativeBannerAdListener4 extends AdListener {

    public final SettingsActivity activity;

    public NativeBannerAdListener4(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The error code is only logged; both views are hidden whatever its value.
        Log.e("NativeBanner>>>", "" + i);
        ((TemplateView) activity.findViewById(R.id.nativeTemplate)).setVisibility(View.GONE);
        activity.findViewById(R.id.separator).setVisibility(View.GONE);
        Globals globals = Globals.INSTANCE;
        Activity mContext = activity.mContext;
        // The event is logged after the views are hidden, so a null mContext throws but leaves
        // them hidden.
        if (mContext != null) {
            globals.logEvent(mContext, "backed_native_requested");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }

    /**
     * Shows the template and separator again, undoing what onAdFailedToLoad hides.
     */
    @Override
    public void onAdLoaded() {
        ((TemplateView) activity.findViewById(R.id.nativeTemplate)).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.separator).setVisibility(View.VISIBLE);
    }
}
