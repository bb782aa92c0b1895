/*
 * Switches the magnifier camera to automatic white balance on click: it stores WhiteBalance.AUTO
 * in the activity's whiteBalance field, then passes the same value to applyWhiteBalance.
 */
package app.magnifier.listeners;

import android.view.View;

import com.otaliastudios.cameraview.controls.WhiteBalance;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

public final class AutoModeClickListener implements View.OnClickListener {
    public final MagnifierActivity activity;

    public AutoModeClickListener(MagnifierActivity activity)  {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        MagnifierActivity activity = this.activity;
        WhiteBalance auto = WhiteBalance.AUTO;
        activity.whiteBalance = auto;
        activity.applyWhiteBalance(auto);
    }
}
