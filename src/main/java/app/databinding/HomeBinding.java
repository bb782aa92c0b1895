/*
 * Abstract holder for typed references to the views of the home layout. Each is set once in the
 * constructor from the views HomeBindingImpl passes by position. The root view is kept by
 * HomeBindingImpl rather than here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {
    public final CardView actionImages;
    public final CardView actionMagnifier;
    public final CardView actionPolicy;
    public final CardView actionSetting;
    public final LinearLayout adContainerAdmob;
    public final LinearLayoutCompat textLoadAd;
    public final Toolbar toolbar;

    /**
     * Argument order must match the casts in HomeBindingImpl. For example, actionImages is slot
     * 12, actionMagnifier slot 6 and toolbar slot 1, and reordering parameters without changing
     * those casts sends views to the wrong fields.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView actionImages
            , CardView actionMagnifier
            , CardView actionPolicy
            , CardView actionSetting
            , LinearLayout adContainerAdmob
            , CardView adsContainer
            , AppCompatImageView appCompatImageView
            , AppCompatImageView appCompatImageView2
            , AppCompatImageView appCompatImageView3
            , AppCompatTextView appCompatTextView
            , AppCompatTextView appCompatTextView2
            , LinearLayoutCompat textLoadAd
            , Toolbar toolbar
            , TextView tvAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImages = actionImages;
        this.actionMagnifier = actionMagnifier;
        this.actionPolicy = actionPolicy;
        this.actionSetting = actionSetting;
        this.adContainerAdmob = adContainerAdmob;
        this.textLoadAd = textLoadAd;
        this.toolbar = toolbar;
    }
}
