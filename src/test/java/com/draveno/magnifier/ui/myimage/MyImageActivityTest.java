/*
 * Robolectric tests for MyImageActivity's picture grid, backed by a fake MediaStore provider
 * registered under the "media" authority. Each test seeds rows into MediaProvider, launches the
 * activity with launch(), then pumps the main looper through idleUntil until the query results
 * reach the views. The provider's gate latch lets a test hold the query blocked, so the loading
 * panel can be checked before any result arrives. Koin is stopped after every test so its global
 * context does not carry into the next launch.
 */
package com.draveno.magnifier.ui.myimage;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draveno.magnifier.ui.showimage.ShowImageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.databinding.PictureListBinding;
import app.picture.PictureEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyImageActivityTest {

    /** The host's MediaStore images table: answers "relative_path LIKE 'prefix%'" ordered by the sort column. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The default count is zero, so await returns at once. A test swaps in a one-count latch
         * before launch to stall query until it calls countDown. The field is volatile because the
         * test thread writes it and the thread running query reads it.
         */
        volatile CountDownLatch gate = new CountDownLatch(0);
        /**
         * Each row is {id, display name, date added, relative path}, and the id is the row's
         * 1-based insertion position.
         */
        private final List<Object[]> rows = new ArrayList<>();

        /**
         * Returns the new row's id. In the first test b.jpg gets 1, d.jpg 2, a.jpg 3 and c.jpg 4.
         */
        long add(String name, long dateAdded, String relativePath) {
            rows.add(new Object[]{rows.size() + 1L, name, dateAdded, relativePath});
            return rows.size();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            try {
                // The await result is ignored. After 10 seconds the query runs anyway, so a test
                // that never counts down gets a late result rather than a hang.
                gate.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // These asserts pin the exact selection and sort text the activity must send; any
            // other form fails inside query.
            assertEquals(MediaStore.Images.Media.RELATIVE_PATH + " LIKE ?", selection);
            assertEquals(MediaStore.Images.Media.DATE_ADDED + " DESC", sortOrder);
            // Drops the last character of the first bound argument, taken to be the % wildcard. An
            // argument such as "Pictures/magnifier/%" gives the prefix "Pictures/magnifier/".
            // Unlike SQLite's LIKE, this match is case-sensitive and treats _ literally.
            String prefix = args[0].substring(0, args[0].length() - 1);
            List<Object[]> found = new ArrayList<>();
            for (Object[] row : rows) {
                if (((String) row[3]).startsWith(prefix)) {
                    found.add(row);
                }
            }
            // Sorts by date added, descending, comparing b to a. The dates 2000, 4000, 1000, 3000
            // come out as ids 2, 4, 1, 3.
            found.sort((a, b) -> Long.compare((Long) b[2], (Long) a[2]));
            // The cursor always has these three columns, whatever projection was asked for;
            // relative path is never returned.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED});
            for (Object[] row : found) {
                cursor.addRow(new Object[]{row[0], row[1], row[2]});
            }
            return cursor;
        }

        /**
         * These tests only read, so the other operations return null or 0 and change no rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    /**
     * setup() drives the activity through create, start and resume, so views exist on return, but
     * the picture load may still be pending.
     */
    private static MyImageActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyImageActivity.class);
        return Robolectric.buildActivity(MyImageActivity.class, intent).setup().get();
    }

    /**
     * Runs up to 500 rounds of queued main-looper work, each followed by a 10 ms real sleep, about
     * 5 s in all. The sleep gives the loading thread time to post its results. On timeout it
     * returns silently, and the asserts that follow report the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // Job 11: folder pictures newest first in a 3-column grid, panels, path label, tap opens the picture, back via the ad.
    @Test
    public void showsFolderPicturesAndOpensThem() throws Exception {
        // Registering under "media", the authority MediaStore URIs use, sends the activity's image
        // queries to this provider.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Rows are added out of date order so that the grid order proves the sort. camera.jpg has
        // the newest date but lies outside the folder, so it would come first if the filter
        // failed.
        long older = media.add("b.jpg", 2000, "Pictures/magnifier/");
        long newest = media.add("d.jpg", 4000, "Pictures/magnifier/");
        long oldest = media.add("a.jpg", 1000, "Pictures/magnifier/");
        long newer = media.add("c.jpg", 3000, "Pictures/magnifier/");
        media.add("camera.jpg", 5000, "DCIM/Camera/");
        // Holds the query so the loading panel is still showing right after launch returns.
        media.gate = new CountDownLatch(1);
        MyImageActivity activity = launch();
        PictureListBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.showLoadDingLayout.getVisibility());
        assertEquals(View.GONE, binding.showListPictureLayout.getVisibility());
        assertEquals(View.GONE, binding.emptyImageLayout.getVisibility());

        media.gate.countDown();
        RecyclerView grid = binding.listPicture;
        // Four cells are expected: five rows minus the DCIM one.
        idleUntil(() -> grid.getChildCount() == 4);
        assertEquals(View.GONE, binding.showLoadDingLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.showListPictureLayout.getVisibility());
        assertEquals(View.GONE, binding.emptyImageLayout.getVisibility());
        assertEquals("Pictures/magnifier", binding.tvTextPath.getText().toString());
        // Expected date order: d at 4000 (id 2), c at 3000 (id 4), b at 2000 (id 1), a at 1000 (id
        // 3).
        long[] ids = {newest, newer, older, oldest};
        for (int i = 0; i < ids.length; i++) {
            // Each cell's tag carries its PictureEntity, which is how a view is mapped back to its
            // row.
            assertEquals(ids[i], ((PictureEntity) grid.getChildAt(i).getTag()).id);
        }
        // With three columns, cells 0 and 2 share a top edge and cell 3 starts a second row below
        // cell 0.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(3).getTop() > grid.getChildAt(0).getBottom());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getRight());

        // Tapping the newest cell must start ShowImageActivity with image_uri built from that
        // row's _ID, here 2.
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newest).toString(),
                next.getStringExtra("image_uri"));

        // Back does not finish the activity at once. The finish comes from work posted to the main
        // looper, which the idle() call then runs.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    // Job 11 and its query rule: pictures outside Pictures/magnifier (even a like-named folder) don't count, the empty panel shows.
    @Test
    public void showsEmptyPanelWithoutFolderPictures() throws Exception {
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        media.add("camera.jpg", 5000, "DCIM/Camera/");
        // "Pictures/magnifier2/" starts with "Pictures/magnifier" but not with the trailing slash,
        // so the prefix match rejects it.
        media.add("other.jpg", 4000, "Pictures/magnifier2/");
        PictureListBinding binding = launch().getBinding();
        // The loading panel hiding marks the end of the load.
        idleUntil(() -> binding.showLoadDingLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, binding.emptyImageLayout.getVisibility());
        assertEquals(View.GONE, binding.showListPictureLayout.getVisibility());
    }
}
