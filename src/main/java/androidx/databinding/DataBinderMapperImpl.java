/*
 * Tells data binding which generated binding class to build for a view, keyed by layout resource
 * id; every other lookup it supports returns null or 0.
 */
package androidx.databinding;

import android.view.View;

import com.draveno.magnifier.magnifyingglass.R;

import app.databinding.CameraBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.ImageViewerBindingImpl;
import app.databinding.PictureListBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.WebViewBindingImpl;

/**
 * The mapper DataBindingUtil creates: picks the binding class for each of the app's binding
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case pairs one layout with its binding class, so a new binding layout gets no
        // binding until a case for it is added here.
        switch (layoutId) {
            case R.layout.activity_home:
                return new HomeBindingImpl(component, view);
            case R.layout.activity_magnifier:
                return new CameraBindingImpl(component, view);
            case R.layout.activity_my_image:
                return new PictureListBindingImpl(component, view);
            case R.layout.activity_show_image:
                return new ImageViewerBindingImpl(component, view);
            case R.layout.activity_settings:
                return new SettingsBindingImpl(component, view);
            case R.layout.activity_privacy_policy:
                return new WebViewBindingImpl(component, view);
        }
        // Any other id, including the 0 that getLayoutId returns, ends here with null.
        return null;
    }

    /**
     * No binding layout here has several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Only used to bind a view without its layout id, which the app never does.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No BR id is mapped to a name, so every id yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
