/*
 * Handles a selection in the one-click spinner: the chosen position picks a string from the view
 * model's oneClickValues, that string is stored in SettingModel, and a freshly built view state is
 * set on viewState.
 */
package h.e.a.f.settings;

import android.view.View;
import android.widget.AdapterView;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.ui.setting.SettingsActivity;

import timber.log.Timber;

public final class OneClickSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;

    public OneClickSpinnerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String message = "oneClickSpinner " + position;
        Timber.d(message, new Object[0]);

        SettingsViewModel viewModel = activity.getViewModel();
        Timber.d("setOneClickValue:%s", viewModel.oneClickValues[position]);
        SettingModel settings = SettingModel.INSTANCE;
        // The entries and the array must share order and length; position 0 stores
        // oneClickValues[0], and an index outside the array throws ArrayIndexOutOfBoundsException.
        String value = viewModel.oneClickValues[position];
        // writes SettingModel's oneClickSetting property
        settings.setOneClickSetting(value);
        viewModel.viewState.setValue(viewModel.buildViewState());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
