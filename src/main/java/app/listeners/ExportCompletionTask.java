/*
 * Recovers from a reward ad that failed to load by choosing what VideoMakingActivity does next.
 * The constructor flag says whether the user asked for an export. activity.exporting says whether
 * an export is already running. Depending on these and on videoCreated and imagesChanged, it sets
 * rewardLoadFailed and exportState, updates the export text and progress, and closes the reward
 * dialog if it is showing. It then calls proceedWithVideo. The task reads and writes the
 * activity's fields directly, so it must run on the UI thread.
 */
package app.listeners;

import android.util.Log;

import android.view.View;
import com.zallelin.design.VideoMakingActivity;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Runs after the ad failed to load: updates the watermark/export state of VideoMakingActivity
 * and continues with the preview or the export. Any exception is ignored.
 */
public final class ExportCompletionTask implements Runnable {
    private final VideoMakingActivity activity;
    /**
     * True when this task was created for an export request, false when it was created for a
     * preview.
     */
    private final boolean exporting;

    public ExportCompletionTask(VideoMakingActivity activity, boolean exporting) {
        this.activity = activity;
        this.exporting = exporting;
    }

    @Override
    public void run() {
        // If any step throws, the exception is swallowed and proceedWithVideo is skipped, so the
        // screen stays in whatever partial state was reached.
        try {
            Log.e("watermarkCheck", "--->GoogleonAdFailedToLoad");
            activity.rewardDialogBinding.progressBar.setVisibility(View.GONE);
            if (!activity.exporting) {
                Log.e("watermarkCheck", "--->GoogleNotflagExporting");
                if (exporting) {
                    Log.e("watermarkCheck", "--->Googleisexport");
                    // rewardLoadFailed becomes true on every path before startVideoExport.
                    activity.rewardLoadFailed = true;
                    activity.exportState = "export";
                    // Without imagesChanged the export progress is not shown from this branch.
                    if (activity.imagesChanged) {
                        Log.e("watermarkCheck", "--->flagChanges");
                        activity.mBinding.exportLayout.exportText.setText(activity.getResources()
                                .getString(R.string.video_export_text_water));
                        activity.showExportProgress();
                    }
                } else {
                    Log.e("watermarkCheck", "--->GoogleisNotexport");
                    // The video is not created yet, so only the loading UI is cleared.
                    // exportState is left untouched here.
                    if (!activity.videoCreated) {
                        Log.e("watermarkCheck", "--->videocratedNotthisLoad");
                        activity.rewardLoadFailed = true;
                        activity.mBinding.exportLayout.exportText.setText(activity.getResources()
                                .getString(R.string.video_export_text));
                        if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
                            activity.rewardDialog.dismiss();
                        }
                        activity.mBinding.loadingLayout.setVisibility(View.GONE);
                    } else {
                        Log.e("watermarkCheck", "--->videocrated");
                        activity.rewardLoadFailed = true;
                        activity.exportState = "preview";
                        activity.mBinding.exportLayout.exportText.setText(activity.getResources()
                                .getString(R.string.video_export_text_water));
                        activity.showExportProgress();
                        if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
                            activity.rewardDialog.dismiss();
                        }
                    }
                }
            } else {
                // An export is already running: it is cancelled first, then the progress is reset
                // to 0 and shown again.
                activity.rewardLoadFailed = true;
                activity.cancelExport(activity, true);
                // Example: exporting is false, so exportState becomes "preview"; with true it
                // becomes "export".
                activity.exportState = !exporting ? "preview" : "export";
                activity.mBinding.loadingLayout.setVisibility(View.GONE);
                activity.mBinding.exportLayout.exportProgress.setProgress(0);
                activity.mBinding.exportLayout.exportText.setText(activity.getResources()
                        .getString(R.string.video_export_text_water));
                activity.showExportProgress();
                if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
                    activity.rewardDialog.dismiss();
                }
            }
            // Reached from every branch, after the flags and exportState are set.
            activity.proceedWithVideo();
        } catch (Exception ignored) {
        }
    }
}
