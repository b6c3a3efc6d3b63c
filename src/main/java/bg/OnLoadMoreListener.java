package bg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** SmartRefreshLayout's OnLoadMoreListener under the name the code uses, with xf.RefreshLayout. */
public interface OnLoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(xf.RefreshLayout refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMore((xf.RefreshLayout) xf.j_2.of(refreshLayout));
    }
}
