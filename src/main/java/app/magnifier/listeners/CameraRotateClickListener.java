/*
 * Toggles the activity between the front and back cameras on click, resets the zoom seek bar to 0
 * and then calls applyCameraSettings. On Marshmallow and later it also posts a FlashOverlayTask to
 * the root layout after 100 ms.
 */
package app.magnifier.listeners;

import android.os.Build;
import android.view.View;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.otaliastudios.cameraview.controls.Facing;

import timber.log.Timber;

public final class CameraRotateClickListener implements View.OnClickListener{
    public final MagnifierActivity activity;

    public CameraRotateClickListener(MagnifierActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        MagnifierActivity activity = this.activity;
        Timber.d("actionCameraRotate");

        // Any facing other than FRONT, including null, switches to FRONT.
        activity.facing = activity.facing == Facing.FRONT ? Facing.BACK : Facing.FRONT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getBinding().rootLayout.postDelayed(new FlashOverlayTask(activity), 100L);
        }
        activity.getBinding().seekBarZoom.setProgress(0);
        activity.applyCameraSettings();
    }
}
