/*
 * Displays PictureEntity items as image cells in a RecyclerView and computes list updates with the
 * entity's DIFF_CALLBACK. On bind, each cell stores its entity as the root view's tag. A click on
 * the image reads that tag and reports the picture to itemClickListener. Images are loaded through
 * Glide from the entity's content URI.
 */
package app.zalnetec.ui.myimage.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.picture.PictureEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.draveno.magnifier.magnifyingglass.R;

import timber.log.Timber;

public final class PictureListAdapter extends ListAdapter {
    /**
     * Set this before cells are created. Each holder keeps the value it had at creation, so later
     * changes do not reach holders that already exist.
     */
    public Function1<? super PictureEntity, Unit> itemClickListener;

    public static final class PictureViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final AppCompatImageView imageView;

        public PictureViewHolder(View view, Function1<? super PictureEntity, Unit> listener) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            View findViewById = view.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.image)");
            this.imageView = (AppCompatImageView) findViewById;
            // The handler is attached to the image view, not the root view, so only clicks on the
            // image itself are reported.
            this.imageView.setOnClickListener(new PictureClickListener(this, listener));
        }
    }

    public PictureListAdapter() {
        super(PictureEntity.DIFF_CALLBACK);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PictureViewHolder(view, this.itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PictureViewHolder holder = (PictureViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PictureEntity listPictureEntity = (PictureEntity) getItem(position);
        // The tag is what PictureClickListener uses to find the bound picture, so it is replaced
        // on every bind to match the item at this position.
        holder.view.setTag(listPictureEntity);
        Timber.d("listPictureEntity[position].contentUri:%s", new Object[]{listPictureEntity.contentUri});

        // Loads the picture with a thumbnail and center crop
        Uri contentUri = listPictureEntity.contentUri;
        // With a 0.33 multiplier, Glide first loads the same URI at one third of the target size
        // and shows it until the full image is ready. centerCrop fills the cell and crops any
        // overflow.
        Glide.with(holder.imageView).load(contentUri).thumbnail(0.33f).centerCrop().into(holder.imageView);
    }
}
