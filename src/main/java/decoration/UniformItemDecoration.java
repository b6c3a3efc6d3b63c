/*
 * Gives every item the same half gap on all four sides and paints a divider band in each, whatever
 * the layout manager or the item's position. Inner gaps therefore total one full gap, while the
 * outer edges of the list get only half.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.l_2;

public class UniformItemDecoration extends SpacingItemDecoration {

    private final int halfWidth;
    private final int halfHeight;
    private final DividerDrawer divider;

    public UniformItemDecoration(@l_2 int color) {
        this(color, 4, 4);
    }

    public UniformItemDecoration(@l_2 int color, int width, int height) {
        // Math.round rounds .5 up: a width of 5 gives 3 per side, and a 6-pixel gap between
        // neighbours.
        halfWidth = Math.round(width / 2f);
        halfHeight = Math.round(height / 2f);

        divider = new ColorDividerDrawer(color, halfWidth, halfHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final RecyclerView.LayoutManager manager = parent.getLayoutManager();
        final int childCount = manager.getChildCount();
        // Only attached children are painted, each with four bands that match the offsets set in
        // getItemOffsets.
        for (int i = 0; i < childCount; i++) {
            final View child = manager.getChildAt(i);
            divider.drawLeft(child, c);
            divider.drawTop(child, c);
            divider.drawRight(child, c);
            divider.drawBottom(child, c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfWidth, halfHeight, halfWidth, halfHeight);
    }

    @Override
    public int getHalfHeight() {
        return halfHeight;
    }

    @Override
    public int getHalfWidth() {
        return halfWidth;
    }
}
