/*
 * Click handler for the status saver button on the main screen. It plays the tap sound and records
 * StatusSaver as the activity's pendingAction. It then checks the storage permissions held in
 * Globals: if any are missing it requests them, otherwise it opens the status saver directly. Each
 * read of mContext throws if that property is unset.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.zallelin.design.MainActivitys;
import com.zallelin.globals.Globals;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class MainStatusSaverClickListener implements View.OnClickListener {
    public final MainActivitys activity;

    public MainStatusSaverClickListener(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    @Override
    public final void onClick(View view) {
        MainActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.INSTANCE;
        Activity mContext = this$0.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        globals.playSound(mContext, R.raw.button_tap);
        // The action is marked before the permission check, so a granted request still opens the
        // status saver.
        this$0.pendingAction = "StatusSaver";
        Activity mActivity = this$0.mContext;
        if (mActivity != null) {
            String[] storagePermissions = Globals.storagePermissions;
            // hasPermissions receives a copy of the shared static storagePermissions array, so
            // nothing done to its varargs array can reach the shared one; the request call below
            // passes the original array.
            if (!globals.hasPermissions(mActivity, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
                Activity mActivity2 = this$0.mContext;
                if (mActivity2 != null) {
                    // Only the permission request is sent in this branch; openStatusSaver is not
                    // called here.
                    ActivityCompat.requestPermissions(mActivity2, storagePermissions, 12345);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else {
                this$0.openStatusSaver();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
