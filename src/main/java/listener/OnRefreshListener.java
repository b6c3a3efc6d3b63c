package listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout's OnRefreshListener under the name the code uses. Its users name the layout
 * api.RefreshLayout, layout.RefreshLayout or refresh.RefreshLayout: each overrides its own
 * onRefresh, and each of the others hands the layout on to the next.
 */
public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    default void onRefresh(refresh.RefreshLayout refreshLayout) {
        onRefresh((layout.RefreshLayout) refreshLayout);
    }

    default void onRefresh(layout.RefreshLayout refreshLayout) {
        onRefresh((api.RefreshLayout) refreshLayout);
    }

    default void onRefresh(api.RefreshLayout refreshLayout) {
    }

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh((refresh.RefreshLayout) xf.j_2.of(refreshLayout));
    }
}
