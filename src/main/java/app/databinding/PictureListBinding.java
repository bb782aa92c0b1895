/*
 * Abstract holder for typed references to the views of a picture list layout. The constructor
 * fills them once from views that PictureListBindingImpl supplies by position. The list is a
 * RecyclerView, and three LinearLayoutCompat sections sit alongside the toolbar and the path text
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PictureListBinding extends ViewDataBinding {
    public final LinearLayoutCompat emptyImageLayout;
    public final RecyclerView listPicture;
    public final LinearLayoutCompat showListPictureLayout;
    public final LinearLayoutCompat showLoadDingLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTextPath;

    /**
     * Arguments arrive in this order from PictureListBindingImpl. For example, emptyImageLayout
     * comes from the view with id emptyImage in slot 2, and listPicture from slot 8.
     */
    public PictureListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat emptyImageLayout
            , AppCompatImageView imageView
            , RecyclerView listPicture
            , LinearLayoutCompat showListPictureLayout
            , LinearLayoutCompat showLoadDingLayout
            , AppCompatTextView textView5
            , Toolbar toolbar
            , AppCompatTextView tvTextPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImageLayout = emptyImageLayout;
        this.listPicture = listPicture;
        this.showListPictureLayout = showListPictureLayout;
        this.showLoadDingLayout = showLoadDingLayout;
        this.toolbar = toolbar;
        this.tvTextPath = tvTextPath;
    }
}
