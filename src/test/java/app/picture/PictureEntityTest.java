/*
 * Tests PictureEntity.DIFF_CALLBACK under Robolectric, comparing one shown picture against copies
 * built by a helper that change a single field.
 */
package app.picture;

import android.net.Uri;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PictureEntityTest {

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    private static PictureEntity picture(long id, String name, long date, String uri) {
        // date is in milliseconds for the Date constructor, and uri is parsed into an Android Uri.
        return new PictureEntity(id, name, new Date(date), Uri.parse(uri));
    }

    // Rule: DIFF_CALLBACK takes the id as the item's identity and all fields as its contents.
    @Test
    public void diffsByIdAndAllFields() {
        PictureEntity shown = picture(7, "a.jpg", 1000, "content://media/external/images/media/7");
        // Each keeps id 7 and changes exactly one of name, date or URI.
        PictureEntity[] changed = {
                picture(7, "b.jpg", 1000, "content://media/external/images/media/7"),
                picture(7, "a.jpg", 2000, "content://media/external/images/media/7"),
                picture(7, "a.jpg", 1000, "content://media/external/images/media/8")};
        // A separate object with equal fields counts as the same item with the same contents, so
        // the comparison goes by value, not by reference.
        assertTrue(PictureEntity.DIFF_CALLBACK.areItemsTheSame(shown,
                picture(7, "a.jpg", 1000, "content://media/external/images/media/7")));
        assertTrue(PictureEntity.DIFF_CALLBACK.areContentsTheSame(shown,
                picture(7, "a.jpg", 1000, "content://media/external/images/media/7")));
        for (PictureEntity other : changed) {
            assertTrue(PictureEntity.DIFF_CALLBACK.areItemsTheSame(shown, other));
            // One changed field is enough for contents to differ while the item stays the same,
            // which DiffUtil treats as a change to rebind.
            assertFalse(PictureEntity.DIFF_CALLBACK.areContentsTheSame(shown, other));
        }
        assertFalse(PictureEntity.DIFF_CALLBACK.areItemsTheSame(shown,
                picture(8, "a.jpg", 1000, "content://media/external/images/media/7")));
    }
}
