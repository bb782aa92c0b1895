/*
 * Handles the settings switch. When its checked state changes, the new value is stored in the
 * shared SettingModel, and then a fresh view state is built from the stored settings and set on
 * viewState, so observers redraw from what was just saved.
 */
package h.e.a.f.settings;

import android.widget.CompoundButton;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.ui.setting.SettingsActivity;

import timber.log.Timber;

public final class AudioCameraSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AudioCameraSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Timber.d("audioCameraSwitch:%s", new Object[]{isChecked});
        SettingsViewModel viewModel = this.activity.getViewModel();
        Timber.d("setAudioCamera:%s", isChecked);
        SettingModel settings = SettingModel.INSTANCE;
        // writes SettingModel's autoCamera2 property
        settings.setAutoCamera2(isChecked);
        viewModel.viewState.setValue(viewModel.buildViewState());
    }
}
