/*
 * Robolectric tests for SettingsActivity. Choosing spinner items and toggling the switch writes to
 * the SettingModel singleton, and a second launch must show those values again. The contact, share
 * and rate rows must start choosers or a dialog, and the native ad must land in its container.
 * setUp sets a Robolectric system property before any activity is built; tearDown clears it and
 * stops Koin. SettingModel.INSTANCE outlives each activity, so the first test resets it before
 * launching.
 */
package com.draveno.magnifier.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.appcompat.widget.Toolbar;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.magnifyingglass.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.databinding.SettingsBinding;
import app.settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        ContextFunctionsKt.stopKoin();
    }

    /**
     * Runs one idle pass after setup so tasks the activity posted while starting have run before
     * any assert.
     */
    private static SettingsActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each of up to 20 rounds advances the main looper's clock by 20 ms, 400 ms in all, and runs
     * what falls due. It never sleeps, so it only helps with work queued on the main looper.
     */
    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * getNextStartedActivity consumes the intent, so each call sees the next activity started. The
     * method fails unless that intent is a chooser, and returns the intent wrapped inside it.
     */
    private static Intent chosen(SettingsActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    // Job 13: version label, settings stored and shown back, contact, share, rate, back.
    @Test
    public void storesSettingsAndRunsActions() {
        Context context = RuntimeEnvironment.getApplication();
        String[] oneClick = context.getResources().getStringArray(R.array.one_click_values);
        String[] focus = context.getResources().getStringArray(R.array.model_focus_values);
        // Resets the stored values to the first entries and the switch to off, so each later
        // change is a real change whatever earlier tests left.
        SettingModel.INSTANCE.setOneClickSetting(oneClick[0]);
        SettingModel.INSTANCE.setModelFocusSetting(focus[0]);
        SettingModel.INSTANCE.setAutoCamera2(false);
        SettingsActivity activity = launch();
        SettingsBinding binding = activity.getBinding();
        // The label is version_app formatted with "v1.0.0", which ties this test to that version
        // name.
        assertEquals(context.getString(R.string.version_app, "v1.0.0"), binding.appVersionNameView.getText().toString());

        // Position 1 differs from the stored entry 0, so the activity must store oneClick[1];
        // idleUntil waits for the write.
        binding.oneClickSpinner.setSelection(1);
        idleUntil(() -> oneClick[1].equals(SettingModel.INSTANCE.getOneClickSetting()));
        assertEquals(oneClick[1], SettingModel.INSTANCE.getOneClickSetting());
        binding.focusSpinner.setSelection(2);
        idleUntil(() -> focus[2].equals(SettingModel.INSTANCE.getModelFocusSetting()));
        assertEquals(focus[2], SettingModel.INSTANCE.getModelFocusSetting());
        // The click flips the switch from off to on. The next asserts also check that toggling
        // left the spinner values alone.
        binding.adSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(SettingModel.INSTANCE.getAutoCamera2());
        assertEquals(oneClick[1], SettingModel.INSTANCE.getOneClickSetting());
        assertEquals(1, binding.oneClickSpinner.getSelectedItemPosition());
        assertEquals(2, binding.focusSpinner.getSelectedItemPosition());
        // A new activity reads SettingModel to set its widgets, which proves the values were kept,
        // not just shown.
        SettingsBinding shown = launch().getBinding();
        assertEquals(1, shown.oneClickSpinner.getSelectedItemPosition());
        assertEquals(2, shown.focusSpinner.getSelectedItemPosition());
        assertTrue(shown.adSwitch.isChecked());

        // The actions go through the first activity, whose started intents chosen() reads.
        binding.actionContactLayout.performClick();
        Intent mail = chosen(activity);
        assertEquals("message/rfc822", mail.getType());
        // Only checks that the first address contains "@".
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0].contains("@"));
        binding.actionShareLayout.performClick();
        Intent share = chosen(activity);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        binding.actionRateLayout.performClick();
        // getLatestDialog returns the most recently shown dialog, which must be the rating one.
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());

        Toolbar toolbar = binding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation button is found by drawable identity with getNavigationIcon; every
            // match is clicked.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    // Job 8 on settings: with settingShowNativeTop on, the test ad lands in the shown ad container.
    @Test
    public void showsNativeAd() {
        // A precondition: settingShowNativeTop must already be true, or the test fails here
        // instead of at the container.
        assertTrue(AppSettings.settingShowNativeTop.getValue());
        SettingsBinding binding = launch().getBinding();
        assertEquals(View.VISIBLE, binding.adContainerAdmobLayout.getVisibility());
        // Exactly one child is expected, the UnifiedNativeAdView, whose headline view must read
        // "Test Ad".
        assertEquals(1, binding.adContainerAdmobLayout.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) binding.adContainerAdmobLayout.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }
}
