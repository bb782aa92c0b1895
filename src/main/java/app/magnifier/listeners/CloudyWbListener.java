/*
 * Picks cloudy white balance on click, storing it in the activity's whiteBalance field and then
 * passing the same value to applyWhiteBalance.
 */
package app.magnifier.listeners;

import android.view.View;

import com.otaliastudios.cameraview.controls.WhiteBalance;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

public final class CloudyWbListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View v) {
        WhiteBalance whiteBalance = WhiteBalance.CLOUDY;
        // The field is written before the apply call, so the activity's saved choice always
        // matches what was just applied.
        activity.whiteBalance = whiteBalance;
        activity.applyWhiteBalance(whiteBalance);
    }

    public CloudyWbListener(MagnifierActivity activity) {
        this.activity = activity;
    }
}
