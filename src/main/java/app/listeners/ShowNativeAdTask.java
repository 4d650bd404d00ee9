/*
 * A runnable that checks whether a main-screen list position still holds an empty ad slot. If it
 * does, the runnable posts a shared runnable to the UI thread.
 */
package app.listeners;

import android.app.Activity;

import com.zallelin.design.MainActivitys;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNativeAdTask implements Runnable {
    public final int position;
    public final MainActivitys activity;

    public ShowNativeAdTask(int position, MainActivitys activity) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int position = this.position;
        MainActivitys activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Positions -1 and 1 and any index past the end are skipped, and only a null entry (the ad
        // placeholder) passes. For example, position 9 with a null items[9] posts the runnable.
        if (position != -1 && position != 1 && position < activity.items.size() && activity.items.get(position) == null) {
            Activity context = activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            } else {
                context.runOnUiThread(EmptyLogRunnable.instance);
            }
        }
    }
}
