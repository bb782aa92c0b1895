/*
 * Runnable that reads the actionTake view from the activity's binding when it runs and passes that
 * view to onTakeAction.
 */
package app.magnifier.listeners;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.draveno.magnifier.ui.magnifier.MagnifierActivity;

public final class TakeActionRunnable implements Runnable{
    public final MagnifierActivity activity;

    public TakeActionRunnable(MagnifierActivity activity)  {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MagnifierActivity activity = this.activity;
        LinearLayoutCompat actionTake = activity.getBinding().actionTake;
        activity.onTakeAction(actionTake);
    }
}
