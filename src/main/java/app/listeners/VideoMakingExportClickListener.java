/*
 * Click handler for the two buttons of the export dialog on the video-making screen; the boolean
 * given at construction selects confirm or cancel. Confirm adds one to the stored watermark-close
 * count, sets exportState to "export", calls startExport and shows the export text on the player
 * view. Cancel clears exportState and calls onResume. The reward dialog is dismissed after either
 * button, so it must exist when the click arrives.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.utils.AppPreferences;

import app.databinding.VideoPreviewBinding;
import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class VideoMakingExportClickListener implements View.OnClickListener {
    public final boolean export;
    public final VideoMakingActivity activity;

    public VideoMakingExportClickListener(boolean firstFlag, VideoMakingActivity videoMakingActivity) {
        this.export = firstFlag;
        this.activity = videoMakingActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean firstFlag = this.export;
        VideoMakingActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (firstFlag) {
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            Activity mContext = this$0.mContext;
            if (mContext != null) {
                // The count is read through mContext and written through the activity itself. A
                // stored count of 3 becomes 4 on every confirm, whatever the watermark or ad
                // state.
                appPreferences.setWaterClose(this$0, appPreferences.getWaterClose(mContext) + 1);
                // While the watermark is on, an ad is shown first when ads are enabled. In every
                // other case the export starts at once.
                if (!this$0.watermarkRemoved) {
                    // While the watermark is still on, the ad-enabled and ad-disabled paths below
                    // run the same three steps: set exportState, call startExport, then set the
                    // export text.
                    if (AppPreferences.isAdEnabled(this$0)) {
                        if (!this$0.watermarkRemoved) {
                            // exportState is set to "export" before startExport; the interstitial
                            // follows the export.
                            this$0.exportState = "export";
                            this$0.startExport();
                            VideoPreviewBinding videoPreviewBinding0 = this$0.mBinding;
                            if (videoPreviewBinding0 != null) {
                                videoPreviewBinding0.previewControls.playerView.setText(this$0.getResources().getString(R.string.video_export_text));
                            } else {
                                // Each unset-mBinding throw comes after startExport has already
                                // been called, so the export is under way even when the label
                                // cannot be updated.
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            this$0.exportState = "export";
                            this$0.startExport();
                            VideoPreviewBinding videoPreviewBinding = this$0.mBinding;
                            if (videoPreviewBinding != null) {
                                videoPreviewBinding.previewControls.playerView.setText(this$0.getResources().getString(R.string.video_export_text));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    } else {
                        this$0.exportState = "export";
                        this$0.startExport();
                        VideoPreviewBinding videoPreviewBinding2 = this$0.mBinding;
                        if (videoPreviewBinding2 != null) {
                            videoPreviewBinding2.previewControls.playerView.setText(this$0.getResources().getString(R.string.video_export_text));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else if (!this$0.watermarkRemoved) {
                    this$0.exportState = "export";
                    this$0.showRewardAd(firstFlag);
                } else {
                    // A removed watermark reaches this branch, which starts the export directly,
                    // just as the other paths do.
                    this$0.exportState = "export";
                    this$0.startExport();
                    VideoPreviewBinding videoPreviewBinding3 = this$0.mBinding;
                    if (videoPreviewBinding3 != null) {
                        videoPreviewBinding3.previewControls.playerView.setText(this$0.getResources().getString(R.string.video_export_text));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            } else {
                // An unset mContext throws before the count is touched, and the reward dialog is
                // then not dismissed.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            // Cancel clears exportState and runs onResume again.
            this$0.exportState = "";
            this$0.onResume();
        }
        // rewardDialog must be non-null. It is dismissed after either branch, including after
        // showRewardAd or startVideoExport.
        Dialog dialog = this$0.rewardDialog;
        // A null rewardDialog throws here only after the button's work has run, so the export or
        // the resume has already happened.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
