/*
 * Declares the code check's view and model. The model offers a sign-in by captcha, which answers
 * with a LoginResp, and a reset-password check, which answers with a ResetPwdResp. The view can go
 * to the main screen or hand back a token through returnToken.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The code check's view (sign-in by code or the code of a password reset) and model. */
public interface CaptchaCheckContract {

    interface CaptchaCheckView extends IView {
        void initViews();

        void navigateToMain();

        void returnToken(String token);
    }

    interface CaptchaCheckModel2 extends IModel {
        Observable<BaseResp<LoginResp>> loginByCaptcha(String phone, String captcha);

        Observable<BaseResp<ResetPwdResp>> captchaCheck(ResetPwdWithCaptchaReq req);
    }
}
