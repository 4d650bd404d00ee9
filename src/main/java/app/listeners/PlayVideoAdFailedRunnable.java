/*
 * Runs on the UI thread when the play-video interstitial fails to load. It logs the failure and
 * clears isReadyForAd. If the reward dialog is showing, it closes the dialog, sets nextScreen to
 * rewardedadshow and calls goNextScreen.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.PlayVideoActivitys;

public final class PlayVideoAdFailedRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoAdFailedRunnable(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        Intrinsics.checkNotNullParameter(playVideoActivitys, "this$0");
        Log.e("newinter ", "onAdFailedToLoad");
        try {
            playVideoActivitys.isReadyForAd = false;
            Dialog dialog = playVideoActivitys.rewardDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    // rewardDialog is read a second time instead of reusing dialog; both reads
                    // refer to the same field.
                    Dialog dialog2 = playVideoActivitys.rewardDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    playVideoActivitys.nextScreen = "rewardedadshow";
                    playVideoActivitys.goNextScreen();
                }
            }
        } catch (Exception e) {
        }
    }
}
