/*
 * Declares the settings screen binding. The constructor receives every mapped view but keeps only
 * ten of them as final fields and drops the rest: the three action rows, the ad container, the
 * version text, the switch, both spinners, the load-ad row and the toolbar. The displayed
 * SettingsViewState lives in model, and storing it is left to setModel in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import h.e.a.f.settings.SettingsViewState;

public abstract class SettingsBinding extends ViewDataBinding {

	public final LinearLayoutCompat actionContactLayout;

	public final LinearLayoutCompat actionRateLayout;

	public final LinearLayoutCompat actionShareLayout;

	public final LinearLayout adContainerAdmobLayout;

	public final AppCompatTextView appVersionNameView;

	public final SwitchCompat adSwitch;

	public final AppCompatSpinner focusSpinner;

	public final AppCompatSpinner oneClickSpinner;

	public final LinearLayoutCompat loadAdLayout;

	public final Toolbar toolbar;

	/**
	 * Not final; in the shown subclass it is written only by setModel, and executeBindings reads
	 * it, treating null as default widget values.
	 */
	public SettingsViewState model;

	public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayoutCompat actionContactLayout
		, LinearLayoutCompat actionRateLayout
		, LinearLayoutCompat actionShareLayout
		, LinearLayout adContainerAdmobLayout
		, CardView adsContainer
		, AppCompatTextView appVersionNameView
		, SwitchCompat adSwitch
		, CardView cardView
		, CardView cardView2
		, LinearLayoutCompat linearLayoutCompat2
		, LinearLayoutCompat linearLayoutCompat3
		, LinearLayoutCompat linearLayoutCompat4
		, AppCompatSpinner focusSpinner
		, AppCompatSpinner oneClickSpinner
		, LinearLayoutCompat loadAdLayout
		, TextView textView3
		, TextView textView4
		, Toolbar toolbar
		, TextView tvAds
		, LinearLayoutCompat versionApp
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionContactLayout = actionContactLayout;
		this.actionRateLayout = actionRateLayout;
		this.actionShareLayout = actionShareLayout;
		this.adContainerAdmobLayout = adContainerAdmobLayout;
		this.appVersionNameView = appVersionNameView;
		this.adSwitch = adSwitch;
		this.focusSpinner = focusSpinner;
		this.oneClickSpinner = oneClickSpinner;
		this.loadAdLayout = loadAdLayout;
		this.toolbar = toolbar;
	}

	/**
	 * In SettingsBindingImpl this stores the model and sets the dirty bit, so the next binding
	 * pass copies its values onto the switch and spinners.
	 */
	public abstract void setModel(SettingsViewState model);
}
