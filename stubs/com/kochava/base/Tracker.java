// Stand-in for the Kochava tracker (not served): Tracker.configure and its Configuration; nothing is sent.
package com.kochava.base;

import android.content.Context;

public final class Tracker {
    private Tracker() {
    }

    public static void configure(Configuration config) {
    }

    public static final class Configuration {
        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            return this;
        }
    }
}
