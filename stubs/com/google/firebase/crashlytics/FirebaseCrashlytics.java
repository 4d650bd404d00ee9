// Stand-in for Firebase Crashlytics (not served): FirebaseCrashlytics; recorded exceptions go to the Android log with the custom keys.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new TreeMap<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal exception, keys " + customKeys, throwable);
    }
}
