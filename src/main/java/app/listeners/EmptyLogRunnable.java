/*
 * Shared single-instance runnable whose only effect is writing one error-level log entry.
 */
package app.listeners;

import android.util.Log;

import com.zallelin.design.MainActivitys;

public final class EmptyLogRunnable implements Runnable {
    public static final EmptyLogRunnable instance = new EmptyLogRunnable();

    @Override
    public final void run() {
        Log.e("removeItem", "remove");
    }
}
