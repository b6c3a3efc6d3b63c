package contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The splash screen's view and model. */
public interface SplashContract {

    interface View extends IView {
        void startSplashTimer();

        void handleDeepLink();

        void onLoginResult(BaseResp<LoginResp> t);

        void handleValue(long value);
    }

    interface Model extends IModel {
        Observable<BaseResp<LoginResp>> loginByDeviceToken(String deviceToken);
    }
}
