/*
 * Sets per-item offsets so that a grid gets equal gaps between columns and rows, and a one-column
 * list gets a gap before each item but the first; the Builder only carries the spacing into the
 * private constructor.
 */
package app.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a list or grid, in pixels: each column gets the same share of
 * the gaps, and every row but the first has the gap above it.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    private GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        if (spanCount > 1) {
            // The column is position modulo spanCount, so each item is taken as filling one span.
            // Left grows and right shrinks by spacing/spanCount per column, and two neighbours
            // always add up to exactly spacing: with spacing 10 and 3 columns the left/right pairs
            // are 0/7, 3/4 and 6/0.
            int column = position % spanCount;
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
        } else if (layoutManager instanceof androidx.recyclerview.widget.LinearLayoutManager
                && ((androidx.recyclerview.widget.LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            // GridLayoutManager extends LinearLayoutManager, so a one-span horizontal grid also
            // lands here; a missing layout manager falls through to the vertical case below.
            outRect.left = position > 0 ? spacing : 0;
        } else {
            outRect.top = position > 0 ? spacing : 0;
        }
    }

    public static final class Builder {
        private int spacing;

        public Builder(Context context) {
        }

        public Builder setSize(int size) {
            this.spacing = size;
            return this;
        }

        public Builder spacing(int size) {
            this.spacing = size;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(spacing);
        }
    }
}
