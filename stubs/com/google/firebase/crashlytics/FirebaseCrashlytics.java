// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase is not served and needs
// Google's servers). Custom keys are kept and written to the Android log; a recorded exception is
// written to the Android log with the custom keys set so far, instead of being sent as a report.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.TreeMap;

/**
 * No handler for uncaught exceptions is installed, so crashes are never recorded, unlike the real
 * SDK, which reports them itself.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new TreeMap<>();

    private FirebaseCrashlytics() {
    }

    /** The instance of the default app; throws IllegalStateException before FirebaseApp.initializeApp. */
    public static synchronized FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** Sets a key that goes with every later recorded exception; a key set again is replaced. */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
        Log.d(TAG, "Custom key " + key + " = " + value);
    }

    /** Records a non-fatal exception with the current custom keys. */
    public synchronized void recordException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception recorded, custom keys " + customKeys, throwable);
    }
}
