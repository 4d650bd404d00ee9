/*
 * Deletes the video at the activity's filePath from the media store. A direct ContentResolver
 * delete is tried first; on success the method reports the deletion, rescans, broadcasts and
 * leaves the screen. If a SecurityException is thrown, a system consent prompt is launched through
 * the activity's deleteResultLauncher instead.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.globals.Globals;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

/**
 * Listener that handles delete-video flow in PlayMyVideoActivity.
 */
public final class DeleteVideoClickListener implements View.OnClickListener {

    public final PlayMyVideoActivity activity;

    public DeleteVideoClickListener(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final PlayMyVideoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Globals.instance.playSound(activity.context, R.raw.button_tap);
        Dialog dialog = activity.progressDialog;
        Intrinsics.checkNotNull(dialog);
        // checkNotNull throws if progressDialog was never created, which stops the delete before
        // it starts.
        dialog.dismiss();

        File toDelete = new File(activity.filePath);
        Uri mediaUri = Globals.instance.getMediaUri(activity.context, toDelete);
        Context context = activity.context;
        ActivityResultLauncher<IntentSenderRequest> launcher = activity.deleteResultLauncher;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // Try to delete via ContentResolver first
            if (contentResolver.delete(mediaUri, null, null) <= 0) {
                return;
            }
            Activity toastContext = activity.context;
            Globals.instance.showToast(toastContext, "Deleted Successfully!");
            // The rescan lets the media index drop the deleted file. The broadcast then notifies
            // receivers of the delete-video action before onBackPressed closes the screen.
            Globals.instance.scanFile(activity.context, toDelete);
            Intent localIntent = new Intent("com.zallelin.BR_DELETE_VIDEO");
            activity.context.sendBroadcast(localIntent);
            activity.context.onBackPressed();
        } catch (SecurityException e) {
            PendingIntent intentSender = null;

            // On SDK 30 and up, a delete request is built for this single URI whatever the
            // exception type. On SDK 29, only a RecoverableSecurityException yields an intent. On
            // older versions, or for a plain SecurityException on 29, intentSender stays null and
            // nothing is shown.
            if (Build.VERSION.SDK_INT >= 30) {
                ArrayList<Uri> uriList = new ArrayList<Uri>();
                uriList.add(mediaUri);
                intentSender = MediaStore.createDeleteRequest(contentResolver, uriList);
            } else if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                // handle pre-R RecoverableSecurityException
                intentSender = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
            }

            if (intentSender != null) {
                IntentSender sender = intentSender.getIntentSender();
                // The user's answer comes back through deleteResultLauncher's registered callback,
                // not through this method.
                launcher.launch(new IntentSenderRequest.Builder(sender).build());
            }
            return;
        }
    }
}
