/*
 * Process-wide static slot for a FirebaseAnalytics instance, null until something assigns it.
 */
package app.logging;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsHolder {
    public static FirebaseAnalytics analytics;
}
