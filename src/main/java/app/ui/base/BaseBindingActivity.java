package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import b.w.c.j_2;

import g.b.c.h_2;
import g.l.d_2;
import g.q.l_2;

import java.lang.ref.WeakReference;

/**
 * Subclasses supply the layout; onCreate binds it and makes the binding available through
 * getBinding().
 */
public abstract class BaseBindingActivity<VM extends ScopedViewModel, VB extends ViewDataBinding> extends h_2 {

    public abstract int getLayoutResId();

    public VB mViewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = getLayoutResId();
        final g.l.b_2 dataBindingComponent = d_2.a;
        // Sets the content view and binds the views added to the content frame
        setContentView(layoutResId);
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        int observerIndex = 0;
        ViewDataBinding inflated;
        // A single root view is bound on its own; several roots are collected into an array and
        // bound together.
        if (childCount == 1) {
            View child = content.getChildAt(childCount - 1);
            inflated = d_2.a.b(null, child, layoutResId);
        } else {
            View[] children = new View[childCount];
            for (int index = 0; index < childCount; index++) {
                children[index] = content.getChildAt(index);
            }
            inflated = d_2.a.c(null, children, layoutResId);
        }
        j_2.d(inflated, "setContentView(this, getLayoutResId())");
        j_2.e(inflated, "<set-?>");
        this.mViewBinding = (VB) inflated;
        // Makes this activity the lifecycle owner of the binding
        VB binding = getBinding();
        l_2 owner = binding.n;
        // Skipped when this activity already owns the binding, so the start listener is not
        // registered twice.
        if (owner != this) {
            if (owner != null) {
                owner.a().b(binding.o);
            }
            binding.n = this;
            // The start listener is created once and reused for every later owner.
            if (binding.o == null) {
                binding.o = new ViewDataBinding.OnStartListener(binding, null);
            }
            a().a(binding.o);
            ViewDataBinding.d_2[] observers = binding.g_4;
            int length = observers.length;
            // A non-null observer slot throws a NullPointerException here, so the loop completes
            // only when every slot is empty.
            for (; observerIndex < length; observerIndex++) {
                if (observers[observerIndex] != null) {
                    throw null;
                }
            }
        }
        // Sets the default night mode to 1 and applies it to every live delegate
        if (g.b.c.j_2.n != 1) {
            g.b.c.j_2.n = 1;
            // The delegate list is walked under its lock; cleared references are skipped.
            synchronized (g.b.c.j_2.p) {
                for (WeakReference<g.b.c.j_2> reference : g.b.c.j_2.o) {
                    g.b.c.j_2 delegate = reference.get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
    }

    /**
     * Throws if called before onCreate has assigned the binding.
     */
    public final VB getBinding() {
        VB binding = this.mViewBinding;
        if (binding == null) {
            j_2.l("mViewBinding");
            throw null;
        }
        return binding;
    }
}
