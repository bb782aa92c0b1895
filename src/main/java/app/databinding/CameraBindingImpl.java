/*
 * Concrete binding for the camera layout: it collects the layout's views, hands them to
 * CameraBinding by position, and tracks a single dirty bit. The public constructor runs
 * ViewDataBinding.mapBindings over the root with 35 slots and sViewsWithIds, which sends each view
 * id to a slot from 1 to 34, with slot 0 holding the root. The private constructor casts each
 * slot, attaches the binding to the root view and schedules a first rebind. There are no layout
 * variables or observable fields, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.magnifier.magnifyingglass.R;
import com.otaliastudios.cameraview.CameraView;

public class CameraBindingImpl extends CameraBinding {

    /**
     * Starts at -1, with all bits set, and the constructor then overwrites it with 1; 0 means
     * nothing is pending. Every read and write happens while holding this object's lock, so
     * invalidateAll and executeBindings on different threads do not interleave.
     */
    public long mDirtyFlags = -1;

    public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 covers slot 0 for the root plus the 34 ids in sViewsWithIds. Adding a view id means
        // raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.actionBack maps to 32, so bindings[32] is cast to AppCompatImageView and
        // becomes the actionBack argument. The 0 passed before the views is the observable-field
        // count.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[32]
                , (LinearLayoutCompat) bindings[30]
                , (AppCompatImageView) bindings[34]
                , (LinearLayoutCompat) bindings[29]
                , (LinearLayoutCompat) bindings[27]
                , (LinearLayoutCompat) bindings[28]
                , (LinearLayoutCompat) bindings[31]
                , (LinearLayoutCompat) bindings[26]
                , (LinearLayoutCompat) bindings[25]
                , (AppCompatImageView) bindings[33]
                , (LinearLayoutCompat) bindings[24]
                , (ConstraintLayout) bindings[0]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[15]
                , (ConstraintLayout) bindings[4]
                , (LinearLayoutCompat) bindings[19]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[12]
                , (RelativeLayout) bindings[13]
                , (ImageView) bindings[14]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[6]
                , (HorizontalScrollView) bindings[23]
                , (AppCompatImageView) bindings[2]
                , (AppCompatSeekBar) bindings[17]
                , (AppCompatSeekBar) bindings[21]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (CameraView) bindings[1]
        );
        // The root's plain tag is cleared, then the binding is stored on the root under the
        // R.id.dataBinding key. That lets the binding be recovered from the root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invalidate
        synchronized (this) {
            // The single dirty bit makes hasPendingBindings() report pending changes until
            // executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the bit that was just set.
        requestRebind();
    }

    /**
     * Nothing is computed from variables, so running the bindings only resets the flag to 0. After
     * that, hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction, or from invalidateAll, until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the binding back into the pending state it had after construction and asks for another
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The observable-field count passed up is 0, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The static block below
     * fills it once, before any instance is built, and each slot number must be unique.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.viewFinder goes to slot 1, which CameraBinding stores as cameraView.
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.control, 3);
        sViewsWithIds.put(R.id.controlFilter, 4);
        sViewsWithIds.put(R.id.filterNormalLayout, 5);
        sViewsWithIds.put(R.id.filterNormalSelected, 6);
        sViewsWithIds.put(R.id.filterIncandescentLayout, 7);
        sViewsWithIds.put(R.id.filterIncandescentSelected, 8);
        sViewsWithIds.put(R.id.filterFluorescentLayout, 9);
        sViewsWithIds.put(R.id.filterFluorescentSelected, 10);
        sViewsWithIds.put(R.id.filterCloudyLayout, 11);
        sViewsWithIds.put(R.id.filterCloudySelected, 12);
        sViewsWithIds.put(R.id.filterDaylightLayout, 13);
        sViewsWithIds.put(R.id.filterDaylightSelected, 14);
        sViewsWithIds.put(R.id.controlBrightness, 15);
        sViewsWithIds.put(R.id.textBrightnessStart, 16);
        sViewsWithIds.put(R.id.seekBarBrightness, 17);
        sViewsWithIds.put(R.id.textBrightnessEnd, 18);
        sViewsWithIds.put(R.id.controlZoom, 19);
        sViewsWithIds.put(R.id.textZoomCurrent, 20);
        sViewsWithIds.put(R.id.seekBarZoom, 21);
        sViewsWithIds.put(R.id.textZoomMax, 22);
        sViewsWithIds.put(R.id.horizontalScrollView, 23);
        sViewsWithIds.put(R.id.actionZoomToggle, 24);
        sViewsWithIds.put(R.id.actionToggleFlashlight, 25);
        sViewsWithIds.put(R.id.actionTake, 26);
        sViewsWithIds.put(R.id.actionMyImage, 27);
        sViewsWithIds.put(R.id.actionPause, 28);
        sViewsWithIds.put(R.id.actionFilter, 29);
        sViewsWithIds.put(R.id.actionBrightness, 30);
        sViewsWithIds.put(R.id.actionSetting, 31);
        sViewsWithIds.put(R.id.actionBack, 32);
        sViewsWithIds.put(R.id.actionToggleFullscreen, 33);
        sViewsWithIds.put(R.id.actionCameraRotate, 34);
    }
}
