package app.contract;

import com.jess.arms.mvp.IModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.intent.RouterListener;
import io.reactivex.Observable;

/** The page shown after a circle is created: the new circle's logo and name. */
public interface UserCircleDetailContract2 {

    /** The router callbacks the page does not act on do nothing. */
    interface UserCircleDetailView extends RouterListener {
        void showCircleDetail(UserCircleDetailResp circleDetail);

        @Override
        default void onBack() {
        }

        @Override
        default void showError(String errorMsg) {
            showMessage(errorMsg);
        }

        @Override
        default void onDismiss() {
        }

        @Override
        default void onFinish() {
        }
    }

    interface UserCircleDetailModel extends IModel {
        Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(UserCircleInfoReq req);
    }
}
