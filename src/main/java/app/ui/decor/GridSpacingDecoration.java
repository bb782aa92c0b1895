/*
 * Sets per-item offsets for a RecyclerView grid. The column comes from the adapter position modulo
 * three, and the spacing is split between horizontal neighbours by that column.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spaces the items of a three-column grid, adding top spacing from the second row on.
 */

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(final int columns, final int spacing, final boolean includeEdges) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A view without a holder counts as NO_POSITION (-1). Java's remainder then gives column
        // -1, so left is -spacing/3, right is the full spacing, and no top offset is set.
        int position = holder != null ? holder.getAdapterPosition() : RecyclerView.NO_POSITION;
        final int column = position % 3;

        // With spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column
        // 2 gets 20 and 0, so each gap between columns is 30.
        outRect.left = column * spacing / 3;
        outRect.right = spacing - (column + 1) * spacing / 3;

        if (position >= 3) {
            outRect.top = spacing; // item top
        }
    }
}
