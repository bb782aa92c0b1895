/*
 * Picks incandescent white balance on click, storing it in the activity's whiteBalance field and
 * then passing the same value to applyWhiteBalance.
 */
package app.magnifier.listeners;

import android.view.View;

import com.otaliastudios.cameraview.controls.WhiteBalance;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

public final class IncandescentWbListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View v) {
        WhiteBalance whiteBalance = WhiteBalance.INCANDESCENT;
        // Set before applying, so the stored choice matches the applied setting.
        activity.whiteBalance = whiteBalance;
        activity.applyWhiteBalance(whiteBalance);
    }

    public IncandescentWbListener(MagnifierActivity activity) {
        this.activity = activity;
    }
}
