/*
 * Toggles a fullscreen view by showing or hiding the activity's control layout on each click and
 * swapping the toggle button's icon to match. The control layout's visibility is the only state
 * read, so no separate fullscreen flag is kept.
 */
package app.magnifier.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.common.ui.extensions.ViewUtils;
import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

import timber.log.Timber;

/**
 * Class: [FullscreenToggleListener]
 * <p>
 * Description: [Toggles fullscreen mode and adjusts the visibility of controls]
 * <p>
 * Usage: [Use as a click listener for fullscreen toggle buttons in the MagnifierActivity]
 * <p>
 */
public final class FullscreenToggleListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View view) {
        Timber.d("actionToggleFullscreen", new Object[0]);

        // When the controls are GONE they are shown again with the ic_fullscreen icon; any other
        // visibility hides them and shows ic_un_full_screen.
        if (activity.getBinding().control.getVisibility() == View.GONE) {
            Drawable unfullscreenDrawable = activity.getDrawable(R.drawable.ic_fullscreen);
            // A null drawable keeps the old icon, but the controls still toggle.
            if (unfullscreenDrawable != null) {
                activity.getBinding().actionToggleFullscreen.setImageDrawable(unfullscreenDrawable);
            }
            ViewUtils.show(activity.getBinding().control);
        } else {
            Drawable fullscreenDrawable = activity.getDrawable(R.drawable.ic_un_full_screen);
            if (fullscreenDrawable != null) {
                activity.getBinding().actionToggleFullscreen.setImageDrawable(fullscreenDrawable);
            }
            ViewUtils.hide(activity.getBinding().control);
        }
    }

    public FullscreenToggleListener(MagnifierActivity activity) {
        this.activity = activity;
    }

}
