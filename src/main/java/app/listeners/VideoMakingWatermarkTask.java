/*
 * Hides the video preview's watermark layout, sets rewardLoadFailed, and restarts export with the
 * watermark status text. Which mode is restarted depends on the constructor's exporting flag and
 * on whether the activity is exporting now. If an export is running, it is cancelled first, the
 * overlay is hidden, progress is reset, and a reward dialog that is showing is dismissed.
 * updateState then runs, and any exception is caught and dropped, so an unset binding ends the run
 * early without calling updateState.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;

import app.databinding.VideoPreviewBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoMakingWatermarkTask implements Runnable {

    public final VideoMakingActivity activity;
    /**
     * This is the mode chosen by the caller, true meaning export and false meaning preview; it is
     * separate from activity.exporting, which says whether processing is running at this moment.
     */
    public final boolean exporting;

    public VideoMakingWatermarkTask(final VideoMakingActivity activity, boolean exporting) {
        this.activity = activity;
        this.exporting = exporting;
    }

    @Override
    public final void run() {
        VideoMakingActivity activity = this.activity;
        boolean exporting = this.exporting;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Every exception, including the uninitialized-binding one, is swallowed, and any fields
        // already changed stay as they are.
        try {
            // Logged at error level under the "watermarkCheck" tag on every run, whatever the
            // outcome.
            Log.e("watermarkCheck", "--->onError");
            VideoPreviewBinding videoPreviewBinding = activity.binding;
            if (videoPreviewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            } else {
                // Hidden before any branch is chosen, so the watermark layout stays gone even if a
                // later step throws.
                videoPreviewBinding.watermarkLayout.setVisibility(View.GONE);
                // When not processing, export restarts only if rewardPending is set, and preview
                // restarts only if the preview is ready. rewardLoadFailed is set in every branch.
                if (!activity.exporting) {
                    if (exporting) {
                        activity.rewardLoadFailed = true;
                        // exportState becomes "export" whether or not rewardPending then starts
                        // the export.
                        activity.exportState = "export";
                        if (activity.rewardPending) {
                            VideoPreviewBinding videoPreviewBinding2 = activity.binding;
                            if (videoPreviewBinding2 != null) {
                                videoPreviewBinding2.previewControls.statusText.setText(
                                        activity.getResources().getString(R.string.video_export_text_water));
                                activity.startExport();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    } else {
                        String previewMode = "preview";
                        // Without a ready preview only rewardLoadFailed is set; exportState keeps its old
                        // value.
                        if (!activity.videoCreated) {
                            activity.rewardLoadFailed = true;
                        } else {
                            activity.rewardLoadFailed = true;
                            activity.exportState = previewMode;
                            VideoPreviewBinding videoPreviewBinding3 = activity.binding;
                            if (videoPreviewBinding3 != null) {
                                videoPreviewBinding3.previewControls.statusText.setText(
                                        activity.getResources().getString(R.string.video_export_text_water));
                                activity.startExport();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    }
                } else {
                    activity.rewardLoadFailed = true;
                    String previewMode = "preview";
                    String exportMode = "export";
                    // The running job is cancelled before the new state is set and startExport is
                    // called, so the new export doesn't start on top of the old one.
                    activity.cancelExport(activity, true);
                    // exportState follows the exporting flag: "export" when true, "preview" when
                    // false.
                    activity.exportState = exporting ? exportMode : previewMode;
                    VideoPreviewBinding videoPreviewBinding4 = activity.binding;
                    if (videoPreviewBinding4 != null) {
                        videoPreviewBinding4.overlayLayout.setVisibility(View.GONE);
                        videoPreviewBinding4 = activity.binding;
                        if (videoPreviewBinding4 != null) {
                            // Progress is reset to 0 so the restarted export's bar starts empty.
                            videoPreviewBinding4.previewControls.progressBar.setProgress(
                                    0);
                            videoPreviewBinding4 = activity.binding;
                            if (videoPreviewBinding4 != null) {
                                videoPreviewBinding4.previewControls.statusText.setText(
                                        activity.getResources().getString(R.string.video_export_text_water));
                                activity.startExport();
                                // The reward dialog may be null; it is dismissed only when it
                                // exists and is showing, and only after the export has started.
                                Dialog progressDialog1 = activity.rewardDialog;
                                if (progressDialog1 != null) {
                                    Intrinsics.checkNotNull(progressDialog1);
                                    if (progressDialog1.isShowing()) {
                                        Dialog progressDialog2 = activity.rewardDialog;
                                        Intrinsics.checkNotNull(progressDialog2);
                                        progressDialog2.dismiss();
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                // Runs after every branch that completes without throwing.
                activity.updateState();
            }
        } catch (Exception e) {
        }
    }
}
