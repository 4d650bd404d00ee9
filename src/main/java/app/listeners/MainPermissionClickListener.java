/*
 * Accept button of the policy dialog on the main screen. After the tap sound, it dismisses the
 * dialog and stores in preferences that the policy was accepted. If the storage permissions are
 * not all granted, it also marks the activity's pending action and requests them with request code
 * 12345. Each step reads the activity's context again and throws an uninitialized-property error
 * if it is null, so the dialog may already be gone when that happens.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;
import com.zallelin.utils.AppPreferences;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MainPermissionClickListener implements View.OnClickListener {
    public final MainActivitys activity;
    public final Dialog dialog;

    public MainPermissionClickListener(MainActivitys activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivitys activity = this.activity;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialogPolicy");
        Globals globals = Globals.instance;
        Activity context = activity.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(context, R.raw.button_tap);
        dialog.dismiss();
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Activity policyContext = activity.context;
        if (policyContext != null) {
            // Acceptance is stored before the permission check, so it stays recorded even if the
            // permissions are later denied.
            appPreferences.setPolicyAccepted(policyContext, true);
            Activity permissionContext = activity.context;
            if (permissionContext != null) {
                String[] permissions = Globals.storagePermissions;
                // hasPermissions receives a copy of the static array. If every permission is
                // already granted, the click ends here with no request and no pending action.
                if (!globals.hasPermissions(permissionContext, (String[]) Arrays.copyOf(permissions, permissions.length))) {
                    // Marked only when a permission request actually follows; the result then shows
                    // the tooltip.
                    activity.pendingAction = "PermissionAccept";
                    Activity requestContext = activity.context;
                    if (requestContext != null) {
                        // The request uses the static array itself; the copy above served only the
                        // check.
                        ActivityCompat.requestPermissions(requestContext, permissions, 12345);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
