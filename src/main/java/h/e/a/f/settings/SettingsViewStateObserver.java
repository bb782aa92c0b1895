/*
 * Redraws the settings screen on each new view state. The state is handed to the data binding
 * model, and then fresh listeners are set on the switch, both spinners and the contact, share and
 * rate rows.
 */
package h.e.a.f.settings;

import com.draveno.magnifier.ui.setting.SettingsActivity;

import androidx.lifecycle.Observer;

import timber.log.Timber;

public final class SettingsViewStateObserver implements Observer {
    public final SettingsActivity activity;

    public SettingsViewStateObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // The observer is raw, so the value must be cast; a value of any other type would throw
        // ClassCastException.
        SettingsViewState viewState = (SettingsViewState) o;

        Timber.d("viewState" + viewState, new Object[0]);
        this.activity.getBinding().setModel(viewState);
        this.activity.getBinding().adSwitch.setOnCheckedChangeListener(new AudioCameraSwitchListener(this.activity));
        this.activity.getBinding().oneClickSpinner.setOnItemSelectedListener(new OneClickSpinnerListener(this.activity));
        this.activity.getBinding().focusSpinner.setOnItemSelectedListener(new ModelFocusSpinnerListener(this.activity));
        this.activity.getBinding().actionContactLayout.setOnClickListener(new SettingsContactClickListener(this.activity));
        this.activity.getBinding().actionShareLayout.setOnClickListener(new SettingsShareClickListener(this.activity));
        this.activity.getBinding().actionRateLayout.setOnClickListener(new SettingsRateClickListener(this.activity));
    }
}
