/*
 * Timber tree that sends WARN and higher log calls to Firebase Crashlytics. Each call is stored as
 * custom keys plus one recorded exception.
 */
package app.logging;

import android.util.Log;

import kotlin.Unit;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    public void log(int priority, String tag, final String message, Throwable throwable) {
        // VERBOSE, DEBUG and INFO return early, so only WARN, ERROR, ASSERT or any other priority
        // value reaches Crashlytics.
        if (priority == Log.VERBOSE
                || priority == Log.DEBUG
                || priority == Log.INFO) {
            return;
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("priority", Integer.toString(priority));
        crashlytics.setCustomKey("tag", tag == null ? "FirebaseCrashlytics" : tag);
        crashlytics.setCustomKey("message", message);

        // unit records whether the given throwable was recorded. When no throwable was passed, an
        // Exception built from the message is recorded instead.
        Unit unit;
        if (throwable == null) {
            unit = null;
        } else {
            crashlytics.recordException(throwable);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            crashlytics.recordException(new Exception(message));
        }
    }
}
