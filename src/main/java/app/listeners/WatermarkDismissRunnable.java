package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the interstitial is dismissed, and acts only if rewardDialog is still showing.
 */
public final class WatermarkDismissRunnable implements Runnable {
    public final VideoMakingActivity activity;
    public final boolean exportAfterAd;

    public WatermarkDismissRunnable(VideoMakingActivity videoMakingActivity, boolean z) {
        this.activity = videoMakingActivity;
        this.exportAfterAd = z;
    }

    @Override
    public final void run() {
        VideoMakingActivity videoMakingActivity = this.activity;
        boolean z = this.exportAfterAd;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Log.e("watermarkCheck", "--->onInterstitialDismissed");
        try {
            Dialog dialog = videoMakingActivity.rewardDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    Dialog dialog2 = videoMakingActivity.rewardDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                    // imagesChanged is set only when the watermark was removed and export was
                    // requested, so the next export renders the video again.
                    if (videoMakingActivity.watermarkRemoved && z) {
                        videoMakingActivity.exportState = "export";
                        videoMakingActivity.imagesChanged = true;
                    }
                    // The flag is cleared even when no export follows.
                    AppOpenManager.isLoadingAd = false;
                    videoMakingActivity.showRewardSuccessDialog();
                }
            }
        } catch (Exception unused) {
        }
    }
}
