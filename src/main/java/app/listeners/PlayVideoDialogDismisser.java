/*
 * Runnable that ends the reward wait on the play screen. It clears isReadyForAd, and only when the
 * reward dialog exists and is showing does it dismiss the dialog, set nextScreen to
 * "rewardedadshow" and call goNextScreen. Any exception is caught and dropped.
 */
package app.listeners;

import android.app.Dialog;

import com.zallelin.design.PlayVideoActivitys;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoDialogDismisser implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoDialogDismisser(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void run() {
        PlayVideoActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            this$0.isReadyForAd = false;
            Dialog rewardDialog = this$0.rewardDialog;
            if (rewardDialog != null) {
                Intrinsics.checkNotNull(rewardDialog);
                // The dialog is dismissed before navigating, so a second run finds it hidden and
                // does not navigate again.
                if (rewardDialog.isShowing()) {
                    Dialog rewardDialog2 = this$0.rewardDialog;
                    Intrinsics.checkNotNull(rewardDialog2);
                    rewardDialog2.dismiss();
                    this$0.nextScreen = "rewardedadshow";
                    this$0.goNextScreen();
                }
            }
        } catch (Exception e) {
        }
    }
}
