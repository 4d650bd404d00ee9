/*
 * Runnable that dismisses the main activity's tooltip when one is currently set.
 */
package app.listeners;

import com.tooltip.Tooltip;
import com.zallelin.design.MainActivitys;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogTask2 implements Runnable
{
    public final MainActivitys activity;

    public DismissDialogTask2(MainActivitys mainActivitys)
    {
        this.activity = mainActivitys;
    }

    @Override
    public final void run()
    {
        MainActivitys mainActivitys = this.activity;
        Intrinsics.checkNotNullParameter(mainActivitys, "this$0");
        Tooltip tooltip = mainActivitys.tooltip;
        // The tooltip field can be null when none has been created, so the dismiss is skipped in
        // that case instead of failing.
        if (tooltip != null)
        {
            tooltip.dismiss();
        }
    }
}
