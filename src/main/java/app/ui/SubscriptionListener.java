package app.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zallelin.MyApplication;

public final class SubscriptionListener implements OnCompleteListener {
    public static final SubscriptionListener INSTANCE;

    static {
        INSTANCE = new SubscriptionListener();
    }

    @Override
    public final void onComplete(Task task) {
        MyApplication app = MyApplication.sInstance;

        Log.d("", !task.isSuccessful() ? "Not subscribed!" : "Subscribed");
    }
}
