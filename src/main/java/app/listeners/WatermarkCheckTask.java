package app.listeners;

import android.app.Dialog;
import android.util.Log;

import app.databinding.VideoPreviewBinding;
import c.h.b.e.a.l_2;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppOpenManager;

import l.l.b.d_2;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class WatermarkCheckTask implements Runnable {
    public final VideoMakingActivity activity;
    /**
     * True selects the export path, false the preview path.
     */
    public final boolean exportMode;
    public final l_2 interstitialAd;

    public WatermarkCheckTask(VideoMakingActivity videoMakingActivity, l_2 l_22, boolean z) {
        this.activity = videoMakingActivity;
        this.interstitialAd = l_22;
        this.exportMode = z;
    }

    @Override
    public final void run() {
        VideoMakingActivity videoMakingActivity = this.activity;
        l_2 l_22 = this.interstitialAd;
        boolean z = this.exportMode;
        d_2.e(videoMakingActivity, "this$0");
        d_2.e(l_22, "$mInterstitialAd");
        // Any exception, including the NullPointerException from throw null when binding is
        // missing, is caught and dropped; changes made before it stay.
        try {
            Log.e("watermarkCheck", "--->GoogleonAdLoaded");
            // The dialog check gates everything: with no dialog, or one already closed, f() is
            // never called and no state changes.
            Dialog dialog2 = videoMakingActivity.adLoadingDialog;
            if (dialog2 != null) {
                d_2.c(dialog2);
                // Only show the ad while the loading dialog is still visible
                if (dialog2.isShowing()) {
                    // Set before f() so the flag is already true while that call runs.
                    AppOpenManager.isLoadingAd = true;
                    l_22.f();
                    VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
                    if (videoPreviewBinding != null) {
                        // 8 is View.GONE; the watermark is hidden on every path from here.
                        videoPreviewBinding.watermarkLayout.setVisibility(8);
                        // Not playing: export starts processing only if isExportPending; preview
                        // starts it only if isPreviewPending, else just marks watermarkRemoved.
                        if (!videoMakingActivity.isPlaying) {
                            if (z) {
                                videoMakingActivity.watermarkRemoved = true;
                                videoMakingActivity.pendingAction = "export";
                                // Without a pending export, pendingAction is still set to export
                                // but nothing starts.
                                if (videoMakingActivity.isExportPending) {
                                    VideoPreviewBinding videoPreviewBinding2 = videoMakingActivity.binding;
                                    if (videoPreviewBinding2 != null) {
                                        videoPreviewBinding2.previewControls.processMessage.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                        videoMakingActivity.startProcessing();
                                        return;
                                    }
                                    d_2.l("mBinding");
                                    throw null;
                                }
                                return;
                            } else if (!videoMakingActivity.isPreviewPending) {
                                videoMakingActivity.watermarkRemoved = true;
                                return;
                            } else {
                                videoMakingActivity.watermarkRemoved = true;
                                videoMakingActivity.pendingAction = "preview";
                                VideoPreviewBinding videoPreviewBinding3 = videoMakingActivity.binding;
                                if (videoPreviewBinding3 != null) {
                                    videoPreviewBinding3.previewControls.processMessage.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                    videoMakingActivity.startProcessing();
                                    return;
                                }
                                d_2.l("mBinding");
                                throw null;
                            }
                        } else {
                            // While playing, playback stops, the overlay is hidden and progress
                            // reset to 0 before processing starts for either mode.
                            videoMakingActivity.watermarkRemoved = true;
                            VideoMakingActivity.setPlaying(videoMakingActivity, false);
                            videoMakingActivity.pendingAction = z ? "export" : "preview";
                            VideoPreviewBinding videoPreviewBinding4 = videoMakingActivity.binding;
                            if (videoPreviewBinding4 != null) {
                                videoPreviewBinding4.overlayLayout.setVisibility(8);
                                VideoPreviewBinding videoPreviewBinding5 = videoMakingActivity.binding;
                                if (videoPreviewBinding5 != null) {
                                    videoPreviewBinding5.previewControls.exportProgress.setProgress(0);
                                    VideoPreviewBinding videoPreviewBinding6 = videoMakingActivity.binding;
                                    if (videoPreviewBinding6 != null) {
                                        // Every path that starts processing first sets this same
                                        // watermark export message.
                                        videoPreviewBinding6.previewControls.processMessage.setText(videoMakingActivity.getResources().getString(R.string.video_export_text_water));
                                        videoMakingActivity.startProcessing();
                                        return;
                                    }
                                    d_2.l("mBinding");
                                    throw null;
                                }
                                d_2.l("mBinding");
                                throw null;
                            }
                            d_2.l("mBinding");
                            throw null;
                        }
                    } else {
                        d_2.l("mBinding");
                        throw null;
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
