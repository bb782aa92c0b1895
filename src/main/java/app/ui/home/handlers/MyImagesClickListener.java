/*
 * Bound to one HomeActivity at construction; each click ignores the view and takes the same two
 * steps.
 */
package app.ui.home.handlers;

import android.view.View;

import com.draveno.magnifier.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that opens my images with a request code set first.
 */
public final class MyImagesClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Request code 2001 is stored before openMyImages so it is already in place when that call
        // runs.
        activity.pendingRequestCode = 2001;
        // The value differs from MagnifierClickListener's 2000, so pendingRequestCode records that
        // my images was chosen.
        activity.openMyImages();
    }

    public MyImagesClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
