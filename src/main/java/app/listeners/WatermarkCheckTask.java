/*
 * Runnable that shows a given interstitial while VideoMakingActivity's reward dialog is open, then
 * hides the watermark and, depending on exporting, exportMode, rewardPending and videoCreated,
 * sets watermarkRemoved and exportState and may call startProcessing() with the watermark message.
 * A running export is cancelled and its progress UI reset before processing restarts. Any
 * exception, including the uninitialized-property ones thrown for a null binding, is caught and
 * dropped.
 */
package app.listeners;

import android.view.View;
import android.app.Dialog;
import android.util.Log;

import app.databinding.VideoPreviewBinding;
import com.google.android.gms.ads.InterstitialAd;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class WatermarkCheckTask implements Runnable {
    public final VideoMakingActivity activity;
    /**
     * true for the export flow, false for preview; it picks which exportState string is written.
     */
    public final boolean exportMode;
    public final InterstitialAd interstitialAd;

    public WatermarkCheckTask(VideoMakingActivity videoMakingActivity, InterstitialAd l_22, boolean z) {
        this.activity = videoMakingActivity;
        this.interstitialAd = l_22;
        this.exportMode = z;
    }

    @Override
    public final void run() {
        VideoMakingActivity videoMakingActivity = this.activity;
        InterstitialAd l_22 = this.interstitialAd;
        // Fields are copied to locals so each is read once for the whole run.
        boolean z = this.exportMode;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Intrinsics.checkNotNullParameter(l_22, "$mInterstitialAd");
        // The catch covers show() as well as every binding access, so a failure part-way leaves
        // whatever state was already changed.
        try {
            Log.e("watermarkCheck", "--->GoogleonAdLoaded");
            // The dialog check gates everything: with no dialog, or one already closed, show() is
            // never called and no state changes.
            Dialog dialog2 = videoMakingActivity.rewardDialog;
            // A null rewardDialog skips the whole task, so the checkNotNull below cannot fail.
            if (dialog2 != null) {
                Intrinsics.checkNotNull(dialog2);
                // Only show the ad while the loading dialog is still visible
                if (dialog2.isShowing()) {
                    // Set before show() so the flag is already true while that call runs.
                    AppOpenManager.isLoadingAd = true;
                    // show() runs before any flag below is set, so if it throws none of them
                    // change.
                    l_22.show();
                    // The binding is read after show(), so a null binding means the ad has been
                    // shown but the watermark stays visible.
                    VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
                    if (videoPreviewBinding != null) {
                        // The watermark is hidden on every path from here.
                        videoPreviewBinding.watermarkLayout.setVisibility(View.GONE);
                        // No export running: export starts processing only if rewardPending; preview
                        // starts it only if videoCreated, else just marks watermarkRemoved.
                        if (!videoMakingActivity.exporting) {
                            // watermarkRemoved is set on each branch below, before any processing
                            // starts.
                            if (z) {
                                videoMakingActivity.watermarkRemoved = true;
                                videoMakingActivity.exportState = "export";
                                // Without a pending export, exportState is still set to export
                                // but nothing starts.
                                if (videoMakingActivity.rewardPending) {
                                    VideoPreviewBinding videoPreviewBinding2 = videoMakingActivity.binding;
                                    if (videoPreviewBinding2 != null) {
                                        // The message text is set before startProcessing(), so the
                                        // watermark text is in place when processing begins.
                                        videoPreviewBinding2.previewControls.processMessage.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                        videoMakingActivity.startProcessing();
                                        return;
                                    }
                                    // A null binding here throws after exportState is already set;
                                    // the catch drops it, leaving state changed but processing not
                                    // started.
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                return;
                            } else if (!videoMakingActivity.videoCreated) {
                                // videoCreated false: only the flag changes, and exportState keeps
                                // its previous value.
                                videoMakingActivity.watermarkRemoved = true;
                                return;
                            } else {
                                videoMakingActivity.watermarkRemoved = true;
                                // Example: exporting false, exportMode false, videoCreated true
                                // gives watermarkRemoved true, exportState "preview", then the
                                // message and startProcessing().
                                videoMakingActivity.exportState = "preview";
                                VideoPreviewBinding videoPreviewBinding3 = videoMakingActivity.binding;
                                if (videoPreviewBinding3 != null) {
                                    videoPreviewBinding3.previewControls.processMessage.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                    videoMakingActivity.startProcessing();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            // While an export runs, it is cancelled, the overlay is hidden and progress
                            // reset to 0 before processing starts for either mode.
                            videoMakingActivity.watermarkRemoved = true;
                            // cancelExport() receives the activity itself and true, and runs
                            // before exportState is rewritten.
                            videoMakingActivity.cancelExport(videoMakingActivity, true);
                            // Example: exportMode true gives "export", false gives "preview",
                            // written after cancelExport() returns.
                            videoMakingActivity.exportState = z ? "export" : "preview";
                            VideoPreviewBinding videoPreviewBinding4 = videoMakingActivity.binding;
                            if (videoPreviewBinding4 != null) {
                                videoPreviewBinding4.overlayLayout.setVisibility(View.GONE);
                                VideoPreviewBinding videoPreviewBinding5 = videoMakingActivity.binding;
                                if (videoPreviewBinding5 != null) {
                                    videoPreviewBinding5.previewControls.exportProgress.setProgress(0);
                                    VideoPreviewBinding videoPreviewBinding6 = videoMakingActivity.binding;
                                    if (videoPreviewBinding6 != null) {
                                        videoPreviewBinding6.previewControls.processMessage.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                        videoMakingActivity.startProcessing();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
