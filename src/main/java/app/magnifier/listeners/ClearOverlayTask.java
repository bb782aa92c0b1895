/*
 * Removes the root layout's foreground drawable, ending the brief color flash that
 * FlashOverlayTask sets and then posts this task to clear 50 ms later.
 */
package app.magnifier.listeners;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

public final class ClearOverlayTask implements Runnable {

    public final MagnifierActivity activity;

    @Override
    public final void run() {
        activity.getBinding().rootLayout.setForeground(
                null
        );
    }

    public ClearOverlayTask(MagnifierActivity activity) {
        this.activity = activity;
    }

}
