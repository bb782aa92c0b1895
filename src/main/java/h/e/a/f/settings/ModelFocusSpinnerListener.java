/*
 * Handles a selection in the focus spinner by storing the chosen value in SettingModel and then
 * republishing the settings view state.
 */
package h.e.a.f.settings;

import android.view.View;
import android.widget.AdapterView;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.ui.setting.SettingsActivity;

import timber.log.Timber;

public final class ModelFocusSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;

    public ModelFocusSpinnerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Timber.d("modelFocusSpinner " + position, new Object[0]);

        SettingsViewModel viewModel = activity.getViewModel();
        SettingModel settings = SettingModel.INSTANCE;
        // The spinner position indexes modelFocusValues, so the spinner's entries must match that
        // array in order and length; position 2 stores modelFocusValues[2], and a position past
        // its end throws.
        String value = viewModel.modelFocusValues[position];
        // writes SettingModel's modelFocusSetting property
        settings.setModelFocusSetting(value);
        viewModel.viewState.setValue(viewModel.buildViewState());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
