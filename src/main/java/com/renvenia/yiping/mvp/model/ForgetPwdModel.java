/*
 * Carries out a password reset in two steps: first a code is sent by SMS or email, then the
 * password is reset either with that code or through a reset request. The two send methods build a
 * CaptchaReq from the address, a signature and a verify type. The two reset methods pass the
 * caller's request straight to WebApi and return the observable without subscribing.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.ForgetPwdContract2;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import utils.Md5Utils;

/**
 * The password reset's model. Its codes are asked for with verify type "2" (a reset) and signed
 * as the sign-in screen's codes are.
 */
public final class ForgetPwdModel extends BaseModel implements ForgetPwdContract2.Model {
    public Gson mGson;
    public Application mApplication;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unlike resetPwd, the reply body here is a ResetPwdResp rather than a plain string.
     */
    @Override
    public Observable<BaseResp<ResetPwdResp>> resetPwdWithCaptcha(ResetPwdWithCaptchaReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).resetPwdWithCaptcha(req);
    }

    @Override
    public Observable<BaseResp<String>> resetPwd(ResetPwdReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).resetPwd(req);
    }

    @Override
    public Observable<BaseResp<String>> sendMobileCaptcha(String mobile) {
        // The signature is the MD5 of the phone number followed by a fixed string. Changing that
        // string or the order of concatenation changes every signature sent.
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .send_sms_code(new CaptchaReq(mobile, Md5Utils.encodeToMD5(mobile + "YOUR_SIGN_SALT"), "2"));
    }

    @Override
    public Observable<BaseResp<String>> sendEmailCaptcha(String email) {
        // Signs the same way as the SMS path, but over the email address, and goes to
        // send_email_code.
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .send_email_code(new CaptchaReq(email, Md5Utils.encodeToMD5(email + "YOUR_SIGN_SALT"), "2"));
    }
}
