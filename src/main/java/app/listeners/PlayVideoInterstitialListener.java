/*
 * Handles dismissal of PlayVideoActivitys' Facebook interstitial the same way PlayVideoAdListener2
 * handles the Google close: it hides a showing reward dialog, clears AppOpenManager.isLoadingAd
 * and opens the next screen.
 */
package app.listeners;

import android.app.Dialog;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoInterstitialListener extends AbstractAdListener {
    public final PlayVideoActivitys activity;

    public PlayVideoInterstitialListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        // The reward dialog may be null or already hidden, so it is dismissed only when it exists
        // and is showing.
        Dialog rewardDialog = activity.rewardDialog;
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
