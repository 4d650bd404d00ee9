package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.databinding.VideoMakingBinding;
import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Handles the dialog button that either starts export, optionally counting an ad close, or resumes
 * editing.
 */
public final class DialogButtonClickListener2 implements View.OnClickListener {
    public final VideoMakingActivity activity;
    public final boolean showAd;

    public DialogButtonClickListener2(VideoMakingActivity activity, boolean showAd) {
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public final void onClick(View view) {
        VideoMakingActivity activity = this.activity;
        boolean showAd = this.showAd;
        int STORAGE_PERMISSION_REQUEST_CODE = VideoMakingActivity.STORAGE_PERMISSION_REQUEST_CODE;
        l.l.b.d_2.e(activity, "this$0");
        // Cleared on every click, even when an export is already running.
        activity.isExportPending = false;
        // While exporting, all export logic is skipped, but the sound and dismiss below still run.
        if (!activity.isExporting) {
            activity.isNavigating = false;
            if (showAd) {
                AppPreferences prefs = AppPreferences.INSTANCE;
                Activity context = activity.context;
                if (context == null) {
                    l.l.b.d_2.l("mContext");
                    throw null;
                }

                // The counter is read through the stored context and written through the activity,
                // one higher each time.
                int waterClose = prefs.getWaterClose(context);
                prefs.setWaterClose(activity, waterClose + 1);
                // If the user has exported before or saving is enabled, export readiness decides
                // the path. Otherwise prepareExport is always called.
                if (!activity.hasExportedOnce) {
                    if (activity.isSaveEnabled) {
                        if (!activity.isExportReady) {
                            // pendingAction is set before launchExport or prepareExport, so those
                            // calls see "export".
                            activity.pendingAction = "export";
                            activity.launchExport(activity.exportLauncher);
                        } else {
                            activity.pendingAction = "export";
                            activity.prepareExport();
                            VideoMakingBinding binding = activity.binding;
                            if (binding == null) {
                                l.l.b.d_2.l("mBinding");
                                throw null;
                            }

                            binding.previewControls.exportButton.setText(activity.getResources().getString(R.string.video_export_text));
                        }
                    } else {
                        activity.pendingAction = "export";
                        activity.prepareExport();
                        VideoMakingBinding binding = activity.binding;
                        if (binding == null) {
                            l.l.b.d_2.l("mBinding");
                            throw null;
                        }

                        binding.previewControls.exportButton.setText(activity.getResources().getString(R.string.video_export_text));
                    }
                } else {
                    if (!activity.isExportReady) {
                        activity.pendingAction = "export";
                        activity.launchExport(activity.exportLauncher);
                    } else {
                        activity.pendingAction = "export";
                        activity.prepareExport();
                        VideoMakingBinding binding = activity.binding;
                        if (binding == null) {
                            l.l.b.d_2.l("mBinding");
                            throw null;
                        }

                        binding.previewControls.exportButton.setText(activity.getResources().getString(R.string.video_export_text));
                    }
                }
            } else {
                // Without an ad, any pending action is dropped and onResume is called directly.
                activity.pendingAction = "";
                activity.onResume();
            }
        }

        Globals globals = Globals.instance;
        Activity context = activity.context;
        if (context == null) {
            l.l.b.d_2.l("mContext");
            throw null;
        }

        globals.playSound(context, R.raw.button_tap);
        Dialog dialog = activity.dialog;
        // The dialog must already exist; every click dismisses it.
        l.l.b.d_2.c(dialog);

        dialog.dismiss();
    }
}
