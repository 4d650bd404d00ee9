package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

/* Closes the ad loading dialog after the ad and continues */
public final class VideoMakingAdClosedRunnable implements Runnable {
    public final VideoMakingActivity activity;
    public final boolean showAd;

    public VideoMakingAdClosedRunnable(VideoMakingActivity videoMakingActivity, boolean showAd) {
        this.activity = videoMakingActivity;
        this.showAd = showAd;
    }

    @Override
    public final void run() {
        // Any exception here is swallowed.
        try {
            Log.e("watermarkCheck", "--->GoogleonAdClosed");
            Dialog loadingDialog = activity.adLoadingDialog;
            if (loadingDialog != null) {
                // Acts only while the loading dialog is showing, so a repeated run after dismissal
                // does nothing.
                if (loadingDialog.isShowing()) {
                    activity.adLoadingDialog.dismiss();
                    AppOpenManager.isLoadingAd = false;
                    // Export is queued only when watermark removal was requested and showAd is
                    // true; continueAfterAd runs either way.
                    if (activity.removeWatermarkRequested && showAd) {
                        activity.nextAction = "export";
                        activity.exportPending = true;
                    }
                    activity.continueAfterAd();
                }
            }
        } catch (Exception e) {
        }
    }
}
