/*
 * Shows the play-video screen's rewarded ad once it is ready. It hides the loading bar, and if the
 * ad is loaded and isRewardShown is set, it closes the reward dialog and shows the ad with a
 * PlayVideoRewardListener. It reads binding, rewardedAd, rewardDialog and activity from the
 * screen. isRewardShown is cleared before the ad is shown, so each request shows the ad only once.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.utils.AppOpenManager;

import app.databinding.MediaPlayerBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAppOpenAdRunnable implements Runnable {
    public final PlayVideoActivitys activity;

    public ShowAppOpenAdRunnable(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayVideoActivitys owner = activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MediaPlayerBaseBinding mediaPlayerBaseBinding = owner.binding;
        if (mediaPlayerBaseBinding != null) {
            // The loading bar is hidden whenever binding exists, even when no ad ends up being
            // shown.
            mediaPlayerBaseBinding.loadingBar.setVisibility(View.GONE);
            RewardedAd rewardedAd = owner.rewardedAd;
            if (rewardedAd != null) {
                Intrinsics.checkNotNull(rewardedAd);
                // Nothing happens unless rewardedAd.isLoaded() is true and isRewardShown is set.
                if (rewardedAd.isLoaded() && owner.isRewardShown) {
                    if (owner.rewardDialog != null) {
                        Dialog dialog = owner.rewardDialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog2 = owner.rewardDialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }
                    // Clearing isRewardShown before show means a second run of this runnable does
                    // not show the ad again.
                    owner.isRewardShown = false;
                    PlayVideoRewardListener rewardListener = new PlayVideoRewardListener(owner);
                    // AppOpenManager.isLoadingAd is a static flag shared beyond this screen and is
                    // set true just before the rewarded ad is shown; nothing in this runnable
                    // resets it.
                    AppOpenManager.isLoadingAd = true;
                    RewardedAd rewardedAd2 = owner.rewardedAd;
                    if (rewardedAd2 != null) {
                        Intrinsics.checkNotNull(rewardedAd2);
                        // The ad is shown with owner.activity, not owner.context; a null activity
                        // throws naming mContext.
                        Activity activity = owner.activity;
                        if (activity != null) {
                            rewardedAd2.show(activity, rewardListener);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
