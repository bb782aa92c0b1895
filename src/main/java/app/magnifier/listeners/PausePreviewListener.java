package app.magnifier.listeners;

import android.view.View;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.common.ui.extensions.ViewUtils;

public final class PausePreviewListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View view) {
        // isPreviewFrozen is true while a frozen frame is shown, and a tap then returns to the live view.
        // Otherwise a capture is requested, and BitmapCaptureCallback sets isPreviewFrozen when a frame
        // arrives.
        if (activity.isPreviewFrozen) {
            activity.isPreviewFrozen = false;

            ViewUtils.hide(activity.getBinding().ivPreview);
            ViewUtils.show(activity.getBinding().cameraView);

            activity.getBinding().cameraView.getPreview();
            activity.resetItemTints(activity.getBinding().actionPause);
        } else {
            // Request a capture from the camera engine to freeze the preview
            activity.getBinding()
                    .cameraView.takePictureSnapshot();
        }
    }

    public PausePreviewListener(MagnifierActivity activity) {
        this.activity = activity;
    }
}
