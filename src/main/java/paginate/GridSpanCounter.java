/*
 * Reports how many spans a full-width row needs. The value is read once from the layout manager at
 * construction: the span count of a GridLayoutManager, otherwise 1.
 */
package paginate;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanCounter implements SpanCounter {

    private final int spanCount;

    public GridSpanCounter(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager)
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        else
            spanCount = 1;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

}
