/*
 * Stateless, so the single INSTANCE can be set on any number of dialogs and buttons.
 */
package app.ui.home.handlers;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any button just dismisses the dialog. The button index is ignored and nothing else happens.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null dialog throws here, before dismiss is called.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
