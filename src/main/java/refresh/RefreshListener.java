/*
 * Extends the library's PullListener and redeclares its refresh-layout callbacks: pull down and up
 * with a fraction, their releases, refresh, load-more and finish notices, start and reset.
 */
package refresh;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public interface RefreshListener extends com.lcodecore.tkrefreshlayout.PullListener {
    void onStart();
    void onRefresh(TwinklingRefreshLayout refreshLayout);
    void onPullDown(TwinklingRefreshLayout refreshLayout, float fraction);
    void onPullUp(TwinklingRefreshLayout refreshLayout, float fraction);
    void onLoadMore(TwinklingRefreshLayout refreshLayout);
    void onPullDownRelease(TwinklingRefreshLayout refreshLayout, float fraction);
    void onPullUpRelease(TwinklingRefreshLayout refreshLayout, float fraction);
    void onFinishRefresh();
    void onFinishLoadMore();
    void onReset();
}
