/*
 * Calls the callback's onScrollStop when a RecyclerView is near the end of its items and cannot
 * scroll either way. Construction adds a scroll listener and can swap the adapter for a
 * LoadingAdapter that follows the wrapped adapter through a data observer. On grids it also widens
 * the loading row, and it then runs a first check; reset undoes these hooks. Every scroll and
 * every data change re-runs the check.
 */
package paginate;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cyvobex.ScrollHelper;

/**
 * 上拉加载更多
 */
public final class RecyclerPaginate extends ScrollHelper {

    private final RecyclerView recyclerView;
    private final ScrollCallback callbacks;
    private final int threshold;
    private LoadingSpanSizeLookup spanSizeLookup;
    private LoadingAdapter loadingAdapter;

    public RecyclerPaginate(RecyclerView recyclerView, ScrollCallback callbacks, int threshold,
                            boolean addLoadingListItem, LoadingRowFactory loadingRowFactory,
                            SpanCounter spanCounter) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.threshold = threshold;
        // scrollListener and dataObserver are field initializers, which run before this
        // constructor body, so both are already set here.
        recyclerView.addOnScrollListener(scrollListener);//监听RecyclerView滚动状态
        if (addLoadingListItem) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            loadingAdapter = new LoadingAdapter(adapter, loadingRowFactory);
            // The observer sits on the wrapped adapter, which keeps reporting changes to its own
            // items after the RecyclerView is switched to the wrapper.
            adapter.registerAdapterDataObserver(dataObserver);//注册observer来观察Adapter内容的数据集变化，比如增删改等等
            recyclerView.setAdapter(loadingAdapter);

            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // The grid's current lookup is kept as the delegate so reset can put it back.
                spanSizeLookup = new LoadingSpanSizeLookup(((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup(), spanCounter, loadingAdapter);
                ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
            }
        }
        // do initial loading check
        loadMoreIfNeeded();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            loadMoreIfNeeded();
        }
    };

    /**
     * Forwards each change in the wrapped adapter to the wrapper with the same positions, then
     * re-evaluates the loading row and the load check.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            loadingAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            updateLoadingRow();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            loadingAdapter.notifyItemMoved(fromPosition, toPosition);
            updateLoadingRow();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadingAdapter.notifyItemRangeInserted(positionStart, itemCount);
            updateLoadingRow();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            loadingAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            updateLoadingRow();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            loadingAdapter.notifyItemRangeChanged(positionStart, itemCount);
            updateLoadingRow();
        }

        @Override
        public void onChanged() {
            loadingAdapter.notifyDataSetChanged();
            updateLoadingRow();
        }

    };

    //更新LoadingRow
    private void updateLoadingRow() {
        // The row shows only while callbacks.canScrollDown() is false; setLoadingEnabled refreshes
        // the list only when this value flips.
        loadingAdapter.setLoadingEnabled(!callbacks.canScrollDown());
        loadMoreIfNeeded();
    }

    @Override
    public void setActive(boolean active) {
        // loadingAdapter is null when the paginator is built without a loading row, so this call
        // then does nothing.
        if (loadingAdapter != null)
            loadingAdapter.setLoadingEnabled(active);
    }

    @Override
    public void reset() {
        // Undoes construction: the scroll listener is removed, the wrapped adapter is restored
        // without its observer, and the saved grid lookup is reinstated.
        recyclerView.removeOnScrollListener(scrollListener);
        if (recyclerView.getAdapter() instanceof LoadingAdapter) {
            RecyclerView.Adapter adapter = ((LoadingAdapter) recyclerView.getAdapter()).getWrappedAdapter();
            adapter.unregisterAdapterDataObserver(dataObserver);
            recyclerView.setAdapter(adapter);
        }
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Null when the layout manager was not a grid at construction, leaving nothing to
            // restore.
            if (spanSizeLookup != null) {
                GridLayoutManager.SpanSizeLookup savedLookup = spanSizeLookup.getDelegate();
                ((GridLayoutManager) recyclerView.getLayoutManager())
                        .setSpanSizeLookup(savedLookup);
            }
        }
    }

    public void loadMoreIfNeeded() {
        int childCount = recyclerView.getChildCount();
        // Taken from the layout manager, so it includes the loading row while that row is shown.
        int itemCount = recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItem = 0;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch; any other
        // manager throws, including when called from the constructor or the scroll listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // special case and requires some more approximated checks.
            if (recyclerView.getLayoutManager().getChildCount() > 0) {
                // Only the first span's first visible position is used; with no children attached
                // the value stays 0.
                firstVisibleItem = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPositions(null)[0];
            }
        } else {
            throw new IllegalStateException(
                    "LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }

        // Example with threshold 5: 20 items, 8 attached children and first visible 7 give 12 <=
        // 12, so the position test passes; the callback still fires only if the list cannot scroll
        // up or down.
        if (((itemCount - childCount) <= (firstVisibleItem + threshold)
                || itemCount == 0)//itemCount == 0避免第一次没有数据不能上拉
                && !callbacks.canScrollUp() && !callbacks.canScrollDown()) {//不能往上滚动，不能往下滚动。就是顶部和底部触发回调
            callbacks.onScrollStop();
        }
    }

    /**
     * Defaults are a threshold of 5, a loading row, the default row factory and a span counter
     * read from the layout manager.
     */
    public static class Builder {

        private final RecyclerView recyclerView;
        private final ScrollCallback callbacks;
        private int threshold = 5;
        private boolean loadingEnabled = true;
        private LoadingRowFactory loadingRowFactory;
        private SpanCounter spanCounter;

        public Builder(RecyclerView recyclerView, ScrollCallback callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        /**
         * Decides whether the adapter is wrapped at all; setActive only toggles an existing
         * loading row.
         */
        public Builder setLoadingEnabled(boolean loadingEnabled) {
            this.loadingEnabled = loadingEnabled;
            return this;
        }

        public ScrollHelper build() {
            // Both are checked here because the constructor wraps the adapter and the first load
            // check reads the layout manager immediately.
            if (recyclerView.getAdapter() == null)
                throw new IllegalStateException("Adapter needs to be set!");
            if (recyclerView.getLayoutManager() == null)
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            if (loadingRowFactory == null)
                loadingRowFactory = LoadingRowFactory.DEFAULT;
            if (spanCounter == null)
                spanCounter = new GridSpanCounter(recyclerView.getLayoutManager());
            return new RecyclerPaginate(recyclerView, callbacks, threshold,
                    loadingEnabled, loadingRowFactory, spanCounter);
        }

        public Builder setLoadingRowFactory(LoadingRowFactory loadingRowFactory) {
            this.loadingRowFactory = loadingRowFactory;
            return this;
        }

        public Builder setSpanCounter(SpanCounter spanCounter) {
            this.spanCounter = spanCounter;
            return this;
        }

        /**
         * Larger values let the position test pass earlier, further from the end of the list.
         */
        public Builder setThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

    }

}
