/*
 * Exercises MagnifierActivity's camera screen, with Robolectric shadows in place of the device
 * camera, the media store and toasts. launch() prepares permissions and camera records and builds
 * the activity to resumed. When a camera is wanted, launch() also polls until the camera has
 * opened and reported its exposure steps; the other tests skip the camera and check controls,
 * panels and started screens. waitFor bridges the camera library's background work and the main
 * looper. deliverPicture feeds a picture through the view's callback, so capture flows run without
 * hardware.
 */
package com.draveno.magnifier.ui.magnifier;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.myimage.MyImageActivity;
import com.draveno.magnifier.ui.setting.SettingsActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.databinding.CameraBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    public static ActivityController<MagnifierActivity> launch(boolean camera) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All three permissions are granted first so the screen never stops to ask.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing removes camera records left by an earlier launch in the same test, such as the
        // second launch in closeAndBackFinish.
        ShadowCamera.clearCameraInfo();
        for (int id = 0; id < 2; id++) {
            // A camcorder profile is added for ids 0 and 1 in both modes; only the camera info
            // depends on the flag.
            ShadowCamcorderProfile.addProfile(id, 0,
                    ShadowCamcorderProfile.createProfile(0, 0, 2, 2, 1000, 30, 320, 240, 3, 1000, 8000, 1));
            if (camera) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                // Id 0 gets facing 0, CAMERA_FACING_BACK, and id 1 gets 1, CAMERA_FACING_FRONT,
                // giving one back and one front camera.
                info.facing = id;
                ShadowCamera.addCameraInfo(id, info);
            }
        }
        ActivityController<MagnifierActivity> c =
                Robolectric.buildActivity(MagnifierActivity.class, new Intent(app, MagnifierActivity.class)).setup();
        if (camera) {
            // Five exposure steps appear only once the camera has opened and its options were
            // read, so this is the ready signal.
            waitFor(() -> c.get().exposureSteps.size() == 5);
        }
        return c;
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        // Runs at most 200 rounds of idle plus a 25 ms sleep, about 5 s. The sleep gives other
        // threads time to post results for the next idle.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    public static void slide(SeekBar bar, int to) {
        // Key events make the SeekBar report each change as coming from the user, which is the
        // kind of move the zoom and brightness tests expect to act on.
        while (bar.getProgress() != to) {
            int key = bar.getProgress() < to ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            // The assert ends the test if the bar ignores the key, rather than leaving the loop
            // stuck at the same progress.
            assertTrue(bar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
    }

    public static CameraEngine.Callback host(MagnifierActivity a) {
        // Reads CameraView's private callback field by reflection, so calls on it act as if the
        // camera engine had reported them.
        return ReflectionHelpers.getField(a.getBinding().cameraView, "mCameraCallbacks");
    }

    private static void deliverPicture(MagnifierActivity a, boolean snapshot) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 32 by 24 JPEG, so any code that decodes the picture gets valid bytes.
        Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        // pausePreview passes true for a snapshot frame; takePicture passes false for a taken
        // picture.
        stub.isSnapshot = snapshot;
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(32, 24);
        stub.facing = Facing.BACK;
        host(a).dispatchOnPictureTaken(stub);
    }

    private static boolean tinted(ViewGroup action) {
        // Child 1 of each action is its label, and the action counts as active when that label has
        // the active_select_item color.
        return ((TextView) action.getChildAt(1)).getCurrentTextColor()
                == ContextCompat.getColor(action.getContext(), R.color.active_select_item);
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    // Job 10: the camera opens with the activity's resume and closes with its pause.
    @Test
    public void cameraFollowsLifecycle() throws Exception {
        ActivityController<MagnifierActivity> c = launch(true);
        CameraView camera = c.get().getBinding().cameraView;
        // Id 0 is the back camera registered in launch.
        assertTrue(camera.isOpened());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        c.pause();
        // The close completes asynchronously, so it is polled rather than asserted at once.
        waitFor(() -> !camera.isOpened());
        c.resume();
        waitFor(camera::isOpened);
        // Takes the activity through destroy so this camera session ends inside the test.
        c.pause().stop().destroy();
    }

    // Job 10: the zoom panel opens and closes with its action; a user move sets the label and the camera zoom.
    @Test
    public void zoomPanel() throws Exception {
        CameraBinding b = launch(false).get().getBinding();
        b.actionZoomToggle.performClick();
        assertTrue(shown(b.controlZoom));
        // Progress 4 is expected to show 5X and a zoom of 0.5.
        slide(b.seekBarZoom, 4);
        assertEquals("5X", b.textZoomCurrent.getText().toString());
        // The 1e-4 tolerance allows for float rounding.
        assertEquals(0.5f, b.cameraView.getZoom(), 1e-4f);
        b.actionZoomToggle.performClick();
        assertFalse(shown(b.controlZoom));
    }

    // Job 10: the brightness panel's five steps come from the opened camera's options; a move sets the exposure.
    @Test
    public void brightnessPanel() throws Exception {
        ActivityController<MagnifierActivity> c = launch(true);
        CameraBinding b = c.get().getBinding();
        b.actionBrightness.performClick();
        assertTrue(shown(b.controlBrightness));
        // The steps are the exposure values offered, with index 0 holding -3.
        assertEquals(Arrays.asList(-3, -1, 0, 1, 3), c.get().exposureSteps);
        // Progress 0 selects the first step, -3.
        slide(b.seekBarBrightness, 0);
        assertEquals(-3f, b.cameraView.getExposureCorrection(), 0f);
        c.pause().stop().destroy();
    }

    // Job 10: each of the five white balances goes to the camera and marks only its own item.
    @Test
    public void filterPanel() throws Exception {
        CameraBinding b = launch(false).get().getBinding();
        b.actionFilter.performClick();
        assertTrue(shown(b.controlFilter));
        View[] items = {b.filterNormalLayout, b.filterIncandescentLayout, b.filterFluorescentLayout,
                b.filterCloudyLayout, b.filterDaylightLayout};
        View[] marks = {b.filterNormalSelected, b.filterIncandescentSelected, b.filterFluorescentSelected,
                b.filterCloudySelected, b.filterDaylightSelected};
        WhiteBalance[] modes = {WhiteBalance.AUTO, WhiteBalance.INCANDESCENT, WhiteBalance.FLUORESCENT,
                WhiteBalance.CLOUDY, WhiteBalance.DAYLIGHT};
        // Walks from DAYLIGHT down to AUTO, so AUTO is reached by switching back from another mode
        // rather than by the first click.
        for (int i = 4; i >= 0; i--) {
            items[i].performClick();
            assertEquals(modes[i], b.cameraView.getWhiteBalance());
            for (int j = 0; j < 5; j++) {
                assertEquals(i == j, shown(marks[j]));
            }
        }
    }

    // Job 10: opening one panel closes the other two and clears their tints.
    @Test
    public void panelsAreExclusive() throws Exception {
        CameraBinding b = launch(false).get().getBinding();
        ViewGroup[] actions = {b.actionZoomToggle, b.actionBrightness, b.actionFilter};
        View[] panels = {b.controlZoom, b.controlBrightness, b.controlFilter};
        // The order 0,1,2,0,2,1,0 starts from no open panel and then covers every switch from one
        // panel to a different one, in both directions.
        for (int i : new int[] {0, 1, 2, 0, 2, 1, 0}) {
            actions[i].performClick();
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j, shown(panels[j]));
                assertEquals(i == j, tinted(actions[j]));
            }
        }
    }

    // Job 10: the flashlight toggles the back camera's torch and tint; on the front camera it only shows a toast.
    @Test
    public void flashlight() throws Exception {
        MagnifierActivity a = launch(false).get();
        CameraBinding b = a.getBinding();
        b.actionToggleFlashlight.performClick();
        assertEquals(Flash.TORCH, b.cameraView.getFlash());
        assertTrue(tinted(b.actionToggleFlashlight));
        b.actionToggleFlashlight.performClick();
        assertEquals(Flash.OFF, b.cameraView.getFlash());
        assertFalse(tinted(b.actionToggleFlashlight));
        // After rotating to the front camera, the same tap must leave the flash off.
        b.actionCameraRotate.performClick();
        b.actionToggleFlashlight.performClick();
        assertEquals(Flash.OFF, b.cameraView.getFlash());
        assertEquals(a.getString(R.string.camera_not_support_flash), ShadowToast.getTextOfLatestToast());
    }

    // Job 10: rotating flips the facing, resets the zoom bar and flashes an overlay for 50 ms.
    @Test
    public void rotateCamera() throws Exception {
        CameraBinding b = launch(false).get().getBinding();
        // Zoom is moved first so the reset after rotating is visible.
        slide(b.seekBarZoom, 3);
        b.actionCameraRotate.performClick();
        assertEquals(Facing.FRONT, b.cameraView.getFacing());
        assertEquals(0, b.seekBarZoom.getProgress());
        assertEquals("1X", b.textZoomCurrent.getText().toString());
        // The overlay is not set during the click itself; it appears later through the looper.
        assertNull(b.rootLayout.getForeground());
        // By 100 ms the overlay is present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(b.rootLayout.getForeground());
        // 50 ms later it has been removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNull(b.rootLayout.getForeground());
        b.actionCameraRotate.performClick();
        assertEquals(Facing.BACK, b.cameraView.getFacing());
    }

    // Job 10: fullscreen hides the control bar and shows ic_un_full_screen; a second tap restores both.
    @Test
    public void fullscreenToggle() throws Exception {
        CameraBinding b = launch(false).get().getBinding();
        b.actionToggleFullscreen.performClick();
        assertFalse(shown(b.control));
        assertEquals(R.drawable.ic_un_full_screen,
                shadowOf(b.actionToggleFullscreen.getDrawable()).getCreatedFromResId());
        b.actionToggleFullscreen.performClick();
        assertTrue(shown(b.control));
        assertEquals(R.drawable.ic_fullscreen, shadowOf(b.actionToggleFullscreen.getDrawable()).getCreatedFromResId());
    }

    // Job 10: pause freezes the snapshot frame in ivPreview over a hidden camera view; a second tap returns to live.
    @Test
    public void pausePreview() throws Exception {
        MagnifierActivity a = launch(false).get();
        CameraBinding b = a.getBinding();
        b.actionPause.performClick();
        // A snapshot frame is fed in while paused, and the screen shows it in ivPreview.
        deliverPicture(a, true);
        waitFor(() -> shown(b.ivPreview));
        // A width of 32 shows that ivPreview holds the delivered frame itself.
        assertEquals(32, ((BitmapDrawable) b.ivPreview.getDrawable()).getBitmap().getWidth());
        assertEquals(View.INVISIBLE, b.cameraView.getVisibility());
        assertTrue(tinted(b.actionPause));
        // No insert was made, so a paused frame is never saved to the media store.
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());
        b.actionPause.performClick();
        assertFalse(shown(b.ivPreview));
        assertTrue(shown(b.cameraView));
        assertFalse(tinted(b.actionPause));
    }

    // Job 10: a taken picture is saved as a JPEG in Pictures/magnifier through MediaStore, then a toast;
    // a failed save shows the error toast.
    @Test
    public void takePicture() throws Exception {
        MagnifierActivity a = launch(false).get();
        // A one-element array lets the anonymous provider read a value the test changes later.
        Uri[] record = {ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)};
        // Registers a provider for the media authority, so inserts reach this stub and get
        // record[0] back.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return record[0]; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes written to that URI land in saved, so the file content can be checked.
        resolver.registerOutputStream(record[0], saved);
        a.getBinding().actionTake.performClick();
        deliverPicture(a, false);
        // The save completes asynchronously, so the test polls until bytes arrive.
        waitFor(() -> saved.size() > 0);
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        ContentValues values = insert.getContentValues();
        // The name is Magnifier_ followed by 8 digits, an underscore, 6 digits and .jpg.
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("Magnifier_\\d{8}_\\d{6}\\.jpg"));
        assertEquals("image/jpg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("Pictures/magnifier", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        byte[] jpeg = saved.toByteArray();
        // The first two bytes, read big-endian, must be 0xFFD8, the marker every JPEG starts with.
        assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        assertEquals(a.getString(R.string.photo_saved_successfully), ShadowToast.getTextOfLatestToast());
        // Insert now returns null, so the second save has no URI to write to and ends in the error
        // toast.
        record[0] = null;
        a.getBinding().actionTake.performClick();
        deliverPicture(a, false);
        waitFor(() -> a.getString(R.string.error_from_save_the_image_try_again).equals(ShadowToast.getTextOfLatestToast()));
    }

    // Job 10: the settings and my-images actions start those screens.
    @Test
    public void opensSettingsAndMyImages() throws Exception {
        MagnifierActivity a = launch(false).get();
        a.getBinding().actionSetting.performClick();
        // No REQUEST_PERMISSIONS intents need skipping here, because launch granted every
        // permission.
        assertEquals(SettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.getBinding().actionMyImage.performClick();
        assertEquals(MyImageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // Job 10: the close action and back finish the screen.
    @Test
    public void closeAndBackFinish() throws Exception {
        MagnifierActivity a = launch(false).get();
        a.getBinding().actionBack.performClick();
        assertTrue(a.isFinishing());
        // A second activity in the same test; launch clears and re-registers the camera records
        // first.
        MagnifierActivity b = launch(false).get();
        b.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(b.isFinishing());
    }

    // Job 10: the shutter sound follows SettingModel.autoCamera2, read again on each resume.
    @Test
    public void shutterSoundFollowsSetting() throws Exception {
        // Set before launch so the first resume already reads false.
        SettingModel.INSTANCE.setAutoCamera2(false);
        ActivityController<MagnifierActivity> c = launch(false);
        assertFalse(c.get().getBinding().cameraView.getPlaySounds());
        SettingModel.INSTANCE.setAutoCamera2(true);
        // The setting is read on resume, so pausing and resuming picks up the change without
        // recreating the activity.
        c.pause().resume();
        assertTrue(c.get().getBinding().cameraView.getPlaySounds());
    }
}
