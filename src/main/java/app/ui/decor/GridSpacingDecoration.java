package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.w.c.j_2;

/**
 * Spaces the items of a three-column grid, adding top spacing from the second row on.
 */

public final class GridSpacingDecoration extends RecyclerView.l_2 {
    public final int spacing;

    public GridSpacingDecoration(final int columns, final int spacing, final boolean includeEdges) {
        this.spacing = spacing;
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {
        j_2.e(outRect, "outRect");
        j_2.e(view, "view");
        j_2.e(parent, "parent");
        j_2.e(state, "state");
        RecyclerView.a0 holder = RecyclerView.K(view);
        int position = holder != null ? holder.e() : -1;
        // With spacing 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0, so each inner
        // gap is 30 and the outer edges stay 0.
        final int column = position % 3;

        outRect.left = column * spacing / 3;
        outRect.right = spacing - (column + 1) * spacing / 3;

        // Positions 0 to 2 form the first row and get no top spacing.
        if (position >= 3) {
            outRect.top = spacing; // item top
        }
    }
}
