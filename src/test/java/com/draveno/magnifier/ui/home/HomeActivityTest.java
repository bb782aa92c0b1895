/*
 * Drives HomeActivity through its cards, toolbar, back key, ad listener and rating dialog. Results
 * are read from started intents, shown dialogs, logged analytics events and the rate-dialog
 * SharedPreferences. Nothing answers a permission request, so each test grants permissions in the
 * shadow application and then calls onRequestPermissionsResult by hand. Steps that follow an
 * interstitial are posted to the looper, so tests call idle() before reading the next intent.
 * Preferences persist across start() calls within one test, which the rating tests use to stage
 * launch counts and timestamps.
 */
package com.draveno.magnifier.ui.home;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.finishing.FinishingAppActivity;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.draveno.magnifier.ui.myimage.MyImageActivity;
import com.draveno.magnifier.ui.policy.PrivacyPolicyActivity;
import com.draveno.magnifier.ui.setting.SettingsActivity;
import com.google.android.gms.ads.LoadAdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import app.settings.AppSettings;
import app.ui.home.handlers.HomeAdListener;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Must match the requested array exactly and in order for assertArrayEquals.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * One entry per STORAGE permission, passed as the grant results alongside STORAGE.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    /**
     * One day in milliseconds, used to backdate the stored timestamp.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    // Job 1: the manifest's launcher is HomeActivity with its toolbar menu, four cards and the loaded native ad.
    @Test
    public void launcherShowsHomeWithMenuCardsAndAd() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Proves that the manifest's launcher is HomeActivity before the activity is built from
        // that same intent.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        idle();
        assertNotNull(activity.getBinding().toolbar.getMenu().findItem(R.id.menu_setting));
        for (int id : new int[]{R.id.actionMagnifier, R.id.actionImages, R.id.actionSetting, R.id.actionPolicy}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        ViewGroup ads = activity.getBinding().adContainerAdmob;
        assertEquals(View.VISIBLE, ads.getVisibility());
        // A headline text shows that a native ad was actually bound, not just that the container
        // became visible.
        assertEquals("Test Ad", ((TextView) ads.findViewById(R.id.ad_headline)).getText().toString());
    }

    // Job 2: camera (4166), then on the next tap storage (4165), one group per tap; 2000 resumes; interstitial, then MagnifierActivity.
    @Test
    public void magnifierCardAsksCameraThenStorageThenOpensMagnifier() {
        HomeActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.getBinding().actionMagnifier.performClick();
        // 2000 is stored as the pending action before any permission is asked.
        assertEquals(2000, activity.pendingRequestCode);
        assertEquals(4166, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(CAMERA, shadow.getLastRequestedPermission().requestedPermissions);
        // Granting in the shadow first makes later permission checks pass; the result call alone
        // does not change what the activity sees next time.
        shadowOf(app).grantPermissions(CAMERA);
        activity.onRequestPermissionsResult(4166, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        // Camera alone does not resume 2000 because storage is still missing.
        assertNull(next(activity));
        activity.getBinding().actionMagnifier.performClick();
        assertEquals(4165, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadow.getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(4165, STORAGE, GRANTED);
        // Still nothing has started: the interstitial step is posted, and only idle() lets it lead
        // to MagnifierActivity.
        assertNull(next(activity));
        idle();
        assertEquals(MagnifierActivity.class.getName(), next(activity).getComponent().getClassName());
        assertLogged("home_to_magnifier");
    }

    // Job 2: a denial without rationale (also an empty result) shows the dialog for its code; OK opens the app's settings page, Cancel dismisses; with a rationale no dialog.
    @Test
    public void permissionDenialShowsSettingsDialog() {
        HomeActivity activity = start();
        activity.getBinding().actionMagnifier.performClick();
        // When a rationale is available, the denial leaves the user to ask again and shows no
        // dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        activity.onRequestPermissionsResult(4166, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // The same denial without a rationale now shows the settings dialog for the camera code.
        activity.onRequestPermissionsResult(4166, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission camera to use the feature", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = next(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // An empty grant array counts as a denial, and for 4165 the title names the read
        // permission.
        activity.onRequestPermissionsResult(4165, STORAGE, new int[0]);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission Read file to use the feature", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancel starts neither the settings page nor any other screen.
        assertNull(next(activity));
    }

    // Permission rules: with camera held a tap asks storage only; a grant resumes only the pending action (2001 opens my images, not the magnifier).
    @Test
    public void permissionResultsResumeOnlyThePendingAction() {
        // Granting camera before the start means the first magnifier tap goes straight to the
        // storage request.
        shadowOf(app).grantPermissions(CAMERA);
        HomeActivity activity = start();
        activity.getBinding().actionMagnifier.performClick();
        assertEquals(4165, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // A second tap replaces the pending action with 2001 while the storage request is still
        // open.
        activity.getBinding().actionImages.performClick();
        shadowOf(app).grantPermissions(STORAGE);
        // A camera result starts nothing here, even though both permissions are now held.
        activity.onRequestPermissionsResult(4166, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(next(activity));
        // The storage result resumes only 2001, so exactly one screen starts and the magnifier
        // never opens.
        activity.onRequestPermissionsResult(4165, STORAGE, GRANTED);
        idle();
        assertEquals(MyImageActivity.class.getName(),
                next(activity).getComponent().getClassName());
        assertNull(next(activity));
    }

    // Job 3: my images asks storage (4165); the grant resumes 2001 and MyImageActivity starts.
    @Test
    public void myImagesCardAsksStorageThenOpensMyImages() {
        HomeActivity activity = start();
        activity.getBinding().actionImages.performClick();
        assertEquals(2001, activity.pendingRequestCode);
        assertEquals(4165, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(next(activity));
        shadowOf(app).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(4165, STORAGE, GRANTED);
        // This is checked without idle(): unlike the magnifier path, opening my images is not
        // posted behind an interstitial.
        assertEquals(MyImageActivity.class.getName(),
                next(activity).getComponent().getClassName());
        assertLogged("home_to_my_images");
    }

    // Job 4: the settings card and the toolbar item menu_setting open SettingsActivity, logged with is_menu false/true.
    @Test
    public void settingsCardAndToolbarItemOpenSettings() {
        HomeActivity activity = start();
        activity.getBinding().actionSetting.performClick();
        assertEquals(SettingsActivity.class.getName(),
                next(activity).getComponent().getClassName());
        // The Bundle text is how the analytics log prints params, so the is_menu flag tells the
        // card path from the toolbar path.
        assertLogged("home_to_setting, params: Bundle[{is_menu=false}]");
        // performIdentifierAction returns true only when a handler consumed menu_setting.
        assertTrue(activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_setting, 0));
        assertEquals(SettingsActivity.class.getName(),
                next(activity).getComponent().getClassName());
        assertLogged("home_to_setting, params: Bundle[{is_menu=true}]");
    }

    // Job 5: the policy card opens PrivacyPolicyActivity.
    @Test
    public void policyCardOpensPrivacyPolicy() {
        HomeActivity activity = start();
        activity.getBinding().actionPolicy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                next(activity).getComponent().getClassName());
    }

    // Job 6: back shows the interstitial and then starts FinishingAppActivity; home itself does not finish.
    @Test
    public void backShowsInterstitialThenFinishingScreen() {
        HomeActivity activity = start();
        activity.onBackPressed();
        // Right after back nothing has started; the finishing screen waits for the posted
        // interstitial step.
        assertNull(next(activity));
        idle();
        assertEquals(FinishingAppActivity.class.getName(),
                next(activity).getComponent().getClassName());
        // Home stays alive beneath the finishing screen.
        assertFalse(activity.isFinishing());
    }

    // Job 8: a failed native ad hides both the ad container and the loading text.
    @Test
    public void nativeAdFailureHidesBothAdViews() {
        HomeActivity activity = start();
        // Calls the failure callback directly, with error code 3, on a listener built around the
        // running activity.
        new HomeAdListener(activity).onAdFailedToLoad(new LoadAdError(3, "No fill."));
        assertEquals(View.GONE, activity.getBinding().adContainerAdmob.getVisibility());
        assertEquals(View.GONE, activity.getBinding().textLoadAd.getVisibility());
    }

    // Job 7: with enough launches and days the rating dialog shows; rating in it opens the store and logs user_rate.
    @Test
    public void ratingDialogShownWhenDueAndRatingLogged() {
        // The first start creates the rating prefs and stores the timestamp read below.
        start();
        long now = prefs().getLong("timestamp", -1);
        // Backdates by 3 days and stores 4 launches, and the next start counts itself as launch 5.
        // That meets the 5-launch and 3-day limits AppSettings registers.
        prefs().edit().putLong("timestamp", now - 3 * DAY).putInt("launch_times", 4).apply();
        HomeActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", title(dialog));
        // The rating bar is found by walking the dialog's views, since no id is used to look it up
        // here.
        ratingBar(dialog.getWindow().getDecorView()).setRating(5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Rating 5 and confirming leads to a market URI for this package.
        assertEquals("market://details?id=" + app.getPackageName(),
                next(activity).getDataString());
        assertTrue(prefs().getBoolean("dialog_agreed", false));
        assertLogged("user_rate, params: Bundle[{is_success=true}]");
    }

    // Rating rules: limits stored from AppSettings; first start saves the timestamp; launch and truncated-day limits; show-later keys; agreed/do-not-show-again.
    @Test
    public void ratingDialogConditions() {
        start();
        SharedPreferences prefs = prefs();
        // Start copies each limit from its AppSettings lookup into the prefs, narrowed to int.
        assertEquals((int) AppSettings.rateMinimumLaunchTimes.getValue(), prefs.getInt("minimum_launch_times", -1));
        assertEquals((int) AppSettings.rateMinimumDays.getValue(), prefs.getInt("minimum_days", -1));
        assertEquals((int) AppSettings.rateMinimumLaunchTimesToShowAgain.getValue(),
                prefs.getInt("minimum_launch_times_to_show_again", -1));
        assertEquals((int) AppSettings.rateMinimumDaysToShowAgain.getValue(),
                prefs.getInt("minimum_days_to_show_again", -1));
        // Each start adds one launch, so the first start stores 1.
        assertEquals(1, prefs.getInt("launch_times", 0));
        long now = prefs.getLong("timestamp", -1);
        assertTrue(now > 0);
        // One launch on day 0 is below both limits, so no dialog shows yet.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // start() adds one launch, so 3 becomes 4, which is below 5; ten days alone do not show
        // the dialog.
        assertFalse(shownAfter(now - 10 * DAY, 3, false, false, false));
        // 71 hours truncates to 2 whole days, which is below 3, so ten launches do not help.
        assertFalse(shownAfter(now - TimeUnit.HOURS.toMillis(71), 10, false, false, false));
        // With show-later set, 5 launches and 3 days still let the dialog show.
        assertTrue(shownAfter(now - 3 * DAY, 4, true, false, false));
        // Agreed or do-not-show-again blocks the dialog even far past every limit.
        assertFalse(shownAfter(now - 10 * DAY, 10, false, true, false));
        assertFalse(shownAfter(now - 10 * DAY, 10, true, false, true));
    }

    /**
     * clear() wipes every key in the file, limits included, so each case is decided only by the
     * keys written here plus whatever start() writes.
     */
    private boolean shownAfter(long timestamp, int launches, boolean later, boolean agreed, boolean never) {
        prefs().edit().clear().putLong("timestamp", timestamp).putInt("launch_times", launches)
                .putBoolean("dialog_show_later", later).putBoolean("dialog_agreed", agreed)
                .putBoolean("dialog_do_not_show_again", never).apply();
        // ShadowDialog keeps dialogs from earlier starts, so comparing counts before and after
        // shows whether this start showed one.
        int before = ShadowDialog.getShownDialogs().size();
        start();
        return ShadowDialog.getShownDialogs().size() > before;
    }

    private HomeActivity start() {
        // setup brings the activity to resumed, then idle() drains posted work so the screen is
        // settled.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class)).setup().get();
        idle();
        return activity;
    }

    /**
     * Permission requests appear in the started-activity queue with the REQUEST_PERMISSIONS
     * action. Skipping them returns the first real screen, or null when none started.
     */
    private static Intent next(HomeActivity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    private SharedPreferences prefs() {
        // The rating code reads and writes this prefs file, and the tests stage their cases in it.
        return app.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(AlertDialog dialog) {
        // Reads the title through appcompat's alertTitle view, since AlertDialog offers no title
        // getter.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static RatingBar ratingBar(View view) {
        // Searches depth-first and returns the first RatingBar found, or null when there is none.
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertLogged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Events log either as the bare name or as the name followed by ", params: …".
            // Requiring the comma keeps a name from matching a longer event that starts the same
            // way.
            if (item.msg.equals("Logging event: " + event) || item.msg.startsWith("Logging event: " + event + ",")) {
                return;
            }
        }
        throw new AssertionError("event not logged: " + event);
    }
}
