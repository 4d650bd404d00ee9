/*
 * Accept handler for the main screen's policy dialog: closes the dialog, stores acceptance in
 * AppPreferences through the activity's context, then calls showTooltip.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zallelin.design.MainActivitys;
import com.zallelin.utils.AppPreferences;

public final class MainPolicyClickListener implements View.OnClickListener {
    public final MainActivitys activity;
    public final Dialog dialog;

    public MainPolicyClickListener(Dialog dialog2, MainActivitys mainActivitys) {
        this.dialog = dialog2;
        this.activity = mainActivitys;
    }

    public final void onClick(View view) {
        Dialog dialog2 = this.dialog;
        MainActivitys mainActivitys = this.activity;
        Intrinsics.checkNotNullParameter(dialog2, "$dialogPolicy");
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        // The dialog is dismissed first, so it closes even when context is unset and the method
        // then throws.
        dialog2.dismiss();
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Activity context = mainActivitys.context;
        // If context is null, the Kotlin helper throws UninitializedPropertyAccessException naming
        // mContext, and neither the preference nor the tooltip is touched. The throw null after it
        // is never reached.
        if (context != null) {
            appPreferences.setPolicyAccepted(context, true);
            mainActivitys.showTooltip();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
