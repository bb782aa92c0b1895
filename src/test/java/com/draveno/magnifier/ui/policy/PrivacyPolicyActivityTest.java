/*
 * Robolectric tests that PrivacyPolicyActivity shows the bundled policy page in its WebView and
 * closes through both the toolbar button and the home menu item. Each check uses a fresh activity
 * from start(), which runs it to the resumed state, and Koin is stopped after each test.
 */
package com.draveno.magnifier.ui.policy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.draveno.magnifier.magnifyingglass.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    // Job 5: the WebView loads the bundled privacy-policy.html asset.
    @Test
    public void showsAssetPolicyInWebView() throws Exception {
        PrivacyPolicyActivity activity = start();
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the URL instead of rendering it, so the activity
        // must pass exactly this text, with one slash after "file:".
        assertEquals("file:android_asset/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream html = activity.getAssets().open("privacy-policy.html")) {
            // Reading one byte proves the asset exists and is not empty.
            assertTrue(html.read() != -1);
        }
    }

    // Job 5: the toolbar navigation button and the android.R.id.home item both close the screen.
    @Test
    public void toolbarNavigationAndUpItemClose() {
        PrivacyPolicyActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View navigation = null;
        // Keeps the last ImageButton child of the toolbar. If there is none, navigation stays null
        // and performClick throws, which fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(activity.isFinishing());

        // The first activity is already finishing, so the home item is tried on a new one.
        activity = start();
        assertFalse(activity.isFinishing());
        // clickMenuItem returns true only when the activity reports the item as handled.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    private static PrivacyPolicyActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(PrivacyPolicyActivity.class,
                new Intent(context, PrivacyPolicyActivity.class)).setup().get();
    }
}
