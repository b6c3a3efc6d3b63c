/*
 * Because every one of the ten callbacks is a no-op, a subclass overrides only the events it needs
 * and the others are dropped without effect. The class is still abstract, so it must be
 * subclassed, even when empty, before an instance can be made.
 */
package refresh;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/** 刷新监听器适配器类。
 * 该类对接口中方法未做任何实现，使用时可选择实现某个方法。
 */
public abstract class RefreshListenerAdapter implements RefreshListener {

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {

    }

    @Override
    public void onPullDown(TwinklingRefreshLayout refreshLayout, float fraction) {

    }

    @Override
    public void onPullUp(TwinklingRefreshLayout refreshLayout, float fraction) {

    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

    }

    @Override
    public void onPullDownRelease(TwinklingRefreshLayout refreshLayout, float fraction) {

    }

    @Override
    public void onPullUpRelease(TwinklingRefreshLayout refreshLayout, float fraction) {

    }

    @Override
    public void onFinishRefresh() {

    }

    @Override
    public void onFinishLoadMore() {

    }

    @Override
    public void onReset() {

    }
}
