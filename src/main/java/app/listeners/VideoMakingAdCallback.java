package app.listeners;

import android.app.Dialog;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

/**
 * Full-screen ad callback for the video making screen
 * */
public final class VideoMakingAdCallback extends c.h.b.e.a.c_2 {
    public final VideoMakingActivity activity;

    @Override
    public void b() {
        // Reset the app-open ad flag
        AppOpenManager.isLoadingAd = false;
        // When the ad was not tied to the export dialog, proceedAfterAd runs and the whole export
        // path below is skipped.
        if (!activity.isExportDialogAd) {
            activity.proceedAfterAd();
            return;
        }
        Dialog dialog = activity.exportDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = this.activity.exportDialog;
                dialog2.dismiss();
            }
        }
        // The flag is cleared before continueExport, so a later ad close takes the proceedAfterAd
        // path unless the flag is set again.
        this.activity.isExportDialogAd = false;
        this.activity.continueExport();
    }

    public VideoMakingAdCallback(VideoMakingActivity videoMakingActivity) {
        activity = videoMakingActivity;
    }
}
