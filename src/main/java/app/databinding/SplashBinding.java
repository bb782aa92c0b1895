/*
 * Declares the splash screen binding. The constructor receives seven mapped views: the logo, the
 * name, the version text, a layout, a progress bar and two text views. It stores only the version
 * text view as a field and passes the bookkeeping arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

	public final AppCompatTextView appVersionNameView;

	public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView appLogo
		, TextView appName
		, AppCompatTextView appVersionNameView
		, LinearLayoutCompat linearLayoutCompat
		, ContentLoadingProgressBar showLoadDing
		, AppCompatTextView textView
		, AppCompatTextView textView2
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appVersionNameView = appVersionNameView;
	}
}
