/*
 * Signs a user in with a phone number and a code, and checks a password-reset code; each is a
 * single WebApi call. The sign-in builds its LoginReq here and adds the device token from the
 * running application plus a fixed channel. The reset check sends the caller's request unchanged.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.LoginReq;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CaptchaCheckContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The code check's model: sign-in by phone and code, and the check of a password reset code. */
public final class CaptchaCheckModel extends BaseModel implements CaptchaCheckContract.CaptchaCheckModel2 {
    public Gson mGson;
    public Application mApplication;

    public CaptchaCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<LoginResp>> loginByCaptcha(String phone, String captcha) {
        // A new request is built for each attempt; the captcha fills the second LoginReq slot and
        // the third is always "0", whatever the caller passes.
        LoginReq loginReq = new LoginReq(phone, captcha, "0");
        // getInstance() may return null; the request then goes out with a null device token
        // instead of failing.
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        loginReq.setDevicetoken(application != null ? application.getDeviceToken() : null);
        // Every code sign-in from this model reports the channel "original"; no other value is set
        // on this path.
        loginReq.setChannel("original");
        return mRepositoryManager.obtainRetrofitService(WebApi.class).login(loginReq);
    }

    @Override
    public Observable<BaseResp<ResetPwdResp>> captchaCheck(ResetPwdWithCaptchaReq req) {
        // The reset request goes out exactly as the presenter built it; nothing is added or
        // checked here.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).resetPwdWithCaptcha(req);
    }
}
