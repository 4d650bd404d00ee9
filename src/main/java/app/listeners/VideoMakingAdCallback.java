package app.listeners;

import android.app.Dialog;

import com.google.android.gms.ads.AdListener;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

/**
 * Full-screen ad callback for the video making screen
 * */
public final class VideoMakingAdCallback extends AdListener {
    public final VideoMakingActivity activity;

    @Override
    public void onAdClosed() {
        // Reset the app-open ad flag
        AppOpenManager.isLoadingAd = false;
        // When the ad was not tied to the export dialog, handleExit runs and the whole export
        // path below is skipped.
        if (!activity.rewardDialogPending) {
            activity.handleExit();
            return;
        }
        Dialog dialog = activity.rewardDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = this.activity.rewardDialog;
                dialog2.dismiss();
            }
        }
        // The flag is cleared before showRewardSuccessDialog, so a later ad close takes the handleExit
        // path unless the flag is set again.
        this.activity.rewardDialogPending = false;
        this.activity.showRewardSuccessDialog();
    }

    public VideoMakingAdCallback(VideoMakingActivity videoMakingActivity) {
        activity = videoMakingActivity;
    }
}
