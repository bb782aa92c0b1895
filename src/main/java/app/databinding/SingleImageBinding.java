/*
 * Declares a binding for a single-image layout; the constructor accepts the mapped image view but
 * keeps no reference to it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

	public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppCompatImageView image
		) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
