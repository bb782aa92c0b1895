package app.magnifier.listeners;

import android.view.View;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

import timber.log.Timber;

/**
 * Class: [TakePictureListener]
 * <p>
 * Description: [Event listener for taking a picture in the MagnifierActivity]
 * <p>
 * Usage: [Attach this listener to a button to trigger image capture.]
 * <p>
 */

public final class TakePictureListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    /**
     * Handles the click event to capture a picture using the camera.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        Timber.d("actionTake", new Object[0]);

        // Request a capture from the camera engine
        activity.getBinding().cameraView.takePicture();

        // The take action is tinted 100 ms after the capture request. Posting on the button runs
        // it on the UI thread, and a further 50 ms step follows.
        activity.getBinding().actionTake.postDelayed(
                new TakeButtonRevealTask(activity), 100L
        );

    }

    public TakePictureListener(MagnifierActivity activity) {
        this.activity = activity;
    }

}
