package app.magnifier.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.common.ui.extensions.ViewUtils;
import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.otaliastudios.cameraview.BitmapCallback;

/**
 * Shows a captured frame in place of the live camera preview.
 */
public final class BitmapCaptureCallback implements BitmapCallback {

    public final MagnifierActivity activity;

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // A null frame leaves the live preview and isPreviewFrozen unchanged and only shows a toast, so
        // pause can be tapped again.
        if (bitmap != null) {

            // INVISIBLE keeps the view finder laid out at its size while it is not drawn.
            activity.getBinding().cameraView.setVisibility(View.INVISIBLE);
            ViewUtils.show(activity.getBinding().ivPreview);
            activity.getBinding().ivPreview.setImageBitmap(bitmap);
            activity.tintActiveItems(activity.getBinding().actionPause);
            activity.isPreviewFrozen = true;

        } else {
            Toast.makeText(activity, activity.getString(R.string.error_camera_freeze_try_again),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public BitmapCaptureCallback(MagnifierActivity activity) {
        this.activity = activity;
    }

}
