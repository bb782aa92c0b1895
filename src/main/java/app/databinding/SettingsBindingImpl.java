/*
 * Binds a SettingsViewState onto the settings screen's auto-camera switch and two spinners. The
 * constructor maps 21 views, then marks the initial-bind bit and requests a rebind. Slots 0–3 hold
 * the scroll view, the switch, the one-click spinner and the focus spinner, none of which appear
 * in the id table. setModel sets the model bit. executeBindings snapshots and clears the flags
 * under the object lock, and if either bit was set it looks up the model's values in string-array
 * resources and pushes the resulting positions and checked state to the widgets.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveno.magnifier.magnifyingglass.R;

import kotlin.jvm.internal.Intrinsics;
import h.e.a.f.settings.SettingsViewState;
import kotlin.collections.ArraysKt;

public class SettingsBindingImpl extends SettingsBinding  {

    /**
     * Id-to-slot table for views without bindings. Slots start at 4 because 0–3 are the scroll
     * view and the three bound widgets, giving 21 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 7);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 8);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.actionContact, 12);
        sViewsWithIds.put(R.id.actionShare, 13);
        sViewsWithIds.put(R.id.actionRate, 14);
        sViewsWithIds.put(R.id.versionApp, 15);
        sViewsWithIds.put(R.id.appVersionName, 16);
        sViewsWithIds.put(R.id.adsContainer, 17);
        sViewsWithIds.put(R.id.textLoadAd, 18);
        sViewsWithIds.put(R.id.adContainerAdmob, 19);
        sViewsWithIds.put(R.id.tvAds, 20);
    }

    // bit 0x1: model set, bit 0x2: initial bind
    public long mDirtyFlags = -1L;

    // views
    public final NestedScrollView scrollView;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. For example,
        // actionContact is slot 12, actionRate 14 and actionShare 13, and oneClickSpinner is slot
        // 2 while focusSpinner is slot 3, so swapping indexes here would bind the wrong spinner.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[14],
                (LinearLayoutCompat) bindings[13], (LinearLayout) bindings[19], (CardView) bindings[17],
                (AppCompatTextView) bindings[16], (SwitchCompat) bindings[1], (CardView) bindings[10],
                (CardView) bindings[5], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[8],
                (LinearLayoutCompat) bindings[9], (AppCompatSpinner) bindings[3], (AppCompatSpinner) bindings[2],
                (LinearLayoutCompat) bindings[18], (TextView) bindings[6], (TextView) bindings[11],
                (Toolbar) bindings[4], (TextView) bindings[20], (LinearLayoutCompat) bindings[15]);
        this.adSwitch.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.focusSpinner.setTag(null);
        this.oneClickSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial-bind bit is set, so the first pass still runs the widget updates
            // with no model set. With a null model the widgets get defaults.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model can only be supplied through setModel, not
        // through the generic variable setter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(SettingsViewState model) {
        // The field is written before the dirty bit is raised, so the pass that bit triggers reads
        // the new model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // acquires and releases the lock only
        synchronized (this) {
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under one lock means a setModel arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsViewState model = this.model;
        boolean autoCamera = false;
        // Either bit triggers the update: 0x1 after setModel, and 0x2 on construction or
        // invalidateAll.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        int oneClickValueIndex;
        int modelFocusValueIndex;
        if (modelDirtyFlags != 0L && model != null) {
            Context context = getRoot().getContext();
            Intrinsics.checkNotNullParameter(context, "ctx");
            String[] focusValues = context.getResources().getStringArray(R.array.model_focus_values);
            Intrinsics.checkNotNullExpressionValue(focusValues, "ctx.resources.getStringArray(R.array.model_focus_values)");
            // ArraysKt.indexOf compares with equals and returns -1 when the value is absent, and
            // that index goes to setSelection as is. For example, with values {"x","y","z"} and
            // modelFocusValue "y", the focus spinner is set to position 1.
            modelFocusValueIndex = ArraysKt.indexOf(focusValues, model.modelFocusValue);
            Context oneClickContext = getRoot().getContext();
            Intrinsics.checkNotNullParameter(oneClickContext, "ctx");
            String[] oneClickValues = oneClickContext.getResources().getStringArray(R.array.one_click_values);
            Intrinsics.checkNotNullExpressionValue(oneClickValues, "ctx.resources.getStringArray(R.array.one_click_values)");
            oneClickValueIndex = ArraysKt.indexOf(oneClickValues, model.oneClickValue);
            autoCamera = model.autoCamera;
        } else {
            // A null model, or no dirty bit, falls back to position 0 for both spinners and leaves
            // autoCamera false.
            modelFocusValueIndex = 0;
            oneClickValueIndex = 0;
        }
        if (modelDirtyFlags != 0L) {
            SwitchCompat adSwitch = this.adSwitch;
            if (adSwitch.isChecked() != autoCamera) {
                adSwitch.setChecked(autoCamera);
            }
            this.focusSpinner.setSelection(modelFocusValueIndex);
            this.oneClickSpinner.setSelection(oneClickValueIndex);
        }
    }
}
