/*
 * Handles camera events from the camera library for MagnifierActivity. When the camera opens, it
 * rebuilds the activity's five exposureSteps from the device's exposure range and resets the
 * brightness seek bar to its middle. Zoom changes from the camera are mapped back onto the zoom
 * seek bar. A taken picture is decoded to a bitmap and sent to BitmapCaptureCallback or to
 * BitmapSaver.
 */
package app.magnifier.listeners;

import android.graphics.PointF;
import android.text.TextUtils;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;

import timber.log.Timber;

public final class CameraEventListener extends CameraListener {
    public final MagnifierActivity activity;

    public CameraEventListener(MagnifierActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCameraOpened(CameraOptions cameraOptions) {
        MagnifierActivity activity = this.activity;
        Timber.d("updateUiUserControl");
        float minExposure = cameraOptions.getExposureCorrectionMinValue();
        float maxExposure = cameraOptions.getExposureCorrectionMaxValue();
        // Five brightness steps: min, half min, none, half max, max.
        activity.exposureSteps.clear();
        // For example, a range of -12 to 12 gives the steps -12, -6, 0, 6, 12. The casts truncate
        // toward zero, so a min of -3 gives -1 at index 1.
        activity.exposureSteps.add(0, Integer.valueOf((int) minExposure));
        activity.exposureSteps.add(1, Integer.valueOf((int) (minExposure * 0.5)));
        activity.exposureSteps.add(2, Integer.valueOf(0));
        activity.exposureSteps.add(3, Integer.valueOf((int) (maxExposure * 0.5)));
        activity.exposureSteps.add(4, Integer.valueOf((int) maxExposure));
        Timber.d("updateUiUserControl:%s", TextUtils.join(",", activity.exposureSteps));
        // This programmatic reset reaches BrightnessSeekListener with fromUser false, so it moves
        // the thumb without changing the camera's exposure.
        activity.getBinding().seekBarBrightness.setProgress(2);
        activity.getBinding().seekBarBrightness.setMax(4);
    }

    @Override
    public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
        Timber.d("onExposureCorrectionChanged newValue: %s, bounds: %s, fingers: %s", newValue, bounds, fingers);
    }

    @Override
    public void onPictureTaken(PictureResult captureResult) {
        // For a snapshot, the bitmap goes to BitmapCaptureCallback instead of being saved.
        if (captureResult.isSnapshot()) {
            captureResult.toBitmap(new BitmapCaptureCallback(this.activity));
        } else {
            captureResult.toBitmap(new BitmapSaver(this.activity));
        }
    }

    @Override
    public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
        Timber.d("onZoomChanged newValue: %s, bounds: %s, fingers: %s", newValue, bounds, fingers);
        // Zoom 0 to 1 maps to progress 0 to 10; for example, 0.35 gives round(3.5) = 4, and zero
        // or negative values stay at 0.
        int progress = 0;
        if (newValue > 0.0f) {
            float scaled = ((float) 10) * newValue;
            if (Float.isNaN(scaled)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            progress = Math.round(scaled);
        }
        this.activity.getBinding().seekBarZoom.setProgress(progress);
    }
}
