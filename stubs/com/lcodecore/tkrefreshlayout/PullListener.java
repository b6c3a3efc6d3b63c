/* Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves:
   what a TwinklingRefreshLayout tells its listener. The program's refresh.RefreshListener (and
   its RefreshListenerAdapter) is this listener with the library's other callbacks. */
package com.lcodecore.tkrefreshlayout;

public interface PullListener {
    void onRefresh(TwinklingRefreshLayout refreshLayout);

    void onLoadMore(TwinklingRefreshLayout refreshLayout);

    void onFinishRefresh();

    void onFinishLoadMore();
}
