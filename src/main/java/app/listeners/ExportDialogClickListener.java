package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import app.databinding.VideoPreviewBinding;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

final public class ExportDialogClickListener implements View.OnClickListener {
    public final VideoMakingActivity activity;
    public final boolean shouldExport;

    /**
     * Handles both export dialog buttons. When shouldExport is false, exportState is cleared and
     * onResume is called.
     */
    @Override
    public final void onClick(View view) {
        VideoMakingActivity vMEditActivity = this.activity;
        boolean shouldExport = this.shouldExport;
        // Both dialog flags are cleared on every click, even after a cancelled export.
        vMEditActivity.rewardDialogPending = false;
        vMEditActivity.rewardDialogPending = false;
        // A cancelled export skips all actions, but the tap sound and the dismiss below still run.
        if (!vMEditActivity.cancelled) {
            if (shouldExport) {
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                Activity activity2 = vMEditActivity.mContext;
                // Each export click adds one to the close counter. The counter is read through
                // mContext and written through the activity itself.
                appPreferences.setWaterClose(vMEditActivity, appPreferences.getWaterClose(activity2) + 1);
                // While the watermark is on, an ad runs first when ads are enabled; with ads
                // disabled, or once the watermark is removed, the export starts at once.
                if (!vMEditActivity.watermarkRemoved) {
                    if (AppPreferences.isAdEnabled(vMEditActivity)) {
                        if (!vMEditActivity.watermarkRemoved) {
                            vMEditActivity.exportState = "export";
                            vMEditActivity.showRewardAd(shouldExport);
                        } else {
                            vMEditActivity.exportState = "export";
                            // exportState is set before startVideoExport, and the status text
                            // switches to the export text afterwards.
                            vMEditActivity.startExport();
                            VideoPreviewBinding binding = vMEditActivity.mBinding;
                            binding.previewControls.thumbnailImage.setText(vMEditActivity.getResources().getString(R.string.video_export_text));
                        }
                    } else {
                        vMEditActivity.exportState = "export";
                        vMEditActivity.startExport();
                        VideoPreviewBinding binding = vMEditActivity.mBinding;
                        binding.previewControls.thumbnailImage.setText(vMEditActivity.getResources().getString(R.string.video_export_text));
                    }
                } else if (!vMEditActivity.watermarkRemoved) {
                    vMEditActivity.exportState = "export";
                    vMEditActivity.showRewardAd(shouldExport);
                } else {
                    vMEditActivity.exportState = "export";
                    vMEditActivity.startExport();
                    VideoPreviewBinding binding = vMEditActivity.mBinding;
                    binding.previewControls.thumbnailImage.setText(vMEditActivity.getResources().getString(R.string.video_export_text));
                }
            } else {
                vMEditActivity.exportState = "";
                vMEditActivity.onResume();
            }
        }
        Globals globals = Globals.instance;
        Activity activity3 = vMEditActivity.mContext;
        globals.playSound(activity3, R.raw.button_tap);
        // rewardDialog must be non-null, because it is dismissed on every path, including after a
        // cancel.
        Dialog dialog = vMEditActivity.rewardDialog;
        dialog.dismiss();
    }

    public ExportDialogClickListener(VideoMakingActivity videoMakingActivity, boolean shouldExport) {
        this.activity = videoMakingActivity;
        this.shouldExport = shouldExport;
    }
}
