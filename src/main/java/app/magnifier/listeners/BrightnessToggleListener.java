package app.magnifier.listeners;

import android.view.View;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.common.ui.extensions.ViewUtils;

/**
 * Class: [BrightnessToggleListener]
 * <p>
 * Description: [Event listener for toggling the brightness control layout in the MagnifierActivity]
 * <p>
 * Usage: [Toggles the visibility of the brightness control layout when clicked]
 * <p>
 */

public final class BrightnessToggleListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    /**
     * Handles click events for toggling the brightness control layout.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Follows the same exclusive-panel rule as the filter and zoom toggles. Showing brightness
        // hides filter and zoom and clears their tints, so the tinted action always matches the
        // visible panel.
        if (activity.getBinding().controlBrightness.getVisibility() == View.GONE) {
            activity.tintActiveItems(activity.getBinding().actionBrightness);
            ViewUtils.show(activity.getBinding().controlBrightness);
            ViewUtils.hide(activity.getBinding().controlFilter);

            // Reset tint for the filter action item
            activity.resetItemTints(activity.getBinding().actionFilter);
            ViewUtils.hide(activity.getBinding().controlZoom);
            activity.resetItemTints(activity.getBinding().actionZoomToggle);
        } else {
            // Closing only touches this panel and its own tint.
            activity.resetItemTints(activity.getBinding().actionBrightness);
            ViewUtils.hide(activity.getBinding().controlBrightness);
        }
    }

    public BrightnessToggleListener(MagnifierActivity activity) {
        this.activity = activity;
    }

}
