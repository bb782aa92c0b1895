/*
 * Robolectric tests of MagnifierActivity's zoom and brightness bars: they move the bars with
 * slide, feed camera events through host, and read labels, bar positions and CameraView values
 * back from the binding.
 */
package app.magnifier.listeners;

import android.hardware.Camera;
import android.os.Looper;
import android.widget.SeekBar;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.otaliastudios.cameraview.engine.options.Camera1Options;

import java.util.Arrays;

import app.databinding.CameraBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.draveno.magnifier.ui.magnifier.MagnifierActivityTest.host;
import static com.draveno.magnifier.ui.magnifier.MagnifierActivityTest.launch;
import static com.draveno.magnifier.ui.magnifier.MagnifierActivityTest.slide;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraStepsTest {

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    // Rule: a user move on the zoom bar labels position + 1 (10X at 9) and zooms position / 10 + 0.1, 0 at position 0.
    @Test
    public void zoomBarLabelsAndZoom() throws Exception {
        CameraBinding b = launch(false).get().getBinding();
        int[] positions = {1, 9, 0};
        String[] labels = {"2X", "10X", "1X"};
        float[] zooms = {0.2f, 1f, 0f};
        // Traced: position 1 labels 2X and zooms 1/10 + 0.1 = 0.2; position 9 gives 10X and 1.0;
        // position 0 gives 1X and zoom 0, not 0.1.
        for (int i = 0; i < 3; i++) {
            slide(b.seekBarZoom, positions[i]);
            assertEquals(labels[i], b.textZoomCurrent.getText().toString());
            assertEquals(zooms[i], b.cameraView.getZoom(), 1e-4f);
        }
    }

    // Rule: a zoom the camera reports moves the bar to round(10 x zoom) (0 when not above 0) and only relabels.
    @Test
    public void reportedZoomRoundsAndOnlyRelabels() throws Exception {
        MagnifierActivity a = launch(false).get();
        CameraBinding b = a.getBinding();
        // Position 6 sets the camera zoom to 6/10 + 0.1 = 0.7, the value every loop pass expects
        // to find unchanged.
        slide(b.seekBarZoom, 6);
        float[] reported = {0.25f, 0.14f, 0f};
        // Traced: 0.25 x 10 = 2.5 rounds to 3, 0.14 x 10 = 1.4 rounds to 1, and 0 is not above 0
        // so it gives 0.
        int[] positions = {3, 1, 0};
        for (int i = 0; i < 3; i++) {
            host(a).dispatchOnZoomChanged(reported[i], null);
            // Runs what the dispatch queued on the main looper before anything is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(positions[i], b.seekBarZoom.getProgress());
            assertEquals((positions[i] + 1) + "X", b.textZoomCurrent.getText().toString());
            assertEquals(0.7f, b.cameraView.getZoom(), 1e-4f);
        }
    }

    // Rule: the steps are [min, min/2, 0, max/2, max] truncated and a bar position picks its step; 2 needs no steps.
    @Test
    public void exposureStepsAndBrightnessPositions() throws Exception {
        SeekBar noSteps = launch(false).get().getBinding().seekBarBrightness;
        // Moving off 2 first makes the slide back to 2 a real change, made while this activity has
        // no exposure steps; the test only needs that move not to throw.
        noSteps.setProgress(3);
        slide(noSteps, 2);
        ActivityController<MagnifierActivity> c = launch(true);
        CameraBinding b = c.get().getBinding();
        Camera camera = Camera.open(0);
        Camera.Parameters params = camera.getParameters();
        params.set("min-exposure-compensation", -7);
        params.set("max-exposure-compensation", 5);
        // Camera1Options is built from params here, so the camera can be released on the next
        // line.
        host(c.get()).dispatchOnCameraOpened(new Camera1Options(params, 0, false));
        camera.release();
        shadowOf(Looper.getMainLooper()).idle();
        int[] steps = {-3, -1, 0, 1, 2};
        // Truncation is toward zero, which is why a negative half such as -1.5 would become -1,
        // not -2.
        assertEquals(Arrays.asList(-3, -1, 0, 1, 2), c.get().exposureSteps);
        // Position 2 comes last, so the final move onto the 0 step starts from another position.
        for (int i : new int[] {0, 1, 3, 4, 2}) {
            slide(b.seekBarBrightness, i);
            assertEquals(steps[i], b.cameraView.getExposureCorrection(), 0f);
        }
        // Pauses, stops and destroys this second activity so it does not outlive the test.
        c.pause().stop().destroy();
    }
}
