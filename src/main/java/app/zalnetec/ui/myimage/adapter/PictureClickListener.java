/*
 * Turns a click on a picture cell into a callback carrying that cell's PictureEntity. The entity
 * is read from the tag the adapter sets on the cell's root view when it binds the cell.
 */
package app.zalnetec.ui.myimage.adapter;

import android.view.View;

import app.picture.PictureEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PictureClickListener implements View.OnClickListener {
    public final PictureListAdapter.PictureViewHolder holder;
    public final Function1<? super PictureEntity, Unit> listener;

    public PictureClickListener(PictureListAdapter.PictureViewHolder holder, Function1<? super PictureEntity, Unit> listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        PictureListAdapter.PictureViewHolder holder = this.holder;
        Function1<? super PictureEntity, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The tag is read at click time rather than at construction. That way a recycled holder
        // reports the picture currently bound to it.
        Object tag = holder.view.getTag();
        PictureEntity picture;
        if (tag instanceof PictureEntity) {
            picture = (PictureEntity) tag;
        } else {
            picture = null;
        }
        // Clicks are ignored when the cell has not been bound yet, when the tag holds another
        // type, or when no listener was supplied.
        if (picture != null && listener != null) {
            listener.invoke(picture);
        }
    }
}
