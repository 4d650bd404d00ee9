/*
 * Shared completion callback for a Void task; it logs "Subscribed" when the task succeeded and
 * "Not subscribed!" otherwise.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zallelin.MyApplication;

public final class SubscriptionListener implements OnCompleteListener<Void> {
    public static final SubscriptionListener INSTANCE;

    static {
        // One stateless instance serves every caller.
        INSTANCE = new SubscriptionListener();
    }

    @Override
    public final void onComplete(Task<Void> task) {
        MyApplication app = MyApplication.getInstance();

        // Logged at debug level with an empty tag; any exception from the task is not logged.
        Log.d("", !task.isSuccessful() ? "Not subscribed!" : "Subscribed");
    }
}
