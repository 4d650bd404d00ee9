/*
 * Deletes the media item at the fragment's current position once the user confirms in the delete
 * dialog. The item's path becomes a media URI through Globals and is removed with the
 * ContentResolver. On success the app is told through two broadcasts and the screen goes back.
 * When the platform refuses with a SecurityException, a system consent request is launched through
 * the fragment's deleteRequestLauncher instead. DeleteResultListener repeats the success steps
 * when such a request returns RESULT_OK.
 */
package app.media.downloads;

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

import com.zallelin.globals.Globals;

import java.io.File;
import java.util.ArrayList;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class ConfirmDeleteListener implements View.OnClickListener {

    public final VideoSliderFragment preview;

    public final Dialog dialog;

    public ConfirmDeleteListener(VideoSliderFragment preview, Dialog dialog) {
        this.preview = preview;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Globals globals = Globals.instance;
        globals.playSound(preview.activity, R.raw.button_tap);
        // The dialog is dismissed before the delete, so it is gone whether the delete succeeds,
        // needs consent or ends with nothing done.
        dialog.dismiss();
        // currentPosition must be a valid index into videoList. The same File is used for the URI
        // and for the media scan below.
        File file = new File(preview.videoList.get(preview.currentPosition).getFilePath());
        Uri uri = globals.getMediaUri(preview.activity, file);
        Context context = preview.activity;
        ActivityResultLauncher<IntentSenderRequest> launcher = preview.deleteRequestLauncher;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // The returned row count is not checked, so every call that does not throw takes the
            // success path.
            contentResolver.delete(uri, null, null);
            globals.showToast(preview.activity, "Deleted Successfully!");
            globals.scanFile(preview.activity, file);
            Intent statusIntent = new Intent("com.zallelin.BR_DELETE_STATUS");
            preview.activity.sendBroadcast(statusIntent);
            Intent videoIntent = new Intent("com.zallelin.BR_DELETE_VIDEO");
            preview.activity.sendBroadcast(videoIntent);
            preview.activity.onBackPressed();
        } catch (SecurityException e) {
            // Ask the user for permission to delete media the app does not own
            int sdk = Build.VERSION.SDK_INT;
            PendingIntent pendingIntent;
            // On API 30 and above a delete request is built for the single URI, whatever kind of
            // SecurityException was thrown.
            if (sdk >= 30) {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
            } else if (sdk >= 29 && e instanceof RecoverableSecurityException) {
                // On API 29 only a RecoverableSecurityException carries a user action whose intent
                // asks for consent.
                pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
            } else {
                pendingIntent = null;
            }
            // Below API 29, or for a plain SecurityException on 29, pendingIntent stays null and
            // the tap ends with nothing deleted and no message.
            if (pendingIntent != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                launcher.launch(new IntentSenderRequest.Builder(intentSender).build(), null);
            }
        }
    }

}
