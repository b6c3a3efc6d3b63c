package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Filling in one's own member card in a circle: profile, job and WeChat number. */
public interface MemberInfoContract {

    interface MemberInfoView extends IView {
        /** The card was saved. */
        void refreshView();

        void showError(String message);

        @Override
        default void showMessage(String message) {
            showError(message);
        }
    }

    interface MemberInfoModel extends IModel {
        Observable<BaseResp<String>> saveMemberInfo(String circleId, String userId, String personalProfile, String professional, String wechatNo);
    }
}
