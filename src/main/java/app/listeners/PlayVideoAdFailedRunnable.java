package app.listeners;

import android.app.Dialog;
import android.util.Log;

import l.l.b.d_2;

import com.zallelin.design.PlayVideoActivitys;

public final class PlayVideoAdFailedRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public PlayVideoAdFailedRunnable(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    public final void run() {
        PlayVideoActivitys playVideoActivitys = this.activity;
        d_2.e(playVideoActivitys, "this$0");
        Log.e("newinter ", "onAdFailedToLoad");
        // If the reward dialog is still up when loading fails, it closes and the screen advances
        // with nextScreen set to rewardedadshow. Exceptions are swallowed.
        try {
            playVideoActivitys.isReadyForAd = false;
            Dialog dialog = playVideoActivitys.rewardDialog;
            if (dialog != null) {
                d_2.c(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = playVideoActivitys.rewardDialog;
                    d_2.c(dialog2);
                    dialog2.dismiss();
                    playVideoActivitys.nextScreen = "rewardedadshow";
                    playVideoActivitys.goNextScreen();
                }
            }
        } catch (Exception e) {
        }
    }
}
