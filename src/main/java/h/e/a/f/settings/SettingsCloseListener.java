/*
 * Click handler that finishes the settings activity it was built with, whatever view was clicked.
 */
package h.e.a.f.settings;

import android.view.View;

import com.draveno.magnifier.ui.setting.SettingsActivity;

public final class SettingsCloseListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsCloseListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
