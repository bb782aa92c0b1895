package app.magnifier.listeners;

import android.widget.SeekBar;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

import app.databinding.CameraBinding;

import timber.log.Timber;

public final class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MagnifierActivity activity;

    public ZoomSeekListener(MagnifierActivity activity)  {
        this.activity = activity;
    }
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2;
        // Label is position + 1, capped at 10: 0 gives 1X, 9 gives 10X.
        if (i >= 9) {
            i2 = 10;
        } else {
            i2 = i + 1;
        }
        ((CameraBinding) this.activity.getBinding()).textZoomCurrent.setText(i2 + "X");
        if (z) {
            float f = 0.0f;
            // Zoom is position/10 + 0.1 for 1-9, so 1 gives 0.2 and 9 gives 1.0. Position 0 gives
            // 0.
            if (i != 0 && 1 <= i && i < 10) {
                f = (float) (((float) i) / ((float) 10) + 0.1);
            }
            ((CameraBinding) this.activity.getBinding()).cameraView.setZoom(f);
            Timber.d("setLinearZoom: %s", Float.valueOf(f));
            return;
        }
        Timber.d("fromUser: %s", Boolean.valueOf(z));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
