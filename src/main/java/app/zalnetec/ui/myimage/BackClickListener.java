/*
 * Forwards a click on whichever view it is attached to into the held activity's back handling, so
 * that view acts like the system back action.
 */
package app.zalnetec.ui.myimage;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.draveno.magnifier.ui.myimage.MyImageActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MyImageActivity activity;

    public BackClickListener(MyImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MyImageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}
