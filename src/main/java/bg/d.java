package bg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** SmartRefreshLayout's OnRefreshListener under the name the code uses: q = onRefresh. */
public interface d extends OnRefreshListener {
    void q(xf.j refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        q(xf.j_2.of(refreshLayout));
    }
}
