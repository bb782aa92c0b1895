/*
 * Exposes a layout's toolbar and zoomable image view as final fields; the constructor passes the
 * binding component, root and local field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class ImageViewerBinding extends ViewDataBinding {

	public final Toolbar toolbar;

	public final TouchImageView touchImageView;

	public ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
		, Toolbar toolbar
		, TouchImageView touchImageView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.touchImageView = touchImageView;
	}
}
