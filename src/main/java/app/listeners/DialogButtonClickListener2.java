/*
 * Handles a button on the reward dialog of the video-making screen. It clears the pending-reward
 * flag, and unless an export is already running it does one of two things. With showAd true it
 * increments a stored counter and then either saves the existing output or prepares a fresh export
 * and relabels the export button. With showAd false it clears exportState and calls onResume. On
 * every path it then plays a tap sound and dismisses the reward dialog, which must be non-null.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.databinding.VideoPreviewBinding;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final VideoMakingActivity activity;
    public final boolean showAd;

    /**
     * showAd is fixed for each listener instance and decides which branch onClick takes.
     */
    public DialogButtonClickListener2(VideoMakingActivity activity, boolean showAd) {
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public final void onClick(View view) {
        VideoMakingActivity activity = this.activity;
        boolean showAd = this.showAd;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This is cleared before the exporting check, so it is reset even when an export is
        // running and nothing else changes.
        activity.rewardPending = false;
        // While exporting, neither export nor resume is triggered; only the sound and dismissal
        // below run.
        if (!activity.exporting) {
            activity.exitRequested = false;
            if (showAd) {
                AppPreferences prefs = AppPreferences.INSTANCE;
                Activity context = activity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }

                // A read-then-write increment: a stored 2 becomes 3. The value is read through the
                // stored context and written through the activity.
                int waterClose = prefs.getWaterClose(context);
                prefs.setWaterClose(activity, waterClose + 1);
                // Once a video was created or processing completed, unchanged images save the
                // existing output and changed ones are exported again. Otherwise
                // startVideoExport is always called.
                if (!activity.videoCreated) {
                    if (activity.processCompleted) {
                        if (!activity.imagesChanged) {
                            // exportState is set before saveVideo or startVideoExport, so those
                            // calls see "export".
                            activity.exportState = "export";
                            activity.saveVideo(activity.outputVideoPath);
                        } else {
                            activity.exportState = "export";
                            // prepareExport runs before the label change. The binding must already
                            // be set, or an uninitialized-property exception is thrown after the
                            // export has been prepared.
                            activity.prepareExport();
                            VideoPreviewBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }

                            binding.previewControls.exportButton.setText(activity.getResources().getString(R.string.video_export_text));
                        }
                    } else {
                        activity.exportState = "export";
                        activity.prepareExport();
                        VideoPreviewBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        binding.previewControls.exportButton.setText(activity.getResources().getString(R.string.video_export_text));
                    }
                } else {
                    if (!activity.imagesChanged) {
                        activity.exportState = "export";
                        activity.saveVideo(activity.outputVideoPath);
                    } else {
                        activity.exportState = "export";
                        activity.prepareExport();
                        VideoPreviewBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        binding.previewControls.exportButton.setText(activity.getResources().getString(R.string.video_export_text));
                    }
                }
            } else {
                // exportState is cleared before onResume is called directly, so that call sees no
                // "export" state.
                activity.exportState = "";
                activity.onResume();
            }
        }

        // The sound and dismissal run on every path, including the exporting case; a null
        // rewardDialog makes checkNotNull throw before dismiss.
        Globals globals = Globals.instance;
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        globals.playSound(context, R.raw.button_tap);
        Dialog dialog = activity.rewardDialog;
        Intrinsics.checkNotNull(dialog);

        dialog.dismiss();
    }
}
