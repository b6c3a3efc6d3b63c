/*
 * Watches an AbsListView's scrolling and calls the callback's onScrollStop near the end of the
 * list, or on an empty list, when the callback reports it can scroll neither up nor down. Impl
 * makes itself the list's scroll listener on construction, replacing any earlier one. setActive
 * pauses the check, and reset detaches the listener.
 */
package abslist;

import android.widget.AbsListView;

import cyvobex.ScrollHelper;

/**
 * 上拉加载更多 for an AbsListView, as paginate.RecyclerPaginate does for a RecyclerView.
 */
public final class AbsListViewScrollHelper {

    private static final int THRESHOLD = 5;

    public static final class Impl extends ScrollHelper implements AbsListView.OnScrollListener {

        private final AbsListView absListView;
        private final ScrollCallback callbacks;
        private boolean active = true;

        public Impl(AbsListView absListView, ScrollCallback callbacks) {
            this.absListView = absListView;
            this.callbacks = callbacks;
            absListView.setOnScrollListener(this);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The near-end test uses THRESHOLD rows of slack. For example, with 40 items and 10
            // visible, it passes once firstVisibleItem reaches 25, because 30 <= 25 + 5.
            if (active && ((totalItemCount - visibleItemCount) <= (firstVisibleItem + THRESHOLD) || totalItemCount == 0)
                    && !callbacks.canScrollUp() && !callbacks.canScrollDown()) {
                callbacks.onScrollStop();
            }
        }

        @Override
        public void setActive(boolean active) {
            this.active = active;
        }

        @Override
        public void reset() {
            absListView.setOnScrollListener(null);
        }
    }
}
