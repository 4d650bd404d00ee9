/*
 * Shows a generic "Something went wrong!" toast for InstaCropActivity through the shared Globals
 * helper, packaged as a Runnable; it uses the activity's getContext() and changes no state.
 */
package app.listeners;

import com.zallelin.design.InstaCropActivity;
import com.zallelin.globals.Globals;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorRunnable implements Runnable {

    public ShowErrorRunnable(InstaCropActivity instaCropActivity) {
        this.activity = instaCropActivity;
    }

    public final InstaCropActivity activity;

    @Override
    public final void run() {
        InstaCropActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Globals.instance.showToast(this$0.getContext(), "Something went wrong!");
    }
}
