/*
 * Handles the close button of the main screen's exit dialog. It plays the tap sound, destroys the
 * native ad that was shown, starts loading a fresh one and dismisses exitDialog. The ad that gets
 * replaced depends on three checks: remote config being present, the stored ad-network preference
 * and whether the Facebook app is installed. When all three point to Facebook, the Facebook native
 * ad is replaced; otherwise the unified native ad is.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MainAdCloseClickListener implements View.OnClickListener {
    public final MainActivitys activity;

    public MainAdCloseClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivitys owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Globals globals = Globals.instance;
        Activity activity = owner.context;
        if (activity != null) {
            globals.playSound(activity, R.raw.button_tap);
            // If remoteConfig is null, the Facebook checks are skipped entirely and the unified-ad
            // path below is used.
            if (owner.remoteConfig != null) {
                AppPreferences companion = AppPreferences.INSTANCE;
                Activity activity2 = owner.context;
                if (activity2 != null) {
                    if (companion.isAdNetworkFb(activity2)) {
                        if (owner.isFacebookInstalled()) {
                            // Facebook network: reload its native ad and close the dialog
                            if (owner.nativeAd != null) {
                                NativeAdBase nativeAdBase = owner.nativeAd;
                                Intrinsics.checkNotNull(nativeAdBase);
                                // The old ad is destroyed and the field set to null before
                                // loadFacebookNativeAd, so the reload starts from an empty slot.
                                nativeAdBase.destroy();
                                owner.nativeAd = null;
                                owner.loadFacebookNativeAd();
                            }
                            Dialog dialog = owner.exitDialog;
                            // exitDialog must be set at this point; a null value makes the check
                            // throw, and the dialog is not dismissed.
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                            return;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            // This path is reached when remote config is missing, the preference names another
            // network or the Facebook app is absent. If no unified ad is loaded, only the dialog
            // is dismissed.
            if (owner.unifiedNativeAd != null) {
                UnifiedNativeAd unifiedAd = owner.unifiedNativeAd;
                Intrinsics.checkNotNull(unifiedAd);
                unifiedAd.destroy();
                owner.unifiedNativeAd = null;
                owner.loadNativeExitAd();
            }
            Dialog dialog = owner.exitDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
