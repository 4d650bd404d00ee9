/*
 * Interstitial listener on the video-making screen, built on the Facebook ads AbstractAdListener,
 * that acts only on dismissal. It clears AppOpenManager.isLoadingAd. Then, depending on
 * rewardPending, it either moves on through handleExit or closes the reward dialog and shows the
 * reward success dialog.
 */
package app.listeners;

import android.app.Dialog;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMakingInterstitialListener extends AbstractAdListener {
    public final VideoMakingActivity activity;

    public VideoMakingInterstitialListener(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The superclass runs first, before this screen's own handling.
        super.onInterstitialDismissed(ad);
        // Cleared on every dismissal, reward or not; InterstitialLoadedRunnable sets this same
        // flag before showing its ad.
        AppOpenManager.isLoadingAd = false;
        VideoMakingActivity videoMakingActivity = this.activity;
        // With no pending reward the flow moves on. With one, the reward dialog closes if showing,
        // the flag resets, and showRewardSuccessDialog runs.
        if (!videoMakingActivity.rewardPending) {
            videoMakingActivity.handleExit();
        } else {
            Dialog dialog = videoMakingActivity.rewardDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.activity.rewardDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
            }
            VideoMakingActivity videoMakingActivity2 = this.activity;
            // rewardPending is cleared before showRewardSuccessDialog, so a later dismissal takes
            // the handleExit path.
            videoMakingActivity2.rewardPending = false;
            videoMakingActivity2.showRewardSuccessDialog();
        }
    }
}
