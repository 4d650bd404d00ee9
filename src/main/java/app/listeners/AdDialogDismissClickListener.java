/*
 * Handles the click that closes the main screen's exit dialog. Before closing, it destroys the
 * native ad the screen holds and asks the activity to load a new one. The Facebook ad is recycled
 * only when remote config is set, the preferences pick the Facebook network and
 * isFacebookInstalled() returns true. Otherwise the Google unified native ad is recycled. Either
 * way the dialog is dismissed last.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AdDialogDismissClickListener implements View.OnClickListener {
    public final MainActivitys activity;

    public AdDialogDismissClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Without remote config the Facebook branch is skipped even if preferences pick that
        // network, and the Google path below runs instead.
        if (activity.remoteConfig != null) {
            AppPreferences prefs = AppPreferences.INSTANCE;
            Activity context = activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }

            if (prefs.isAdNetworkFb(context)) {
                if (activity.isFacebookInstalled()) {
                    NativeAdBase ad = activity.nativeAd;
                    if (ad != null) {
                        Intrinsics.checkNotNull(ad);
                        ad.destroy();
                        activity.nativeAd = null;
                        activity.loadFacebookNativeAd();
                    }

                    Dialog dialog = activity.exitDialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                    // Returning here leaves the Google ad alone once the Facebook path has handled
                    // the click.
                    return;
                }
            }
        }

        UnifiedNativeAd unifiedNativeAd = activity.unifiedNativeAd;
        // A null ad means none is held, so no reload starts, but the dialog still closes.
        if (unifiedNativeAd != null) {
            Intrinsics.checkNotNull(unifiedNativeAd);
            unifiedNativeAd.destroy();
            activity.unifiedNativeAd = null;
            activity.loadNativeExitAd();
        }
        Dialog exitDialog = activity.exitDialog;
        Intrinsics.checkNotNull(exitDialog);
        exitDialog.dismiss();
    }
}
