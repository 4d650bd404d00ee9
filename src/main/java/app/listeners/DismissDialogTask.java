/*
 * Resets the download progress bar to zero and closes the download dialog.
 */
package app.listeners;

import android.app.Dialog;

import com.zallelin.design.PlayVideoActivitys;

/**
 * Resets the download progress and dismisses the download dialog.
 */
public final class DismissDialogTask implements Runnable {
    private final PlayVideoActivitys activity;

    public DismissDialogTask(PlayVideoActivitys activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindingTask.progressDownloadVideo.setProgress(0);
        // downloadDialog must be non-null when this runs.
        Dialog dialog = activity.downloadDialog;
        dialog.dismiss();
    }
}
