/*
 * Holds the settings screen state. It loads the one-click and focus option arrays from resources
 * and publishes, through viewState, a SettingsViewState read from the shared SettingModel. Spinner
 * listeners index those arrays by position, write the chosen value to SettingModel, and call
 * buildViewState again to republish.
 */
package h.e.a.f.settings;

import android.app.Application;

import app.ui.base.ScopedViewModel;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.magnifyingglass.R;

import androidx.lifecycle.MutableLiveData;

public final class SettingsViewModel extends ScopedViewModel {
    public final Application app;
    public String[] oneClickValues;
    public String[] modelFocusValues;
    public final MutableLiveData<SettingsViewState> viewState;

    public SettingsViewModel(Application app) {
        this.app = app;
        String[] values = this.app.getResources().getStringArray(R.array.one_click_values);
        this.oneClickValues = values;
        values = this.app.getResources().getStringArray(R.array.model_focus_values);
        this.modelFocusValues = values;
        this.viewState = new MutableLiveData<>();
        // Setting a value in the constructor means viewState is never empty, so an observer gets a
        // state as soon as it subscribes.
        this.viewState.setValue(this.buildViewState());
    }

    public final SettingsViewState buildViewState() {
        SettingModel settings = SettingModel.INSTANCE;
        boolean autoCamera = settings.getAutoCamera2();
        // reads the stored settings through SettingModel's properties
        String oneClickValue = settings.getOneClickSetting();
        String modelFocusValue = settings.getModelFocusSetting();
        return new SettingsViewState(autoCamera, oneClickValue, modelFocusValue);
    }
}
