package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout's OnLoadMoreListener under the name the code uses. Its users name the layout
 * api.RefreshLayout or refresh.RefreshLayout: each overrides its own onLoadMore, and the other
 * hands the layout on to it.
 */
public interface OnLoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    default void onLoadMore(refresh.RefreshLayout refreshLayout) {
        onLoadMore((api.RefreshLayout) refreshLayout);
    }

    default void onLoadMore(api.RefreshLayout refreshLayout) {
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore((refresh.RefreshLayout) xf.j_2.of(refreshLayout));
    }
}
