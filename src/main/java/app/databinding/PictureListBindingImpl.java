/*
 * Concrete binding for the picture list layout. mapBindings fills 9 slots, with the root at 0 and
 * the eight ids of sViewsWithIds at 1 to 8, and the private constructor casts them into
 * PictureListBinding by position. The root LinearLayoutCompat is kept here in rootLayout. A lone
 * dirty bit, read and written under this object's lock, tracks whether executeBindings is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draveno.magnifier.magnifyingglass.R;

public class PictureListBindingImpl extends PictureListBinding {

    public final LinearLayoutCompat rootLayout;

    public long mDirtyFlags = -1;

    public PictureListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PictureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three layout ids differ from their field names: emptyImage at slot 2, showLoadDing at 5
        // and showListPicture at 6. They feed emptyImageLayout, showLoadDingLayout and
        // showListPictureLayout.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[8]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[7]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the binding to the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Invalidate
        synchronized (this) {
            // The single dirty bit makes hasPendingBindings() report pending changes until
            // executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the dirty bit; no view values are computed.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    /**
     * The observable-field count passed up is 0, so this never handles a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.emptyImage, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.showLoadDing, 5);
        sViewsWithIds.put(R.id.showListPicture, 6);
        sViewsWithIds.put(R.id.tvTextPath, 7);
        sViewsWithIds.put(R.id.listPicture, 8);
    }
}
