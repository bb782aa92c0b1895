package h.e.a.f.settings;

import android.app.Application;

import app.ui.base.ScopedViewModel;

import com.draveno.magnifier.data.model.SettingModel;
import com.draveno.magnifier.magnifyingglass.R;

import g.q.r;

public final class SettingsViewModel extends ScopedViewModel {
    public final Application app;
    /**
     * Loaded once from resources in the constructor. Spinner positions index directly into these
     * arrays.
     */
    public String[] oneClickValues;
    public String[] modelFocusValues;
    public final r<SettingsViewState> viewState;

    public SettingsViewModel(Application app) {
        this.app = app;
        String[] values = this.app.getResources().getStringArray(R.array.one_click_values);
        this.oneClickValues = values;
        values = this.app.getResources().getStringArray(R.array.model_focus_values);
        this.modelFocusValues = values;
        // Seeded at construction, so the first observer gets the current settings at once.
        this.viewState = new r<>();
        this.viewState.i(this.buildViewState());
    }

    /**
     * Reads SettingModel again on every call, so it reflects writes made just before.
     */
    public final SettingsViewState buildViewState() {
        SettingModel settings = SettingModel.INSTANCE;
        boolean autoCamera = settings.getAutoCamera2();
        // reads the stored settings through SettingModel's property delegates
        b.x.c oneClickDelegate = SettingModel.oneClickSettingDelegate;
        b.a.j_2<Object>[] properties = SettingModel.delegatedProperties;
        String oneClickValue = (String) oneClickDelegate.b(settings, properties[1]);
        String modelFocusValue = (String) SettingModel.modelFocusSettingDelegate.b(settings, properties[2]);
        return new SettingsViewState(autoCamera, oneClickValue, modelFocusValue);
    }
}
