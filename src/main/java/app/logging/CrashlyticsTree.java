package app.logging;

import android.util.Log;

import b.r;

import h.d.d.g_2;
import h.d.d.m.i_2;

import java.util.Objects;

public final class CrashlyticsTree extends n.a.a.b_2 {
    @Override
    public void f(int priority, String tag, final String message, Throwable throwable) {
        // Verbose, debug and info messages are dropped here; every other priority value, such as
        // warn or error, is reported.
        if (priority == Log.VERBOSE
                || priority == Log.DEBUG
                || priority == Log.INFO) {
            return;
        }

        g_2 app = g_2.b();
        app.a();
        i_2 crashlytics = app.g_4.a(i_2.class);
        // Throws NullPointerException with this message when the component lookup returns null.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        crashlytics.a.d("priority", Integer.toString(priority));
        // A null tag is reported as "FirebaseCrashlytics".
        crashlytics.a.d("tag", tag == null ? "FirebaseCrashlytics" : tag);
        crashlytics.a.d("message", message);

        r unit;
        if (throwable == null) {
            unit = null;
        } else {
            crashlytics.a(new Exception(message));
            unit = r.a;
        }
        if (unit == null && throwable != null) {
            crashlytics.a(throwable);
        }
    }
}
