package app.circle;

import com.jess.arms.mvp.IView;

import state.StateView;

/**
 * A screen showing a paged list: its first load is covered by a status layout, and the presenter
 * ends its refresh and load-more and tells it when no page is left.
 */
public interface ListPageView extends IView, StateView {
    void finishRefresh();

    void finishLoadMore();

    void showNoMoreData();
}
