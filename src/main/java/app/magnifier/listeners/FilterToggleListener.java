package app.magnifier.listeners;

import android.view.View;

import com.common.ui.extensions.ViewUtils;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

import timber.log.Timber;

/**
 * Class: [FilterToggleListener]
 * <p>
 * Description: [Event listener for toggling the filter control visibility in the MagnifierActivity]
 * <p>
 * Usage: [Set as an OnClickListener for UI elements related to filter controls]
 * <p>
 */

public final class FilterToggleListener implements View.OnClickListener {
    public final MagnifierActivity activity;

    /**
     * Handles click events for toggling the filter control layout.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        Timber.d("actionFilter", new Object[0]);

        // Opening the filter panel hides the brightness and zoom panels and clears their tints, so
        // only one of the three panels is open at a time.
        if (activity.getBinding().controlFilter.getVisibility() == View.GONE) {

            Timber.d("actionFilter q");

            activity.tintActiveItems(
                    activity.getBinding().actionFilter);

            ViewUtils.show(activity.getBinding().controlFilter);
            ViewUtils.hide(activity.getBinding().controlBrightness);
            activity.resetItemTints(activity.getBinding().actionBrightness);
            ViewUtils.hide(activity.getBinding().controlZoom);

            // Reset the tint of the zoom action item.
            activity.resetItemTints(activity.getBinding().actionZoomToggle);
        } else {

            // Closing only touches the filter panel and its own tint; the open branches of the
            // other toggles already hide it.
            activity.resetItemTints(activity.getBinding().actionFilter);
            ViewUtils.hide(activity.getBinding().controlFilter);

        }
    }

    public FilterToggleListener(MagnifierActivity activity) {
        this.activity = activity;
    }

}
