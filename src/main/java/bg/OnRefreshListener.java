package bg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** SmartRefreshLayout's OnRefreshListener under the name the code uses, with xf.RefreshLayout. */
public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    void onRefresh(xf.RefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefresh((xf.RefreshLayout) xf.j_2.of(refreshLayout));
    }
}
