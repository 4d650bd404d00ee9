package app.listeners;

import android.app.Dialog;

import androidx.core.app.ActivityCompat;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;

import java.util.Arrays;

/**
 * Dismisses the dialog, then asks for the required permissions or starts the download.
 */
public final class PermissionRequestTask implements Runnable {
    private final Dialog dialog;
    private final PlayVideoActivitys activity;

    public PermissionRequestTask(Dialog dialog, PlayVideoActivitys activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // Cleared before the request, so the finished reward step is not entered again; the
        // premium template stays unlocked for this screen.
        activity.nextScreen = "";
        activity.isPremiumUnlocked = true;
        Globals globals = Globals.INSTANCE;
        String[] permissions = Globals.permissions;
        // A copy is passed, so hasPermissions cannot alter the shared Globals array.
        if (!globals.hasPermissions(activity.mContext, Arrays.copyOf(permissions, permissions.length))) {
            // 12345 is the request code the permission result callback receives.
            ActivityCompat.requestPermissions(activity.mContext, permissions, 12345);
        } else if (!activity.isDownloadRunning) {
            activity.handlePrimaryAction();
        }
    }
}
