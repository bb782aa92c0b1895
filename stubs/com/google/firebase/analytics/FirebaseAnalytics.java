// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase is not served and needs
// Google's servers). Events and user properties are written to the Android log instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /** One instance per process, as with the real one. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Nothing is checked: names and values that the real SDK would reject or truncate are
        // logged as given.
        Log.i(TAG, "Logging event: " + name + ", params: " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "Setting user property: " + name + " = " + value);
    }

    /** Standard event parameter names. */
    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
    }

    /** Standard event names. */
    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }
}
