package app.magnifier.listeners;

import android.view.View;
import android.widget.Toast;

import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

/**
 * Class: [FlashlightToggleListener]
 * <p>
 * Description: [Event listener for toggling the flashlight in the MagnifierActivity]
 * <p>
 * Usage: [Attach this listener to the flashlight toggle button to handle its interaction.]
 * <p>
 */

public final class FlashlightToggleListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View view) {
        // The torch only works with the back camera. On any other facing, flashMode and
        // isTorchOn stay unchanged and a toast is shown.
        if (activity.facing == Facing.BACK) {
            // isTorchOn is read as the torch state. False sets TORCH and true sets OFF, and it
            // is flipped before the settings are applied.
            if (!activity.isTorchOn) {
                activity.flashMode = Flash.TORCH;
                activity.tintActiveItems(activity.getBinding().actionToggleFlashlight);
            } else {
                activity.flashMode = Flash.OFF;
                activity.resetItemTints(activity.getBinding().actionToggleFlashlight);
            }
            activity.isTorchOn = !activity.isTorchOn;

            activity.applyCameraSettings();
        } else {
            // Show a toast message if the front camera is active, as flashlight is not supported.
            Toast.makeText(activity, activity.getString(R.string.camera_not_support_flash), Toast.LENGTH_SHORT).show();
        }
    }

    public FlashlightToggleListener(MagnifierActivity activity) {
        this.activity = activity;
    }

}
