/*
 * Bound to one HomeActivity at construction; every click takes the same two steps and ignores the
 * view passed in.
 */
package app.ui.home.handlers;

import android.view.View;

import com.draveno.magnifier.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that opens the magnifier with a request code set first.
 */
public final class MagnifierClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Request code 2000 is stored before openMagnifier so it is already in place when that
        // call runs.
        activity.pendingRequestCode = 2000;
        // 2000 here and 2001 in MyImagesClickListener let pendingRequestCode tell which button
        // started the navigation.
        activity.openMagnifier();
    }

    public MagnifierClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
