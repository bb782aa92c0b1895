/*
 * One-argument callback that records a rating outcome in Firebase Analytics. It sets the user_rate
 * user property to the boolean as text, then logs a user_rate event whose is_success entry carries
 * the same boolean. Each step reads the shared analytics holder and is skipped if the holder is
 * null.
 */
package app.ui.home.handlers;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.logging.FirebaseAnalyticsHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserRateAnalytics extends Lambda implements Function1 {
    public static final UserRateAnalytics INSTANCE = new UserRateAnalytics();

    @Override
    public Object invoke(Object obj) {
        // The unboxing throws if the argument is null, and a non-Boolean argument fails the cast.
        boolean success = (Boolean) obj;
        // The property value is the text form of the flag, so true becomes "true".
        String valueOf = String.valueOf(success);
        Intrinsics.checkNotNullParameter(valueOf, "propertyValue");
        // sets the "user_rate" user property
        FirebaseAnalytics analytics = FirebaseAnalyticsHolder.analytics;
        if (analytics != null) {
            analytics.setUserProperty("user_rate", valueOf);
        }
        // The event keeps the boolean itself rather than its text, for example is_success = false.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("is_success", Boolean.valueOf(success))});
        Intrinsics.checkNotNullParameter(bundle, "params");
        FirebaseAnalytics eventAnalytics = FirebaseAnalyticsHolder.analytics;
        if (eventAnalytics != null) {
            eventAnalytics.logEvent("user_rate", bundle);
        }
        // Returns Unit, which is what a Kotlin Function1 with no result gives back.
        return Unit.INSTANCE;
    }

    public UserRateAnalytics() {
        super(1);
    }
}
