/*
 * Constructs the splash binding from an inflated root. mapBindings fills an eight-slot array, with
 * the root layout in slot 0 and the id-mapped views in slots 1–7, and the private constructor
 * reorders those slots into the superclass parameters. The layout binds no expressions, so the
 * dirty flag only records that a pass was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.magnifier.magnifyingglass.R;

public class SplashBindingImpl extends SplashBinding  {

    /**
     * Slot numbers follow this table, not the constructor's parameter order. For example,
     * appVersionName is slot 5 and reaches the superclass as its third view argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.showLoadDing, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat, 4);
        sViewsWithIds.put(R.id.appVersionName, 5);
        sViewsWithIds.put(R.id.appLogo, 6);
        sViewsWithIds.put(R.id.appName, 7);
    }

    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared at that id in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (TextView) bindings[7],
                (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[4],
                (ContentLoadingProgressBar) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the first binding pass. Because the flag is already 0x1, hasPendingBindings
        // reports true until that pass runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
