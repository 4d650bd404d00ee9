/*
 * Reacts to an activity result on the my-video player screen. When the result is OK, it shows a
 * deletion toast, broadcasts the delete-video action and goes back.
 */
package app.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zallelin.design.PlayMyVideoActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

public final class PlayMyVideoResultCallback implements ActivityResultCallback {
    public final PlayMyVideoActivity activity;

    public PlayMyVideoResultCallback(PlayMyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // -1 is Activity.RESULT_OK; any other result, such as a cancellation, leaves the screen as
        // it is.
        if (((ActivityResult) result).getResultCode() == -1) {
            Globals.instance.showToast(this.activity.context, "Deleted Successfully!");
            this.activity.sendBroadcast(new Intent("com.zallelin.BR_DELETE_VIDEO"));
            this.activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
