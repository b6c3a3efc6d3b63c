/*
 * Declares the blacklist entry screen's view and model. The model's queryBlackListCount returns an
 * Observable of the wrapped count, and the view shows that count through showBlackListCount. The
 * view's three StateView layout methods have default bodies. Each one fetches the screen's
 * StatusLayoutManager and does nothing when it is null, so a screen may call them before its
 * status layout exists. BlackListViewDefaults holds static bodies a screen can delegate to: net
 * errors and load errors go to the error layout, and a finished load goes to the content layout.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlackListCountResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;
import state.StateView;
import statuslayout.StatusLayoutManager;

/** The blacklist entry screen: how many users and contents I have blocked. */
public interface BlackListContract {

    interface BlackListView extends IView, StateView {
        StatusLayoutManager getStatusLayout();

        void refreshBlackList();

        void showBlackListCount(BlackListCountResp resp);

        void showNetError();

        void setLoadingMore(boolean loadingMore);

        void setRefreshing(boolean refreshing);

        void onCountdown(long delay);

        void onLoadFinish();

        void onLoadError();

        void onSizeChanged(int width, int height);

        @Override
        default void showLoadingLayout() {
            // The manager is fetched on every call rather than kept, so the default always uses
            // whatever layout the screen returns at that moment, and a null return turns the call
            // into a no-op.
            StatusLayoutManager manager = getStatusLayout();
            if (manager != null) {
                manager.showLoadingLayout();
            }
        }

        @Override
        default void showContentLayout() {
            StatusLayoutManager manager = getStatusLayout();
            if (manager != null) {
                // StatusLayoutManager calls its content state the success layout, so
                // showContentLayout maps onto showSuccessLayout.
                manager.showSuccessLayout();
            }
        }

        @Override
        default void showErrorLayout() {
            StatusLayoutManager manager = getStatusLayout();
            if (manager != null) {
                manager.showErrorLayout();
            }
        }

        /** The bodies a screen uses unless it does more. */
        final class BlackListViewDefaults {
            private BlackListViewDefaults() {
            }

            public static void showNetError(BlackListView view) {
                view.showErrorLayout();
            }

            public static void setLoadingMore(BlackListView view, boolean loadingMore) {
            }

            public static void setRefreshing(BlackListView view, boolean refreshing) {
            }

            public static void onLoadFinish(BlackListView view) {
                view.showContentLayout();
            }

            public static void onLoadError(BlackListView view) {
                view.showErrorLayout();
            }

            public static void onSizeChanged(BlackListView view, int width, int height) {
            }
        }
    }

    interface BlackListModel extends IModel {
        Observable<BaseResp<BlackListCountResp>> queryBlackListCount();
    }
}
