/*
 * Handles an ActivityResult from a user-consent delete request. Only RESULT_OK counts as success:
 * it repeats the toast, the two delete broadcasts and the back navigation of
 * ConfirmDeleteListener, without the media scan.
 */
package app.media.downloads;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zallelin.globals.Globals;

public final class DeleteResultListener implements ActivityResultCallback {

    public final VideoSliderFragment preview;

    public DeleteResultListener(VideoSliderFragment preview) {
        this.preview = preview;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The raw ActivityResultCallback hands over an Object, so this cast needs the callback to
        // be registered with a contract that returns an ActivityResult.
        ActivityResult result = (ActivityResult) o;
        // A cancelled or refused request leaves the screen open with no message.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Globals.instance.showToast(preview.activity, "Deleted Successfully!");
            Intent statusIntent = new Intent("com.zallelin.BR_DELETE_STATUS");
            preview.activity.sendBroadcast(statusIntent);
            Intent videoIntent = new Intent("com.zallelin.BR_DELETE_VIDEO");
            preview.activity.sendBroadcast(videoIntent);
            preview.activity.onBackPressed();
        }
    }

}
