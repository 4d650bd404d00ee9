package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.facebook.ads.NativeAdBase;
import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppPreferences;

public final class AdDialogDismissClickListener implements View.OnClickListener {
    public final MainActivitys activity;

    public AdDialogDismissClickListener(MainActivitys activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the exit dialog and swaps in a fresh ad for the next time it opens.
     */
    @Override
    public final void onClick(View view) {
        MainActivitys activity = this.activity;
        int defaultFlag = MainActivitys.defaultFlag;
        l.l.b.d_2.e(activity, "this$0");
        // The Facebook path needs remote config loaded, Facebook chosen and installed, and it
        // returns before the second ad network's path.
        if (activity.remoteConfig != null) {
            AppPreferences prefs = AppPreferences.INSTANCE;
            Activity context = activity.context;
            if (context == null) {
                l.l.b.d_2.l("mContext");
                throw null;
            }

            if (prefs.isAdNetworkFb(context)) {
                if (activity.isFacebookInstalled()) {
                    NativeAdBase ad = activity.nativeAd;
                    // A replacement is requested only when an ad existed, so a dialog opened
                    // without one starts no load here.
                    if (ad != null) {
                        l.l.b.d_2.c(ad);
                        ad.destroy();
                        activity.nativeAd = null;
                        activity.loadFacebookNativeAd();
                    }

                    Dialog dialog = activity.exitDialog;
                    l.l.b.d_2.c(dialog);
                    dialog.dismiss();
                    return;
                }
            }
        }

        c.h.b.e.a.w.j_2 unifiedNativeAd = activity.unifiedNativeAd;
        if (unifiedNativeAd != null) {
            l.l.b.d_2.c(unifiedNativeAd);
            unifiedNativeAd.a();
            activity.unifiedNativeAd = null;
            activity.loadNativeExitAd();
        }
        // The exit dialog must be non-null on both paths.
        Dialog exitDialog = activity.exitDialog;
        l.l.b.d_2.c(exitDialog);
        exitDialog.dismiss();
    }
}
