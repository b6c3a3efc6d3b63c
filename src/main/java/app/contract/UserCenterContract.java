/*
 * Contract for the personal center. The view extends RefreshView and adds one call that receives
 * the loaded UserCenterResp. The model fetches that same type by user id. A nested static holder
 * forwards to RefreshView.DefaultImpls, so callers can run those inherited defaults against a
 * UserCenterView without going through RefreshView directly.
 */
package app.contract;

import app.intent.DestroyCallback;
import app.ui.RefreshView;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import nn.NonNull;

import io.reactivex.Observable;

/**
 * ================================================
 * 个人中心
 * ================================================
 */
public interface UserCenterContract {

    //对于经常使用的关于UI的方法可以定义到UserCenterView中,在Activity中实现这个UserCenterView
    interface UserCenterView extends RefreshView{
        /**
         * Receives the non-null body that getUserCenter delivers.
         */
        void showUserCenter(@NonNull UserCenterResp data);

        /** RefreshView's default bodies under the name the screen calls them by. */
        final class UserCenterViewDefaults {
            /**
             * The private constructor keeps this static-only holder from being instantiated.
             */
            private UserCenterViewDefaults() {
            }

            /**
             * Every helper passes the given view as the receiver, so the default body runs against
             * that UserCenterView. The holder keeps no state of its own.
             */
            public static void setRefreshing(UserCenterView view, boolean refreshing) {
                RefreshView.DefaultImpls.setRefreshing(view, refreshing);
            }

            public static void setLoadMoreEnabled(UserCenterView view, boolean enabled) {
                RefreshView.DefaultImpls.setLoadMoreEnabled(view, enabled);
            }

            public static void onRefreshComplete(UserCenterView view) {
                RefreshView.DefaultImpls.onRefreshComplete(view);
            }

            public static void onLoadMoreComplete(UserCenterView view) {
                RefreshView.DefaultImpls.onLoadMoreComplete(view);
            }

            /**
             * progress and max are forwarded unchanged, so any range handling rests with
             * RefreshView.DefaultImpls.
             */
            public static void setProgress(UserCenterView view, int progress, int max) {
                RefreshView.DefaultImpls.setProgress(view, progress, max);
            }

            public static void showError(UserCenterView view) {
                RefreshView.DefaultImpls.showError(view);
            }
        }
    }

    interface UserCenterModel extends DestroyCallback{

        /**
         * userId must be non-null, and the result wraps UserCenterResp in BaseResp.
         */
        @NonNull
        Observable<BaseResp<UserCenterResp>> getUserCenter(@NonNull String userId);
    }
}
