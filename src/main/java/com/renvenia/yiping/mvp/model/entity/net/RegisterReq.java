/*
 * Passes code, email, mobile and password unchanged to the ResetPwdWithCaptchaReq constructor.
 */
package com.renvenia.yiping.mvp.model.entity.net;

public class RegisterReq extends ResetPwdWithCaptchaReq {
    public RegisterReq(String code, String email, String mobile, String password) {
        super(code, email, mobile, password);
    }
}
