package app.zalnetec.ui.myimage.adapter;

import android.view.View;

import app.picture.PictureEntity;

import b.r;
import b.w.b.l_2;
import b.w.c.j_2;

/**
 * Reports taps on a picture to the item listener, using the entity stored in the row's tag.
 */
public final class PictureClickListener implements View.OnClickListener {
    public final PictureListAdapter.PictureViewHolder holder;
    public final l_2<? super PictureEntity, r> listener;

    public PictureClickListener(PictureListAdapter.PictureViewHolder holder, l_2<? super PictureEntity, r> listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        PictureListAdapter.PictureViewHolder holder = this.holder;
        l_2<? super PictureEntity, r> listener = this.listener;
        j_2.e(holder, "this$0");
        Object tag = holder.view.getTag();
        PictureEntity picture;
        if (tag instanceof PictureEntity) {
            picture = (PictureEntity) tag;
        } else {
            picture = null;
        }
        // A row that was never bound has no PictureEntity tag, and the listener may be unset. In
        // both cases the tap is ignored.
        if (picture != null && listener != null) {
            listener.h(picture);
        }
    }
}
