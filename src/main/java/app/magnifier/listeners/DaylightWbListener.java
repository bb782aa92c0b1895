/*
 * Picks daylight white balance on click, storing it in the activity's whiteBalance field and then
 * passing the same value to applyWhiteBalance.
 */
package app.magnifier.listeners;

import android.view.View;

import com.otaliastudios.cameraview.controls.WhiteBalance;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

public final class DaylightWbListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View v) {
        WhiteBalance whiteBalance = WhiteBalance.DAYLIGHT;
        // Written before applying, so the stored choice and the applied setting stay in step.
        activity.whiteBalance = whiteBalance;
        activity.applyWhiteBalance(whiteBalance);
    }

    public DaylightWbListener(MagnifierActivity activity) {
        this.activity = activity;
    }
}
