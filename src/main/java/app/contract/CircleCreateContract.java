package app.contract;

import com.jess.arms.mvp.IModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.intent.RouterListener;
import io.reactivex.Observable;

/** Creating a circle, or editing one the user owns or manages. */
public interface CircleCreateContract {

    /** The router callbacks the screen does not act on do nothing. */
    interface View2 extends RouterListener {
        /** The circle being edited, to fill the form. */
        void showCircleDetail(UserCircleDetailResp circleDetail);

        void onLogoUploaded(String logoUrl);

        /** Saved; circleId is the new circle's id (or the edited one's). */
        void onSaveSuccess(Long circleId);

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

    interface Model extends IModel {
        Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(UserCircleInfoReq req);

        Observable<BaseResp<AliOssStsResp>> stsSignature();

        Observable<BaseResp<Long>> saveCircleInfo(CircleInfoSaveReq req);
    }
}
