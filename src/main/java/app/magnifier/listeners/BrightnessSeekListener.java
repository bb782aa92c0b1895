package app.magnifier.listeners;

import android.widget.SeekBar;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

import app.databinding.CameraBinding;

import timber.log.Timber;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MagnifierActivity activity;

    public BrightnessSeekListener(MagnifierActivity activity) {
        this.activity = activity;
    }
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Timber.d("seekBarBrightness: %s", Integer.valueOf(i));
        // Only user moves change exposure, so programmatic setProgress calls leave it alone.
        if (z) {
            // The middle position means no exposure correction.
            int selectedId = 0;
            // Positions 0-4 index filterIds. Position 2 skips the lookup and gives 0 even before
            // filterIds is filled.
            if (i != 2) {
                selectedId = ((Number) activity.filterIds.get(i)).intValue();
            }
            ((CameraBinding) activity.getBinding()).cameraView.setExposureCorrection(selectedId);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
}
