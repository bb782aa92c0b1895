package app.magnifier.listeners;

import android.widget.SeekBar;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

import timber.log.Timber;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MagnifierActivity activity;

    public BrightnessSeekListener(MagnifierActivity activity) {
        this.activity = activity;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Timber.d("seekBarBrightness: %s", Integer.valueOf(progress));
        // Only user moves change exposure, so programmatic setProgress calls leave it alone.
        if (fromUser) {
            // The middle position means no exposure correction.
            int exposure = 0;
            // Positions 0-4 index exposureSteps. Position 2 skips the lookup and gives 0 even before
            // exposureSteps is filled.
            if (progress != 2) {
                exposure = activity.exposureSteps.get(progress);
            }
            activity.getBinding().cameraView.setExposureCorrection(exposure);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
