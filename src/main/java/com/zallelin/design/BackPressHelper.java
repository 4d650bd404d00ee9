package com.zallelin.design;

import android.app.Activity;

/**
 * Back navigation for the screens that leave on back, skip or done: the screen closes.
 */
final class BackPressHelper {
    private BackPressHelper() {
    }

    static void handleBackPress(Activity activity) {
        activity.finish();
    }

    /** The intro is over: it closes, back to the screen that opened it. */
    static void reset(Activity activity) {
        activity.finish();
    }
}
