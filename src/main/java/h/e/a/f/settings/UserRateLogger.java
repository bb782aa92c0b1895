package h.e.a.f.settings;

import android.os.Bundle;

import app.logging.FirebaseAnalyticsHolder;

import b.r;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class UserRateLogger extends b.w.c.k_2 implements b.w.b.l_2 {
    public static final UserRateLogger INSTANCE = new UserRateLogger();

    public UserRateLogger() {
        super(1);
    }

    /**
     * Receives the rating outcome as a Boolean and records it twice: once as the string "true" or
     * "false", and once as a "user_rate" event with is_success. If there is no analytics instance,
     * either step is skipped.
     */
    @Override
    public Object h(Object o) {
        // A null argument fails here during unboxing.
        boolean status = (Boolean) o;
        String stringStatus = String.valueOf(status);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHolder.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.b.h(null, "user_rate", stringStatus, false);
        }

        b.k_2[] pairs = new b.k_2[]{new b.k_2<>("is_success", status)};
        Bundle params = g.i.b.c.d(pairs);
        firebaseAnalytics = FirebaseAnalyticsHolder.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a("user_rate", params);
        }

        return r.a;
    }
}
