package app.contract;

import com.jess.arms.mvp.IModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.intent.RouterListener;
import io.reactivex.Observable;

/** A circle's data page: its logo, pay type and description. */
public interface CircleDetailContract {

    /** The router callbacks the page does not act on do nothing. */
    interface CircleDetailView extends RouterListener {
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

    interface CircleDetailModel extends IModel {
        Observable<BaseResp<UserCircleDetailResp>> userCircleInfo(UserCircleInfoReq req);
    }
}
