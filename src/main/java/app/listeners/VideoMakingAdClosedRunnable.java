/*
 * Runs after an ad on the video making screen closes. If the activity's rewardDialog exists and is
 * showing, it dismisses the dialog, clears AppOpenManager.isLoadingAd, may mark an export as
 * pending and shows the reward success dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

/* Closes the ad loading dialog after the ad and continues */
public final class VideoMakingAdClosedRunnable implements Runnable {
    public final VideoMakingActivity activity;
    /**
     * Combined with the activity's watermarkRemoved flag, this decides whether the run sets up an
     * export.
     */
    public final boolean showAd;

    public VideoMakingAdClosedRunnable(VideoMakingActivity videoMakingActivity, boolean showAd) {
        this.activity = videoMakingActivity;
        this.showAd = showAd;
    }

    @Override
    public final void run() {
        // Any exception here is caught and logged.
        try {
            Log.e("watermarkCheck", "--->GoogleonAdClosed");
            Dialog loadingDialog = activity.rewardDialog;
            // If the dialog is null or no longer showing, nothing happens, so the success dialog
            // follows only a visible dialog.
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    activity.rewardDialog.dismiss();
                    AppOpenManager.isLoadingAd = false;
                    // Both flags must be true; for example, watermarkRemoved true and showAd false
                    // leaves exportState and rewardPending unchanged.
                    if (activity.watermarkRemoved && showAd) {
                        activity.exportState = "export";
                        activity.rewardPending = true;
                    }
                    activity.showRewardSuccessDialog();
                }
            }
        } catch (Exception e) {
            Log.e("watermarkCheck", "Failed to continue after ad closed", e);
        }
    }
}
