/*
 * Declares the password reset's view and model. The model can send a captcha to a mobile number or
 * to an email address. It can reset the password with a captcha, answering a ResetPwdResp, or with
 * a ResetPwdReq, answering a plain string. The view switches panels by an int type and receives
 * the token from a verified captcha.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The password reset's view and model. */
public interface ForgetPwdContract2 {

    interface View2 extends IView {
        void initView();

        void gotoVerifyCaptcha(String account);

        void alterPanel(int type);

        void onCaptchaVerified(String token);
    }

    interface Model extends IModel {
        Observable<BaseResp<ResetPwdResp>> resetPwdWithCaptcha(ResetPwdWithCaptchaReq req);

        Observable<BaseResp<String>> resetPwd(ResetPwdReq req);

        Observable<BaseResp<String>> sendMobileCaptcha(String mobile);

        Observable<BaseResp<String>> sendEmailCaptcha(String email);
    }
}
