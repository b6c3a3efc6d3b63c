/*
 * Lets the profile screen load the user's info, save edits, save the signature and fetch OSS STS
 * credentials for an avatar upload. The view declares its page and layout callbacks as abstract
 * methods, and DefaultImpls holds static bodies that a screen can delegate to by passing itself.
 * Refresh and load-more completion both just finish the refresh. The three layout states go to the
 * status layout when the screen has one.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveSignatureReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;
import statuslayout.StatusLayoutManager;

/** My profile: load it, edit and save it, change the avatar and the signature. */
public interface MyDetailContract {

    interface MyDetailView extends IView {
        StatusLayoutManager getStatusLayoutManager();

        void initView();

        void showUserInfo(UserInfoResp result);

        void showSignature(String signature);

        void showAvatar(String url);

        void setDelay(long ms);

        void finishRefresh();

        void onRefreshComplete(boolean success);

        void onLoadMoreComplete(boolean success);

        void showContentLayout();

        void showEmptyLayout();

        void showErrorLayout();

        void onPageLoaded(int page, int total);

        /** The bodies a screen uses unless it does more: the pages go to its status layout. */
        final class DefaultImpls {
            /**
             * Private, so the holder is never instantiated and only its static methods are used.
             */
            private DefaultImpls() {
            }

            /**
             * The success flag is ignored, so a failed refresh ends the indicator the same way a
             * successful one does.
             */
            public static void onRefreshComplete(MyDetailView view, boolean success) {
                view.finishRefresh();
            }

            /**
             * Also calls finishRefresh, exactly as a refresh does, and likewise ignores success.
             */
            public static void onLoadMoreComplete(MyDetailView view, boolean success) {
                view.finishRefresh();
            }

            public static void showContentLayout(MyDetailView view) {
                // A null status layout turns this and the other two layout methods into no-ops.
                StatusLayoutManager manager = view.getStatusLayoutManager();
                if (manager != null) {
                    manager.showSuccessLayout();
                }
            }

            public static void showEmptyLayout(MyDetailView view) {
                StatusLayoutManager manager = view.getStatusLayoutManager();
                if (manager != null) {
                    manager.showEmptyLayout();
                }
            }

            public static void showErrorLayout(MyDetailView view) {
                StatusLayoutManager manager = view.getStatusLayoutManager();
                if (manager != null) {
                    manager.showErrorLayout();
                }
            }

            /**
             * Empty, so a screen that delegates here ignores page progress.
             */
            public static void onPageLoaded(MyDetailView view, int page, int total) {
            }
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<UserInfoResp>> getUserInfo();

        Observable<BaseResp<String>> saveUserInfo(UserInfoSaveReq params);

        Observable<BaseResp<AliOssStsResp>> getStsSignature();

        Observable<BaseResp<String>> saveSignature(UserInfoSaveSignatureReq params);
    }
}
