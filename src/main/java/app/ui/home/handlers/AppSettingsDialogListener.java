/*
 * Dialog button handler for HomeActivity that sends the user to this app's details page in the
 * system settings. It keeps the activity it was built with and uses it both to read the package
 * name and to start the intent.
 */
package app.ui.home.handlers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.draveno.magnifier.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        // Throws before any intent is built if the listener was constructed with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$noName_0");
        // opens this app's page in the system settings
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(Intrinsics.stringPlus("package:", activity.getPackageName())));
        intent.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK starts the settings screen in its own task instead of stacking it onto
        // HomeActivity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public AppSettingsDialogListener(HomeActivity activity) {
        this.activity = activity;
    }
}
