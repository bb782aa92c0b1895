/*
 * Starts FinishingAppActivity on its own and checks both ways it ends the app: the delayed close
 * on the main looper and the immediate close on back. The main looper does not run by itself here,
 * so time advances only through idleFor.
 */
package com.draveno.magnifier.ui.finishing;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinishingAppActivityTest {

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    // Job 6: the finishing screen closes the app after 3 s, not before.
    @Test
    public void closesAppAfterThreeSeconds() {
        FinishingAppActivity activity = start();
        // 2900 ms is just short of the 3 s delay, so the close has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        // ShadowProcess records killProcess calls instead of ending the test JVM, so the kill can
        // be asserted.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // 100 ms more reaches exactly 3000 ms, which runs the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // Job 6: back closes the app at once.
    @Test
    public void backClosesAppAtOnce() {
        FinishingAppActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static FinishingAppActivity start() {
        // Each call builds a fresh activity resumed through setup; the intent only names the
        // class.
        return Robolectric.buildActivity(FinishingAppActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinishingAppActivity.class)).setup().get();
    }
}
