/*
 * Pairs a settings view that shows the user's info with a model that fetches that info and logs
 * out, each as an Observable of a wrapped response.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The settings screen's view and model. */
public interface SettingContract {

    interface SettingView extends IView {
        void showUserInfo(UserInfoResp userInfo);
    }

    interface SettingModel2 extends IModel {
        Observable<BaseResp<UserInfoResp>> getUserInfo();

        Observable<BaseResp<String>> logout();
    }
}
