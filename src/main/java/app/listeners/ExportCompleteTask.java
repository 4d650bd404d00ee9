/*
 * Finishes an export on a VideoMakingActivity by hiding the overlay and export controls, moving
 * the preview onto the newly written file, and then deciding between playing, pausing and opening
 * the result. It reads and writes many activity fields that the click listeners here also use,
 * among them paused, exportState, successDialog, resumeRetry, exporting and cancelled. It touches
 * views and creates a Handler, so it must run on a thread with a Looper, normally the main thread.
 * An unset binding or context ends the run with an UninitializedPropertyAccessException from the
 * Kotlin runtime, and any steps already done stay done.
 */
package app.listeners;

import android.view.View;
import android.app.Activity;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.util.Log;

import app.databinding.VideoPreviewBinding;

import com.zallelin.design.VideoMakingActivity;
import com.zallelin.globals.Globals;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Runs after an export has written filePath. It points the preview at the new file and deletes the
 * previous output. Then it picks play, pause or the result screen from exportState, paused
 * and the result dialog.
 */
public final class ExportCompleteTask implements Runnable {
    /**
     * Path of the file the export just wrote; it becomes both previousOutputPath and
     * outputVideoPath.
     */
    public final String filePath;
    public final VideoMakingActivity activity;

    @Override
    final public void run() {
        VideoMakingActivity videoMakingActivity = this.activity;
        String filePath = this.filePath;
        Intrinsics.checkNotNullParameter(videoMakingActivity, "this$0");
        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        // processCompleted is set before any binding check, so it stays true even if a later check
        // throws.
        videoMakingActivity.processCompleted = true;
        // The watermark layout is shown again unless watermarkRemoved is set.
        if (!videoMakingActivity.watermarkRemoved) {
            VideoPreviewBinding videoPreviewBinding = videoMakingActivity.binding;
            if (videoPreviewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            videoPreviewBinding.watermarkLayout.setVisibility(View.VISIBLE);
        }
        VideoPreviewBinding videoPreviewBinding2 = videoMakingActivity.binding;
        if (videoPreviewBinding2 != null) {
            videoPreviewBinding2.overlayLayout.setVisibility(View.GONE);
            Activity context = videoMakingActivity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // stringPlus joins the folder path and instaFileName with no separator, so
            // getCreatedFolderPath must end with one; the file at that path is deleted if it
            // exists.
            String createdFilePath = Intrinsics.stringPlus(Globals.instance.getCreatedFolderPath(context), videoMakingActivity.instaFileName);
            File file = new File(createdFilePath);
            if (file.exists()) {
                file.delete();
            }
            Log.i("mobile-ffmpeg", "Command execution completed successfully.");
            VideoPreviewBinding videoPreviewBinding3 = videoMakingActivity.binding;
            if (videoPreviewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            videoPreviewBinding3.exportControls.rootLayout.setVisibility(View.GONE);
            VideoPreviewBinding videoPreviewBinding4 = videoMakingActivity.binding;
            if (videoPreviewBinding4 != null) {
                videoPreviewBinding4.previewControls.progressBar.setProgress(0);
                // Kind 1 is ThumbnailUtils.MINI_KIND, so the thumbnail is a small frame taken from
                // the new file.
                videoMakingActivity.thumbnail = ThumbnailUtils.createVideoThumbnail(filePath, 1);
                // The output of the previous export is deleted before its path is replaced, so
                // only the latest export is kept on disk.
                if (new File(videoMakingActivity.previousOutputPath).exists()) {
                    new File(videoMakingActivity.previousOutputPath).delete();
                }
                videoMakingActivity.previousOutputPath = "";
                videoMakingActivity.previousOutputPath = filePath;
                videoMakingActivity.outputVideoPath = filePath;
                Log.e("outputvideo: ", videoMakingActivity.outputVideoPath);
                // savedPosition is reset to 0 before refreshPreview and resetPlayer are called, so
                // the preview starts at the beginning of the new file.
                videoMakingActivity.savedPosition = 0L;
                videoMakingActivity.refreshPreview();
                videoMakingActivity.resetPlayer();
                // ActivityUiTask runs 20 ms later on a Handler bound to this thread's Looper,
                // after the rest of this method has returned.
                new Handler().postDelayed(new ActivityUiTask(videoMakingActivity), 20L);
                resultHandling:
                {
                    // Decision order: a stopped activity always pauses, and an open result dialog
                    // pauses. Otherwise exportState decides.
                    if (!videoMakingActivity.paused) {
                        // break resultHandling leaves the whole block, so while the dialog is
                        // showing none of the exportState cases run and exportState keeps its
                        // value.
                        if (videoMakingActivity.successDialog != null) {
                            Intrinsics.checkNotNull(videoMakingActivity.successDialog);
                            if (videoMakingActivity.successDialog.isShowing()) {
                                videoMakingActivity.setPlayback(false);
                                break resultHandling;
                            }
                        }
                        if (videoMakingActivity.successDialog != null) {
                            Intrinsics.checkNotNull(videoMakingActivity.successDialog);
                            if (videoMakingActivity.successDialog.isShowing()) {
                                videoMakingActivity.setPlayback(false);
                            } else if (!StringsKt.equals(videoMakingActivity.exportState, "preview", true)) {
                                // "export" opens the result and keeps its value. Any other value
                                // except preview plays unless stopped, shows the result, and
                                // clears exportState.
                                if (Intrinsics.areEqual(videoMakingActivity.exportState, "export")) {
                                    videoMakingActivity.showResult(filePath);
                                } else {
                                    if (videoMakingActivity.paused) {
                                        videoMakingActivity.setPlayback(false);
                                    } else {
                                        videoMakingActivity.resumeRetry = true;
                                        videoMakingActivity.showResult(filePath);
                                    }
                                    // The cleared value matches neither "preview" nor "export", so
                                    // the next completion without a new state also takes this
                                    // branch and shows the result.
                                    videoMakingActivity.exportState = "";
                                }
                            } else if (videoMakingActivity.paused) {
                                videoMakingActivity.setPlayback(false);
                            } else {
                                // In preview mode the finished file plays in place and no result
                                // is opened; exportState stays "preview" for the next completion.
                                videoMakingActivity.setPlayback(true);
                                videoMakingActivity.resumeRetry = true;
                            }
                        } else if (!StringsKt.equals(videoMakingActivity.exportState, "preview", true)) {
                            // Only the "preview" match ignores case; this one is exact, so a value
                            // such as "EXPORT" takes the else branch, which shows the result and
                            // then clears exportState.
                            if (Intrinsics.areEqual(videoMakingActivity.exportState, "export")) {
                                videoMakingActivity.showResult(filePath);
                            } else {
                                if (videoMakingActivity.paused) {
                                    videoMakingActivity.setPlayback(false);
                                } else {
                                    videoMakingActivity.resumeRetry = true;
                                    videoMakingActivity.showResult(filePath);
                                }
                                videoMakingActivity.exportState = "";
                            }
                        } else if (videoMakingActivity.paused) {
                            videoMakingActivity.setPlayback(false);
                        } else {
                            videoMakingActivity.setPlayback(true);
                            videoMakingActivity.resumeRetry = true;
                        }
                    } else {
                        // The stopped case leaves exportState untouched, so the same state is
                        // still set when the next completion runs.
                        videoMakingActivity.setPlayback(false);
                    }
                }
                // resumeRetry is set only while the screen is in front.
                if (!videoMakingActivity.paused) {
                    videoMakingActivity.resumeRetry = true;
                } else {
                    videoMakingActivity.resumeRetry = false;
                }
                // With exporting cleared, PreviewClickListener takes its play path again instead
                // of setting exportState to "preview".
                videoMakingActivity.exporting = false;
                videoMakingActivity.exporting = false;
                Globals.isAppInForeground = false;
                // cancelled is cleared so the next export starts without it set.
                videoMakingActivity.cancelled = false;
                VideoPreviewBinding videoPreviewBinding5 = videoMakingActivity.binding;
                if (videoPreviewBinding5 != null) {
                    // The status text goes back to the export text; an unset binding throws
                    // instead.
                    videoPreviewBinding5.previewControls.actionText.setText(videoMakingActivity.getResources().getString(R.string.video_export_text));
                    return;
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

    public ExportCompleteTask(VideoMakingActivity videoMakingActivity, String filePath) {
        activity = videoMakingActivity;
        this.filePath = filePath;
    }
}
