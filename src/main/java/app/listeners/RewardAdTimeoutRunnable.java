/*
 * When run, closes the reward dialog and moves on to the rewarded-ad screen, but only if the
 * screen is ready for the ad and the dialog is still showing.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.zallelin.design.PlayVideoActivitys;

public final class RewardAdTimeoutRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    @Override
    public final void run() {
        PlayVideoActivitys activity = this.activity;
        try {
            Log.e("5secover ", "" + activity.isReadyForAd);
            if (activity.isReadyForAd) {
                Dialog dialog = activity.rewardDialog;
                // The null and isShowing checks make the run do nothing when the dialog was never
                // created or is already closed; any exception is dropped silently.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        Dialog dialog2 = activity.rewardDialog;
                        dialog2.dismiss();
                        activity.nextScreen = "rewardedadshow";
                        activity.goNextScreen();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public RewardAdTimeoutRunnable(PlayVideoActivitys playVideoActivitys) {
        activity = playVideoActivitys;
    }
}
