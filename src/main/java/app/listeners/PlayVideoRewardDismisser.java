/*
 * Runnable that clears isReadyForAd and the shared AppOpenManager.isLoadingAd flag. Then, only if
 * the reward dialog is present and showing, it dismisses the dialog and navigates to
 * "rewardedadshow" through goNextScreen. Apart from the loading flag, it works the same as the
 * plain dialog dismisser.
 */
package app.listeners;

import android.app.Dialog;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoRewardDismisser implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoRewardDismisser(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void run() {
        PlayVideoActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            this$0.isReadyForAd = false;
            // Both flags are cleared before the dialog check, so they reset even when no dialog is
            // showing. An exception later in the block is swallowed and leaves both flags cleared.
            AppOpenManager.isLoadingAd = false;
            Dialog rewardDialog = this$0.rewardDialog;
            if (rewardDialog != null) {
                Intrinsics.checkNotNull(rewardDialog);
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
