package app.magnifier.listeners;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

/**
 * Task to temporarily overlay a color on the root layout for a brief flash effect.
 * <p>
 * Class: [FlashOverlayTask]
 * <p>
 * Usage: [Used to create a brief flash effect by setting a temporary foreground color on a layout]
 * <p>
 */

public final class FlashOverlayTask implements Runnable {

    public final MagnifierActivity activity;

    /**
     * Covers the whole layout with a color foreground, then posts ClearOverlayTask to remove it 50
     * ms later. That short window is what makes it read as a flash.
     */
    @Override
    public final void run() {
        activity.getBinding().rootLayout.setForeground(
                new ColorDrawable(ContextCompat.getColor(activity, R.color.material_on_background_disabled))
        );

        activity.getBinding().rootLayout.postDelayed(
                new ClearOverlayTask(activity), 50L
        );  // Delay in milliseconds for the flash effect
    }

    public FlashOverlayTask(MagnifierActivity activity) {
        this.activity = activity;
    }
}
