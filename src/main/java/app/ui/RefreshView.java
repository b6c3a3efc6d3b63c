package app.ui;

import com.jess.arms.mvp.IView;

import state.StateView;
import statuslayout.StatusLayoutManager;

/**
 * A screen that refreshes and pages its content and covers its first load with its status
 * layout. The refresh and paging calls do nothing unless the screen overrides them; DefaultImpls
 * holds the default bodies, for the contracts that hand on to them.
 */
public interface RefreshView extends IView, StateView {
    /** The screen's status layout, or null while it has none. */
    StatusLayoutManager getStatusLayoutManager();

    void scheduleDelay(long delayMillis);

    default void setRefreshing(boolean refreshing) {
        DefaultImpls.setRefreshing(this, refreshing);
    }

    default void setLoadMoreEnabled(boolean enabled) {
        DefaultImpls.setLoadMoreEnabled(this, enabled);
    }

    default void onRefreshComplete() {
        DefaultImpls.onRefreshComplete(this);
    }

    default void onLoadMoreComplete() {
        DefaultImpls.onLoadMoreComplete(this);
    }

    default void setProgress(int progress, int max) {
        DefaultImpls.setProgress(this, progress, max);
    }

    default void showError() {
        DefaultImpls.showError(this);
    }

    @Override
    default void showLoadingLayout() {
        StatusLayoutManager manager = getStatusLayoutManager();
        if (manager != null) {
            manager.showLoadingLayout();
        }
    }

    @Override
    default void showContentLayout() {
        StatusLayoutManager manager = getStatusLayoutManager();
        if (manager != null) {
            manager.showSuccessLayout();
        }
    }

    @Override
    default void showErrorLayout() {
        StatusLayoutManager manager = getStatusLayoutManager();
        if (manager != null) {
            manager.showErrorLayout();
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void setRefreshing(RefreshView view, boolean refreshing) {
        }

        public static void setLoadMoreEnabled(RefreshView view, boolean enabled) {
        }

        public static void onRefreshComplete(RefreshView view) {
        }

        public static void onLoadMoreComplete(RefreshView view) {
        }

        public static void setProgress(RefreshView view, int progress, int max) {
        }

        /** Shows the error page of the screen's status layout. */
        public static void showError(RefreshView view) {
            view.showErrorLayout();
        }
    }
}
