/*
 * Runnable that moves onto the main activity's UI thread and runs a MainActivitysUiRunnable there.
 */
package app.listeners;

import com.zallelin.design.MainActivitys;

public final class MainActivityUiRunnable implements Runnable {
    public final MainActivitys activity;

    public MainActivityUiRunnable(MainActivitys mainActivitys) {
        this.activity = mainActivitys;
    }

    @Override
    public final void run() {
        // Any exception thrown while posting is swallowed silently.
        try {
            activity.runOnUiThread(new MainActivitysUiRunnable(activity));
        } catch (Exception e) {
        }
    }
}
