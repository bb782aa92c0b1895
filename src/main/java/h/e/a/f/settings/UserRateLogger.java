/*
 * Rating callback written as a Kotlin one-argument function. It receives the rating outcome as a
 * Boolean, stores it as the user_rate user property, logs a user_rate event whose is_success
 * parameter carries it, and returns Unit.
 */
package h.e.a.f.settings;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.logging.FirebaseAnalyticsHolder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class UserRateLogger extends Lambda implements Function1 {
    public static final UserRateLogger INSTANCE = new UserRateLogger();

    public UserRateLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing means a null or non-Boolean argument throws; true becomes the property value
        // "true".
        boolean status = (Boolean) o;
        String stringStatus = String.valueOf(status);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHolder.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserProperty("user_rate", stringStatus);
        }

        Pair[] pairs = new Pair[]{new Pair<>("is_success", status)};
        Bundle params = BundleKt.bundleOf(pairs);
        // The holder is read again and null-checked, so if analytics is not set up, both the
        // property and the event are skipped.
        firebaseAnalytics = FirebaseAnalyticsHolder.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("user_rate", params);
        }

        return Unit.INSTANCE;
    }
}
