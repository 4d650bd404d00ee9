/*
 * Handles the create button in PlayVideoActivitys: it logs a "create_button" analytics event and
 * then passes the "create" action to the activity's shared action handler.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.zallelin.design.PlayVideoActivitys;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

public final class CreateClickListener implements View.OnClickListener {
    public final PlayVideoActivitys activity;

    public CreateClickListener(PlayVideoActivitys playVideoActivitys) {
        this.activity = playVideoActivitys;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoActivitys this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals globals = Globals.instance;
        Activity activity = this$0.activity;
        // Logging comes first; with a null context neither the event nor the action runs, and an
        // UninitializedPropertyAccessException is thrown.
        if (activity != null) {
            globals.logEvent(activity, "create_button");
            this$0.handleActionClick("create");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
