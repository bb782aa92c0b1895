package h.e.a.f.settings;

import android.view.View;
import android.widget.AdapterView;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.ui.setting.SettingsActivity;

public final class OneClickSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;

    public OneClickSpinnerListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * position indexes oneClickValues, so the spinner's entries must match that array's order and
     * length. An extra entry would throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String message = "oneClickSpinner " + position;
        n.a.a.b_2 log = n.a.a.d;
        log.a(message, new Object[0]);

        SettingsViewModel viewModel = activity.getViewModel();
        log.a("setOneClickValue:%s", viewModel.oneClickValues[position]);
        SettingModel settings = SettingModel.INSTANCE;
        String value = viewModel.oneClickValues[position];
        // writes SettingModel's oneClickSetting property through its delegate
        SettingModel.oneClickSettingDelegate.a(settings, SettingModel.delegatedProperties[1], value);
        // Posted after the write, so the rebuilt state carries the new value.
        viewModel.viewState.i(viewModel.buildViewState());
    }

    /**
     * An empty selection leaves the stored setting unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
