/*
 * Builds the image viewer binding from an inflated root view. mapBindings collects the root layout
 * and the two id-mapped views into an array, and the private constructor casts them into fields. A
 * dirty-flag long records whether a binding pass is pending. The layout binds no expressions, so
 * executeBindings only clears that flag and setVariable accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.magnifier.magnifyingglass.R;
import com.ortiz.touchview.TouchImageView;

public class ImageViewerBindingImpl extends ImageViewerBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the array built by mapBindings needs 3 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.touchImageView, 2);
    }

    /**
     * Any non-zero value means a pass is pending; 0x1 is the only bit this class sets.
     */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayoutCompat rootLayout;

    public ImageViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (TouchImageView) bindings[2]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag after it has been mapped into slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
