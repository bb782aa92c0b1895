package app.magnifier.listeners;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

/**
 * Class: [TakeButtonRevealTask]
 * <p>
 * Description: [Task that highlights the "Take" action and schedules a follow-up task]
 * <p>
 * Usage: [Posted with a delay after a capture is requested in the camera UI]
 * <p>
 */
public final class TakeButtonRevealTask implements Runnable {

    public final MagnifierActivity activity;

    /**
     * Runs 100 ms after a capture request. The next task is posted 50 ms later, so it runs about
     * 150 ms after the tap.
     */
    @Override
    public final void run() {
        // Tint the active item after the delay
        activity.tintActiveItems(activity.getBinding().actionTake);

        // Add an additional delayed action after 50ms
        activity.getBinding().rootLayout.postDelayed(
                new TakeActionRunnable(activity), 50L
        );
    }

    public TakeButtonRevealTask(MagnifierActivity activity) {
        this.activity = activity;
    }

}
