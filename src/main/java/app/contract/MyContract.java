/*
 * Feeds the "my" tab from two calls: the user centre for a user id, and a tourist sign-in for a
 * tourist id whose LoginResp supplies the visitor's name. finishRefresh lets the presenter end the
 * tab's pull-to-refresh.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackStateResp;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The "my" tab: the signed-in user's page, or a visitor's with the tourist name. */
public interface MyContract {

    interface MyView extends IView {
        void showUserInfo(UserCenterResp myInfo);

        void showTouristName(LoginResp resp);

        void showFeedbackState(FeedbackStateResp data);

        void finishRefresh();
    }

    interface MyModel extends IModel {
        Observable<BaseResp<UserCenterResp>> getUserCenter(String userId);

        Observable<BaseResp<LoginResp>> touristLogin(String touristId);
    }
}
