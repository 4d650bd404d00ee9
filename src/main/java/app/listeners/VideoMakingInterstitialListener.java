package app.listeners;

import android.app.Dialog;

import l.l.b.d_2;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

public final class VideoMakingInterstitialListener extends AbstractAdListener {
    public final VideoMakingActivity activity;

    public VideoMakingInterstitialListener(VideoMakingActivity videoMakingActivity) {
        this.activity = videoMakingActivity;
    }

    public void onInterstitialDismissed(Ad ad) {
        d_2.e(ad, "ad");
        super.onInterstitialDismissed(ad);
        // Cleared on every dismissal, before either branch runs.
        AppOpenManager.isLoadingAd = false;
        VideoMakingActivity videoMakingActivity = this.activity;
        // With no pending reward the flow moves on. With one, the reward dialog closes if showing,
        // the flag resets, and processVideo runs.
        if (!videoMakingActivity.rewardPending) {
            videoMakingActivity.proceedToNext();
        } else {
            Dialog dialog = videoMakingActivity.rewardDialog;
            if (dialog != null) {
                d_2.c(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = this.activity.rewardDialog;
                    d_2.c(dialog2);
                    dialog2.dismiss();
                }
            }
            VideoMakingActivity videoMakingActivity2 = this.activity;
            videoMakingActivity2.rewardPending = false;
            videoMakingActivity2.processVideo();
        }
    }
}
