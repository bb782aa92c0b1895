/*
 * Concrete binding for the home layout, built like the camera binding. mapBindings fills 15 slots
 * using sViewsWithIds, with the root at slot 0, and the private constructor casts slots 1 to 14
 * into HomeBinding by position. Unlike CameraBinding, the root LinearLayoutCompat is stored in a
 * field of this class. A single dirty bit, guarded by this object's lock, records whether
 * executeBindings still has to run; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.magnifier.magnifyingglass.R;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Taken from slot 0, which no id in sViewsWithIds uses.
     */
    public final LinearLayoutCompat rootLayout;

    /**
     * Set to 1 by the constructor and by invalidateAll, and set to 0 by executeBindings.
     */
    public long mDirtyFlags = -1;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the 14 ids registered below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.actionImages is registered at 12, so bindings[12] becomes actionImages,
        // the first view argument. A view whose type differs from its cast throws here.
        super(bindingComponent, root, 0, (CardView) bindings[12]
                , (CardView) bindings[6]
                , (CardView) bindings[7]
                , (CardView) bindings[10]
                , (LinearLayout) bindings[4]
                , (CardView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[3]
                , (Toolbar) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding, after the root's plain tag
        // has been cleared.
        root.setTag(R.id.dataBinding, this);
        // Invalidate
        synchronized (this) {
            // The single dirty bit makes hasPendingBindings() report pending changes until
            // executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Queues the first executeBindings, which clears the bit set above.
        requestRebind();
    }

    /**
     * Only clears the dirty bit, since there are no variables to push into views.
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

    /**
     * No variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id-to-slot table read by mapBindings in the public constructor. Every value must be unique
     * and lie between 1 and 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.adsContainer, 2);
        sViewsWithIds.put(R.id.textLoadAd, 3);
        sViewsWithIds.put(R.id.adContainerAdmob, 4);
        sViewsWithIds.put(R.id.tvAds, 5);
        sViewsWithIds.put(R.id.actionMagnifier, 6);
        sViewsWithIds.put(R.id.actionPolicy, 7);
        sViewsWithIds.put(R.id.appCompatImageView, 8);
        sViewsWithIds.put(R.id.appCompatTextView2, 9);
        sViewsWithIds.put(R.id.actionSetting, 10);
        sViewsWithIds.put(R.id.appCompatImageView2, 11);
        sViewsWithIds.put(R.id.actionImages, 12);
        sViewsWithIds.put(R.id.appCompatImageView3, 13);
        sViewsWithIds.put(R.id.appCompatTextView, 14);
    }
}
