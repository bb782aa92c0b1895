/*
 * Checks, under Robolectric, which Timber calls end up as ShadowLog entries with the
 * FirebaseCrashlytics tag and what each entry carries.
 */
package app.logging;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsTreeTest {

    @After
    public void tearDown() {
        // Stops Koin after each test so no Koin context carries over into the next one.
        ContextFunctionsKt.stopKoin();
    }

    private static List<ShadowLog.LogItem> reports() {
        return ShadowLog.getLogsForTag("FirebaseCrashlytics");
    }

    // Job 14: the tree the app plants drops verbose/debug/info and reports the rest with its keys.
    @Test
    public void reportsWarningsAndErrorsOnly() {
        ShadowLog.clear();
        Timber.v("verbose");
        Timber.d("debug");
        Timber.i("info");
        assertTrue(reports().isEmpty());

        Timber.tag("Camera").w("no frame");
        ShadowLog.LogItem warning = reports().get(reports().size() - 1);
        assertTrue(warning.msg.contains("message=no frame"));
        // 5 is Android's Log.WARN priority.
        assertTrue(warning.msg.contains("priority=5"));
        assertTrue(warning.msg.contains("tag=Camera"));
        // A warning logged without a throwable still reports one, carrying the message.
        assertEquals("no frame", warning.throwable.getMessage());

        IllegalStateException failure = new IllegalStateException("closed");
        Timber.e(failure, "save failed");
        // An error reports the exception passed to Timber, not one built from its message.
        assertEquals(failure, reports().get(reports().size() - 1).throwable);
    }
}
