/*
 * Shows the zoom seek bar position as a 1X to 10X label and, only for changes the user makes, sets
 * the camera's zoom from that position.
 */
package app.magnifier.listeners;

import android.widget.SeekBar;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

import timber.log.Timber;

public final class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MagnifierActivity activity;

    public ZoomSeekListener(MagnifierActivity activity)  {
        this.activity = activity;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int zoomLabel;
        // Progress 0 shows 1X and each step adds one, capped at 10X.
        if (progress >= 9) {
            zoomLabel = 10;
        } else {
            zoomLabel = progress + 1;
        }
        this.activity.getBinding().textZoomCurrent.setText(zoomLabel + "X");
        if (fromUser) {
            float zoom = 0.0f;
            // Progress 3 gives 3/10 + 0.1 = 0.4, while progress 0 gives 0, so the first step jumps
            // from 0 to 0.2.
            if (progress != 0 && 1 <= progress && progress < 10) {
                zoom = (float) (((float) progress) / ((float) 10) + 0.1);
            }
            this.activity.getBinding().cameraView.setZoom(zoom);
            Timber.d("setLinearZoom: %s", Float.valueOf(zoom));
            return;
        }
        // Programmatic changes, such as those from CameraEventListener.onZoomChanged, only update
        // the label, so they never feed the zoom back to the camera.
        Timber.d("fromUser: %s", Boolean.valueOf(fromUser));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
