package app.circle;

import android.view.View;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import state.StateView;

/**
 * A screen with an optional loading view and empty view of its own: the defaults show and hide
 * them. A screen without a refresh layout ignores the refresh and load-more calls. DefaultImpls
 * holds the default bodies, for the contracts that hand on to them.
 */
public interface BaseView extends IView, StateView {
    @Override
    default void showLoading() {
        DefaultImpls.showLoading(this);
    }

    @Override
    default void hideLoading() {
        DefaultImpls.hideLoading(this);
    }

    default View getLoadingView() {
        return DefaultImpls.getLoadingView(this);
    }

    default View getEmptyView() {
        return DefaultImpls.getEmptyView(this);
    }

    default void showEmpty() {
        DefaultImpls.showEmpty(this);
    }

    default void showError(int code, int messageRes) {
        DefaultImpls.showError(this, code, messageRes);
    }

    default void setRefreshing(boolean refreshing) {
        DefaultImpls.setRefreshing(this, refreshing);
    }

    default void setLoadMoreEnabled(boolean enabled) {
        DefaultImpls.setLoadMoreEnabled(this, enabled);
    }

    default void showContent() {
        DefaultImpls.showContent(this);
    }

    default void finishRefresh() {
        DefaultImpls.finishRefresh(this);
    }

    default void finishLoadMore() {
        DefaultImpls.finishLoadMore(this);
    }

    default void finishPage() {
        DefaultImpls.finishPage(this);
    }

    @Override
    default void showLoadingLayout() {
        showLoading();
    }

    @Override
    default void showContentLayout() {
        showContent();
    }

    /** Without an error page of its own, the screen shows its empty view. */
    @Override
    default void showErrorLayout() {
        showEmpty();
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void showLoading(BaseView view) {
            setVisible(view.getLoadingView(), true);
        }

        public static void hideLoading(BaseView view) {
            setVisible(view.getLoadingView(), false);
        }

        public static View getLoadingView(BaseView view) {
            return null;
        }

        public static View getEmptyView(BaseView view) {
            return null;
        }

        public static void showEmpty(BaseView view) {
            setVisible(view.getLoadingView(), false);
            setVisible(view.getEmptyView(), true);
        }

        /** The code is not shown; the message is, and the empty view stands in for the content. */
        public static void showError(BaseView view, int code, int messageRes) {
            view.showEmpty();
            view.showMessage(ArmsUtils.getString(AppManager.getAppManager().getApplication(), messageRes));
        }

        public static void setRefreshing(BaseView view, boolean refreshing) {
        }

        public static void setLoadMoreEnabled(BaseView view, boolean enabled) {
        }

        public static void showContent(BaseView view) {
            setVisible(view.getLoadingView(), false);
            setVisible(view.getEmptyView(), false);
        }

        public static void finishRefresh(BaseView view) {
        }

        public static void finishLoadMore(BaseView view) {
        }

        /** Ends both the refresh and the load-more of the page. */
        public static void finishPage(BaseView view) {
            view.finishRefresh();
            view.finishLoadMore();
        }

        private static void setVisible(View v, boolean visible) {
            if (v != null) {
                v.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}
