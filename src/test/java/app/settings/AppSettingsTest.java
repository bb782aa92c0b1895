/*
 * Checks the shared AppSettings instance: its start-up fetch, the typed values it serves, and how
 * FetchCompleteListener switches those values between the registered defaults and the remote
 * config. Both tests and tearDown act on the same INSTANCE and its remote config. tearDown must
 * put the defaults map back before another test reads values.
 */
package app.settings;

import android.os.Looper;

import app.config.FetchCompleteListener;

import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    /**
     * INSTANCE is shared by every test here, so a change to its remote config outlives the test
     * unless tearDown undoes it.
     */
    private final AppSettings settings = AppSettings.INSTANCE;

    @After
    public void tearDown() {
        // Writes a copy of the registered defaults back over the remote map that
        // lookupsFollowTheLastFetchOutcome installs.
        settings.getRemoteConfig().setDefaultsAsync(new HashMap<>(settings.defaults));
        // Stops the global Koin context so the next test's application can start one again without
        // a clash.
        ContextFunctionsKt.stopKoin();
    }

    // Job 9: the start registers every typed default and its fetch completes, so lookups read the config.
    @Test
    public void startFetchesAndLookupsResolveTheDefaults() {
        // Drains the main looper so the start-up fetch's completion runs; fetchSucceeded is read
        // only after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.fetchSucceeded);
        assertEquals(12, settings.defaults.size());
        assertEquals(5000L, (long) AppSettings.splashTimeToSkip.getValue());
        assertTrue(AppSettings.homeShowNativeTop.getValue());
        assertFalse(AppSettings.homeButtonMagnifierCustom.getValue());
        assertEquals(3, (int) AppSettings.rateMinimumDays.getValue());
        // toString lists entries as key=value, so the launch-times limit of 5 shows up as text.
        assertTrue(settings.toString().contains("rate_minimum_launch_times=5"));
    }

    // Fallbacks until a fetch succeeds, remote values after it, fallbacks again after a failed fetch; ints narrow.
    @Test
    public void lookupsFollowTheLastFetchOutcome() {
        // Starts from a copy of every default so untouched keys keep their values, then overrides
        // five of them.
        HashMap<String, Object> remote = new HashMap<>(settings.defaults);
        remote.put("home_show_native_top", "off");
        remote.put("home_button_magnifier_custom", "yes");
        // 4294967297 is 2^32 + 1; narrowing to int keeps the low 32 bits, so the lookup after a
        // successful fetch yields 1.
        remote.put("rate_minimum_days", 4294967297L);
        remote.put("splash_time_to_skip", 1500L);
        remote.put("setting_show_native_top", "maybe");
        settings.getRemoteConfig().setDefaultsAsync(remote);
        FetchCompleteListener listener = new FetchCompleteListener(settings);

        // A failed fetch makes lookups ignore the remote map above and return fallbacks, for
        // example 3 days rather than 1.
        listener.onComplete(Tasks.forException(new Exception("offline")));
        assertTrue(AppSettings.homeShowNativeTop.getValue());
        assertFalse(AppSettings.homeButtonMagnifierCustom.getValue());
        assertEquals(3, (int) AppSettings.rateMinimumDays.getValue());

        // A successful fetch switches lookups to the remote map: "off" reads false, "yes" reads
        // true and "maybe" falls to false.
        listener.onComplete(Tasks.forResult(true));
        assertFalse(AppSettings.homeShowNativeTop.getValue());
        assertTrue(AppSettings.homeButtonMagnifierCustom.getValue());
        assertFalse(AppSettings.settingShowNativeTop.getValue());
        assertEquals(1, (int) AppSettings.rateMinimumDays.getValue());
        assertEquals(1500L, (long) AppSettings.splashTimeToSkip.getValue());
    }
}
