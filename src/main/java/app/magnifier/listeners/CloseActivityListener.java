package app.magnifier.listeners;

import android.view.View;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

/**
 * Class: [CloseActivityListener]
 * <p>
 * Description: [Closes the activity when the associated button is clicked]
 * <p>
 * Usage: [Use this listener to finish the activity associated with the view]
 * <p>
 */

public final class CloseActivityListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View view) {
        // Finishing pops this screen, and Android then runs the activity's own pause, stop and
        // destroy callbacks.
        activity.finish();
    }

    public CloseActivityListener(MagnifierActivity activity) {
        this.activity = activity;
    }
}
