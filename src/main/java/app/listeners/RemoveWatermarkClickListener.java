/*
 * Handles a tap on the remove-watermark control of the video-making screen. While the watermark is
 * still present, it opens the reward dialog through showWatermarkRewardDialog, unless rewardDialog
 * is already showing. Once the reward has been granted, it only shows a toast. The final boolean
 * flag tells the dialog whether exportState equals "export", compared ignoring case.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.zallelin.design.VideoMakingActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class RemoveWatermarkClickListener implements View.OnClickListener {
    public final VideoMakingActivity activity;

    public RemoveWatermarkClickListener(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VideoMakingActivity owner = activity;
        // Once watermarkRemoved is set the dialog is never offered again; the tap only shows a toast.
        if (!owner.watermarkRemoved) {
            Dialog dialog = owner.rewardDialog;
            if (dialog != null) {
                Intrinsics.checkNotNull(dialog);
                // Returning here keeps a second tap from stacking another dialog over the one
                // already visible.
                if (dialog.isShowing()) {
                    return;
                }
                // The last argument to showWatermarkRewardDialog is true only when this check of
                // exportState against "export" passes; the texts are the same in every branch.
                if (StringsKt.equals(owner.exportState, "export", true)) {
                    owner.showWatermarkRewardDialog("Cancel", "Watch video to remove watermark.", owner.getString(R.string.remove_watermark_title),
                            owner.getString(R.string.reward_video_remove), true);
                } else {
                    owner.showWatermarkRewardDialog("Cancel", "Watch video to remove watermark.", owner.getString(R.string.remove_watermark_title),
                            owner.getString(R.string.reward_video_remove), false);
                }
            } else if (StringsKt.equals(owner.exportState, "export", true)) {
                owner.showWatermarkRewardDialog("Cancel", "Watch video to remove watermark.", owner.getString(R.string.remove_watermark_title),
                        owner.getString(R.string.reward_video_remove), true);
            } else {
                owner.showWatermarkRewardDialog("Cancel", "Watch video to remove watermark.", owner.getString(R.string.remove_watermark_title),
                        owner.getString(R.string.reward_video_remove), false);
            }
        } else {
            Activity activity = owner.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // 0 is Toast.LENGTH_SHORT; a null context throws naming mContext before the toast is
            // built.
            Toast.makeText(activity, "Already Rewarded!", 0).show();
        }
    }
}
