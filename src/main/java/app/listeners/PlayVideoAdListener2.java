/*
 * When PlayVideoActivitys' Google interstitial is closed, this closes the reward dialog if it is
 * showing, clears the shared AppOpenManager.isLoadingAd flag and moves the activity to its next
 * screen.
 */
package app.listeners;

import android.app.Dialog;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoAdListener2 extends AdListener {
    public PlayVideoAdListener2(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    public final PlayVideoActivitys activity;

    @Override
    public void onAdClosed() {
        Dialog rewardDialog = activity.rewardDialog;
        // Both null and isShowing are checked, so dismiss is called only on a dialog that exists
        // and is on screen.
        if (rewardDialog != null) {
            Intrinsics.checkNotNull(rewardDialog);
            if (rewardDialog.isShowing()) {
                Dialog rewardDialog2 = activity.rewardDialog;
                Intrinsics.checkNotNull(rewardDialog2);
                rewardDialog2.dismiss();
            }
        }
        AppOpenManager.isLoadingAd = false;
        activity.goNextScreen();
    }
}
