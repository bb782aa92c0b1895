/*
 * Lays out a real RecyclerView with a 3-column GridLayoutManager and GridSpacingDecoration, then
 * reads the insets the layout manager recorded for each child. Measure and layout must run before
 * the asserts, because insets exist only for children that were laid out.
 */
package app.ui.decor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    // Rule: in a 3-column grid the outer edges stay flush, inner gaps equal the spacing, rows after the first get it on top.
    @Test
    public void spacesColumnsAndLaterRows() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context);
        GridLayoutManager layout = new GridLayoutManager(context, 3);
        grid.setLayoutManager(layout);
        // Arguments are span count 3, spacing 8 and false, and the test expects no spacing on the
        // outer left and right edges.
        grid.addItemDecoration(new GridSpacingDecoration(3, 8, false));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Rows of 50 px in a 600 px tall grid leave room for both rows, so all six items
                // become children.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Exact 300 by 600 specs give the grid a fixed size without any parent view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);

        assertEquals(6, grid.getChildCount());
        for (int row = 0; row < 2; row++) {
            // Children are in adapter order, so row * 3 is the first item of each row.
            View first = grid.getChildAt(row * 3);
            View middle = grid.getChildAt(row * 3 + 1);
            View last = grid.getChildAt(row * 3 + 2);
            assertEquals(0, layout.getLeftDecorationWidth(first));
            // Only the sum across each gap is checked, so any split of the 8 px between the two
            // neighbours passes.
            assertEquals(8, layout.getRightDecorationWidth(first) + layout.getLeftDecorationWidth(middle));
            assertEquals(8, layout.getRightDecorationWidth(middle) + layout.getLeftDecorationWidth(last));
            assertEquals(0, layout.getRightDecorationWidth(last));
            for (View item : new View[]{first, middle, last}) {
                // Row 0 gets 0 on top and row 1 gets 8, so spacing appears only between rows.
                assertEquals(row * 8, layout.getTopDecorationHeight(item));
            }
        }
    }
}
