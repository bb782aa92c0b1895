/*
 * Opens or closes the zoom control panel on click, tinting or untinting its action item. Opening
 * zoom also hides the brightness and filter panels and resets their tints, so those two close when
 * zoom opens.
 */
package app.magnifier.listeners;

import android.view.View;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.common.ui.extensions.ViewUtils;

public final class ZoomToggleListener implements View.OnClickListener {

    public final MagnifierActivity activity;

    @Override
    public final void onClick(View view) {
        // Only GONE counts as closed; any other visibility takes the closing branch.
        if (activity.getBinding().controlZoom.getVisibility() == View.GONE) {
            activity.tintActiveItems(activity.getBinding().actionZoomToggle);
            ViewUtils.show(activity.getBinding().controlZoom);
            ViewUtils.hide(activity.getBinding().controlBrightness);
            activity.resetItemTints(activity.getBinding().actionBrightness);
            ViewUtils.hide(activity.getBinding().controlFilter);

            activity.resetItemTints(activity.getBinding().actionFilter);
        } else {
            // Closing touches only the zoom panel and its tint; the other panels stay as they are.
            activity.resetItemTints(activity.getBinding().actionZoomToggle);
            ViewUtils.hide(activity.getBinding().controlZoom);
        }
    }

    public ZoomToggleListener(MagnifierActivity activity) {
        this.activity = activity;
    }

}
