/*
 * Backs the sign-in and registration screen. The model sends a captcha to an account for a verify
 * type and registers with code, email, mobile and password. It signs in with parameters, a
 * third-party token or a phone captcha, and each of these answers with a LoginResp. The view wires
 * submit enabling, the captcha countdown, panel switching and two third-party authorisations.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.LoginReq;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The sign-in and registration screen's view and model. */
public interface LoginRegContract {

    interface View extends IView {
        void initSubmitEnableControl();

        void gotoMobCodeCheck();

        void countdown();

        void initPanelShift();

        void initView();

        void authByAli();

        void authByWechat();
    }

    interface Model extends IModel {
        Observable<BaseResp<String>> sendCaptcha(String account, String verifyType);

        Observable<BaseResp<LoginResp>> register(String code, String email, String mobile, String password);

        Observable<BaseResp<LoginResp>> loginWithParams(LoginReq params);

        Observable<BaseResp<LoginResp>> loginByThirdParty(String token);

        Observable<BaseResp<String>> getAuthInfo();

        Observable<BaseResp<LoginResp>> loginByCaptcha(String phone, String captcha);
    }
}
