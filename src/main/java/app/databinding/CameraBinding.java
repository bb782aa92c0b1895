/*
 * Abstract holder for typed references to the views of one camera screen layout. The constructor
 * stores each reference once in a public final field, so a caller reads a view from its field
 * instead of looking it up by id. CameraBindingImpl finds the views with mapBindings and passes
 * them to this constructor in a fixed positional order. No field is ever reassigned, so a
 * reference stays the same for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class CameraBinding extends ViewDataBinding {
    /**
     * Filled from slot 32 of the array built in CameraBindingImpl, the view with id actionBack.
     * The sViewsWithIds table there also fixes the slot of every field below.
     */
    public final AppCompatImageView actionBack;
    public final LinearLayoutCompat actionBrightness;
    public final AppCompatImageView actionCameraRotate;
    public final LinearLayoutCompat actionFilter;
    public final LinearLayoutCompat actionMyImage;
    public final LinearLayoutCompat actionPause;
    public final LinearLayoutCompat actionSetting;
    public final LinearLayoutCompat actionTake;
    public final LinearLayoutCompat actionToggleFlashlight;
    public final AppCompatImageView actionToggleFullscreen;
    public final LinearLayoutCompat actionZoomToggle;
    /**
     * Comes from slot 0, the layout's root view, which has no entry in sViewsWithIds.
     * CameraBindingImpl clears this view's plain tag right after construction.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat control;
    public final LinearLayoutCompat controlBrightness;
    public final ConstraintLayout controlFilter;
    public final LinearLayoutCompat controlZoom;
    /**
     * Each filter entry is a pair, a RelativeLayout and an ImageView, taken from adjacent slots.
     * For this entry they are 11 and 12; the normal pair uses 5 and 6.
     */
    public final RelativeLayout filterCloudyLayout;
    public final ImageView filterCloudySelected;
    public final RelativeLayout filterDaylightLayout;
    public final ImageView filterDaylightSelected;
    public final RelativeLayout filterFluorescentLayout;
    public final ImageView filterFluorescentSelected;
    public final RelativeLayout filterIncandescentLayout;
    public final ImageView filterIncandescentSelected;
    public final RelativeLayout filterNormalLayout;
    public final ImageView filterNormalSelected;
    public final AppCompatImageView ivPreview;
    /**
     * The two seek bars come from slots 17 and 21 and are cast to AppCompatSeekBar there. A
     * different widget type under either id would fail the cast when the binding is built.
     */
    public final AppCompatSeekBar seekBarBrightness;
    public final AppCompatSeekBar seekBarZoom;
    public final TextView textZoomCurrent;
    /**
     * Filled from slot 1, whose layout id is viewFinder rather than cameraView. A search of the
     * layout for a cameraView id finds nothing.
     */
    public final CameraView cameraView;

    /**
     * Parameters are matched by position against the casts in CameraBindingImpl. Inserting,
     * removing or reordering one means changing that call in step. Otherwise a view lands in the
     * wrong field or throws ClassCastException.
     */
    public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView actionBack
            , LinearLayoutCompat actionBrightness
            , AppCompatImageView actionCameraRotate
            , LinearLayoutCompat actionFilter
            , LinearLayoutCompat actionMyImage
            , LinearLayoutCompat actionPause
            , LinearLayoutCompat actionSetting
            , LinearLayoutCompat actionTake
            , LinearLayoutCompat actionToggleFlashlight
            , AppCompatImageView actionToggleFullscreen
            , LinearLayoutCompat actionZoomToggle
            , ConstraintLayout rootLayout
            , LinearLayoutCompat control
            , LinearLayoutCompat controlBrightness
            , ConstraintLayout controlFilter
            , LinearLayoutCompat controlZoom
            , RelativeLayout filterCloudyLayout
            , ImageView filterCloudySelected
            , RelativeLayout filterDaylightLayout
            , ImageView filterDaylightSelected
            , RelativeLayout filterFluorescentLayout
            , ImageView filterFluorescentSelected
            , RelativeLayout filterIncandescentLayout
            , ImageView filterIncandescentSelected
            , RelativeLayout filterNormalLayout
            , ImageView filterNormalSelected
            , HorizontalScrollView horizontalScrollView
            , AppCompatImageView ivPreview
            , AppCompatSeekBar seekBarBrightness
            , AppCompatSeekBar seekBarZoom
            , AppCompatImageView textBrightnessEnd
            , AppCompatImageView textBrightnessStart
            , TextView textZoomCurrent
            , TextView textZoomMax
            , CameraView cameraView) {
        // ViewDataBinding receives the component, the root view and the observable-field count
        // before any field is set. CameraBindingImpl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are copied with no null check. If the layout lacks one of the ids, mapBindings
        // leaves that slot null and the matching field stays null.
        this.actionBack = actionBack;
        this.actionBrightness = actionBrightness;
        this.actionCameraRotate = actionCameraRotate;
        this.actionFilter = actionFilter;
        this.actionMyImage = actionMyImage;
        this.actionPause = actionPause;
        this.actionSetting = actionSetting;
        this.actionTake = actionTake;
        this.actionToggleFlashlight = actionToggleFlashlight;
        this.actionToggleFullscreen = actionToggleFullscreen;
        this.actionZoomToggle = actionZoomToggle;
        this.rootLayout = rootLayout;
        this.control = control;
        this.controlBrightness = controlBrightness;
        this.controlFilter = controlFilter;
        this.controlZoom = controlZoom;
        this.filterCloudyLayout = filterCloudyLayout;
        this.filterCloudySelected = filterCloudySelected;
        this.filterDaylightLayout = filterDaylightLayout;
        this.filterDaylightSelected = filterDaylightSelected;
        this.filterFluorescentLayout = filterFluorescentLayout;
        this.filterFluorescentSelected = filterFluorescentSelected;
        this.filterIncandescentLayout = filterIncandescentLayout;
        this.filterIncandescentSelected = filterIncandescentSelected;
        this.filterNormalLayout = filterNormalLayout;
        this.filterNormalSelected = filterNormalSelected;
        this.ivPreview = ivPreview;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarZoom = seekBarZoom;
        this.textZoomCurrent = textZoomCurrent;
        this.cameraView = cameraView;
    }
}
