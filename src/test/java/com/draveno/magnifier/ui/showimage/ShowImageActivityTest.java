/*
 * Robolectric test that ShowImageActivity loads the picture named by the image_uri extra, shares
 * it through a chooser and closes from the toolbar. It writes a real 16x12 PNG to the cache dir so
 * there is a file to decode. It then pumps the main looper until both the drawable and the share
 * menu item exist, since neither is ready when setup returns.
 */
package com.draveno.magnifier.ui.showimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.draveno.magnifier.magnifyingglass.R;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.ImageViewerBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    // Job 12: image_uri loaded into the zoomable view, share item sends it through a chooser, navigation closes.
    @Test
    public void showsSharesAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Width and height differ, so the asserted width of 16 tells them apart.
        File png = new File(context.getCacheDir(), "shown.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, and Bitmap.compress ignores the quality value for it.
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(png);
        Intent intent = new Intent(context, ShowImageActivity.class).putExtra("image_uri", uri.toString());
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageViewerBinding binding = activity.getBinding();
        Toolbar toolbar = binding.toolbar;
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 s, waiting until the image is set
        // and menu_share has been inflated.
        for (int i = 0; i < 500 && (binding.touchImageView.getDrawable() == null
                || toolbar.getMenu().findItem(R.id.menu_share) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Drawable shown = binding.touchImageView.getDrawable();
        assertNotNull(shown);
        assertEquals(16, shown.getIntrinsicWidth());

        // performIdentifierAction runs the item as if it were chosen, and returns true when
        // something handled it.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_share, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream extra must be the same file Uri the activity was given.
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Clicks each ImageButton whose drawable is the toolbar's navigation icon.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
