package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply the layout; onCreate binds it and makes the binding available through
 * getBinding().
 */
public abstract class BaseBindingActivity<VM extends ScopedViewModel, VB extends ViewDataBinding> extends AppCompatActivity {

    public abstract int getLayoutResId();

    public VB mViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and binds the views added to the content frame
        ViewDataBinding inflated = DataBindingUtil.setContentView(this, getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(inflated, "setContentView(this, getLayoutResId())");
        Intrinsics.checkNotNullParameter(inflated, "<set-?>");
        this.mViewBinding = (VB) inflated;
        // Makes this activity the lifecycle owner of the binding
        getBinding().setLifecycleOwner(this);
        // Sets the default night mode to MODE_NIGHT_NO and applies it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Throws if called before onCreate has assigned the binding.
     */
    public final VB getBinding() {
        VB binding = this.mViewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        return binding;
    }
}
