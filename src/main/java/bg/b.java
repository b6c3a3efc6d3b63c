package bg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/** SmartRefreshLayout's OnLoadMoreListener under the name the code uses: n = onLoadMore. */
public interface b extends OnLoadMoreListener {
    void n(xf.j refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        n(xf.j_2.of(refreshLayout));
    }
}
