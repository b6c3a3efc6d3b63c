package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AlterPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.CaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.RegisterReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import com.jess.arms.integration.IRepositoryManager;
import contract.AccountSecurityContract;
import io.reactivex.Observable;
import utils.Md5Utils;

/**
 * The account security screen's model. Codes for binding an email or a phone are asked for with
 * verify type "3" and signed as the sign-in screen's codes are.
 */
public final class AccountSecurityModel extends BaseModel implements AccountSecurityContract.Model {
    public Gson mGson;
    public Application mApplication;

    public AccountSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> sendEmailCode(String email) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .send_email_code(new CaptchaReq(email, Md5Utils.encodeToMD5(email + "YOUR_SIGN_SALT"), "3"));
    }

    @Override
    public Observable<BaseResp<String>> sendPhoneCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .send_sms_code(new CaptchaReq(phone, Md5Utils.encodeToMD5(phone + "YOUR_SIGN_SALT"), "3"));
    }

    /** Binds (or changes) the email or the phone that the code was sent to. */
    @Override
    public Observable<BaseResp<String>> register(RegisterReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).alterEmailOrPhone(req);
    }

    @Override
    public Observable<BaseResp<String>> changePassword(AlterPwdReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).changePassword(req);
    }

    @Override
    public Observable<BaseResp<String>> savePassword(AlterPwdReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).savePassword(req);
    }
}
