package app.listeners;

import android.app.Activity;
import android.app.Dialog;

import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable used by PlayVideoActivitys to dismiss the downloadDialog and handle
 * the "output present" flow.
 */
public final class DismissDialogRunnable2 implements Runnable {

    public final PlayVideoActivitys activity;

    public DismissDialogRunnable2(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;

        // Dismisses only a dialog that exists and is showing, and only while the host is not
        // finishing.
        if (activity.downloadDialog != null) {
            Dialog dialog = activity.downloadDialog;
            Intrinsics.checkNotNull(dialog);

            if (dialog.isShowing()) {
                Activity ctx = activity.activity;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                }

                if (!ctx.isFinishing()) {
                    Dialog d = activity.downloadDialog;
                    Intrinsics.checkNotNull(d);
                    d.dismiss();
                }
            }
        }

        // mark output present; show the interstitial now unless in background
        activity.isOutputPresent = true;
        // isOutputPresent is always set. isRewardShown ends up true only when the interstitial
        // is held back because the screen is in the background.
        if (!activity.isInBackground) {
            activity.isRewardShown = false;
            activity.showInterstitialAd();
        } else {
            activity.isRewardShown = true;
        }
    }
}
