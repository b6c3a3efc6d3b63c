/*
 * Wraps a grid's existing span size lookup so that the loading row of the given LoadingAdapter
 * spans the width reported by the SpanCounter, while every other position keeps the wrapped
 * lookup's span.
 */
package paginate;

import androidx.recyclerview.widget.GridLayoutManager;

public class LoadingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final GridLayoutManager.SpanSizeLookup delegate;
    private final SpanCounter spanCounter;
    private final LoadingAdapter loadingAdapter;

    public LoadingSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup, SpanCounter spanCounter, LoadingAdapter loadingAdapter) {
        this.delegate = spanSizeLookup;
        this.spanCounter = spanCounter;
        this.loadingAdapter = loadingAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        // With 3 spans, the loading row gets 3 and so fills a whole line.
        if (loadingAdapter.isLoadingPosition(position))
            return spanCounter.getSpanCount();
        return delegate.getSpanSize(position);
    }

    /**
     * Get the cached SpanSizeLookup before wrapping it.
     */
    public GridLayoutManager.SpanSizeLookup getDelegate() {
        return delegate;
    }

}
