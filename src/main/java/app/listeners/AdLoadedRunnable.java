/*
 * Turns a loaded com.facebook.ads interstitial into a watermark-free export or preview for
 * VideoMakingActivity. It raises the shared AppOpenManager.isLoadingAd flag before showing the ad.
 * AppOpenAdCallback2, SliderInterstitialAdListener and WatermarkDismissRunnable lower that flag
 * again. After the ad is shown, run() hides the watermark layout, sets watermarkRemoved, and picks
 * the next step from the activity's exporting, imagesChanged and videoCreated fields together with
 * the export flag. Any exception inside the try, including one from a missing binding, is caught
 * and dropped.
 */
package app.listeners;

import android.view.View;
import android.app.Dialog;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

import app.databinding.VideoPreviewBinding;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Runs once an interstitial has loaded. It acts only while rewardDialog is showing; if the dialog
 * is already closed, the ad is never shown.
 */
public final class AdLoadedRunnable implements Runnable {
    /**
     * Activity whose dialog, binding and export fields are read and written when run() fires.
     */
    public final VideoMakingActivity activity;
    /**
     * True when the ad was requested for export and false for preview. It picks exportState in the
     * restart branch and gates the imagesChanged branch.
     */
    public final boolean export;
    public final InterstitialAd interstitialAd;

    public AdLoadedRunnable(VideoMakingActivity videoMakingActivity, InterstitialAd interstitialAd2, boolean z) {
        this.activity = videoMakingActivity;
        this.interstitialAd = interstitialAd2;
        this.export = z;
    }

    @Override
    public final void run() {
        VideoMakingActivity videoMakingActivity = this.activity;
        InterstitialAd interstitialAd2 = this.interstitialAd;
        boolean z = this.export;
        // These checks sit outside the try, so a null from the constructor escapes run() instead
        // of being swallowed.
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Intrinsics.checkNotNullParameter(interstitialAd2, "$interstitialAd");
        try {
            Log.e("watermarkCheck", "--->onAdLoaded");
            Dialog dialog = videoMakingActivity.rewardDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    // Set before show(), so the flag is already up while the ad is on screen.
                    AppOpenManager.isLoadingAd = true;
                    // The ad is shown before the binding is checked, so it still appears when the
                    // binding is missing. The missing binding then throws, and the catch below
                    // ends run().
                    interstitialAd2.show();
                    VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
                    if (videoPreviewBinding != null) {
                        // This is hidden before any of the state checks, so it applies to every
                        // branch below.
                        videoPreviewBinding.watermarkLayout.setVisibility(View.GONE);
                        // A running export is cancelled and started again without the watermark,
                        // as export or preview from the flag, with the overlay hidden and the
                        // progress at 0.
                        if (videoMakingActivity.exporting) {
                            videoMakingActivity.watermarkRemoved = true;
                            // The export is stopped before the state and views are reset, so the
                            // startExport() call at the end of this branch comes after the cancel.
                            videoMakingActivity.cancelExport(videoMakingActivity, true);
                            videoMakingActivity.exportState = z ? "export" : "preview";
                            VideoPreviewBinding videoPreviewBinding2 = videoMakingActivity.binding;
                            if (videoPreviewBinding2 != null) {
                                videoPreviewBinding2.overlayLayout.setVisibility(View.GONE);
                                VideoPreviewBinding videoPreviewBinding3 = videoMakingActivity.binding;
                                if (videoPreviewBinding3 != null) {
                                    videoPreviewBinding3.previewControls.progressBar.setProgress(0);
                                    VideoPreviewBinding videoPreviewBinding4 = videoMakingActivity.binding;
                                    if (videoPreviewBinding4 != null) {
                                        // Each branch that starts a render sets this same text
                                        // first and then calls startExport().
                                        videoPreviewBinding4.previewControls.playerView.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                        videoMakingActivity.startExport();
                                        return;
                                    }
                                    // Each nested re-read of binding throws
                                    // UninitializedPropertyAccessException if it is null, and the
                                    // outer catch absorbs that.
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else if (z) {
                            // Export request with no running export: exportState becomes "export",
                            // but startExport() runs only when imagesChanged is true. Otherwise
                            // run() ends with only the flag and state set.
                            videoMakingActivity.watermarkRemoved = true;
                            videoMakingActivity.exportState = "export";
                            if (videoMakingActivity.imagesChanged) {
                                VideoPreviewBinding videoPreviewBinding5 = videoMakingActivity.binding;
                                if (videoPreviewBinding5 != null) {
                                    videoPreviewBinding5.previewControls.playerView.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                    videoMakingActivity.startExport();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else if (videoMakingActivity.videoCreated) {
                            // Preview request: a new render starts only when videoCreated is true,
                            // with exportState "preview".
                            videoMakingActivity.watermarkRemoved = true;
                            videoMakingActivity.exportState = "preview";
                            VideoPreviewBinding videoPreviewBinding6 = videoMakingActivity.binding;
                            if (videoPreviewBinding6 != null) {
                                videoPreviewBinding6.previewControls.playerView.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                videoMakingActivity.startExport();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else {
                            // Neither export nor a created video, so only the flag is set.
                            // VideoMakingExportClickListener2 reads it on the next export tap.
                            videoMakingActivity.watermarkRemoved = true;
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
