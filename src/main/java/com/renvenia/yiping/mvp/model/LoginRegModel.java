/*
 * Builds login, registration and captcha requests and passes each one to the Retrofit WebApi
 * service that the repository manager provides. Each method returns the call's Observable without
 * subscribing, so the caller decides when the request runs. Password login, captcha login and
 * third-party login all go to the same login endpoint. Before sending, each stamps the request
 * with the app instance's device token and the fixed channel "original". The injected Application
 * and Gson are only exposed through accessors, and no request method reads them.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.CaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.LoginReq;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.RegisterReq;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.LoginRegContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import utils.Md5Utils;

import javax.inject.Inject;


import io.reactivex.Observable;


@ActivityScope
public final class LoginRegModel extends BaseModel implements LoginRegContract.Model {
    @Inject
    public Application application;
    @Inject
    public Gson gson;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        return gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    public final Application getApplication() {
        Application application = this.application;
        return application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    /**
     * Dagger calls this constructor, and the superclass stores the manager as mRepositoryManager,
     * which every request method here uses to look up WebApi.
     */
    @Inject
    public LoginRegModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> sendCaptcha(String account, String verifyType) {
        // the request is signed with the MD5 of the account followed by a shared salt
        String sign = Md5Utils.encodeToMD5(account + "YOUR_SIGN_SALT");
        // Writes the computed sign to standard output before the request is built.
        StringBuilder sb = new StringBuilder();
        sb.append("sign->");
        sb.append(sign);
        System.out.println(sb.toString());
        // The service is looked up again on every call, and the CaptchaReq carries the account,
        // the sign and verifyType unchanged.
        Observable<BaseResp<String>> send_sms_code = this.mRepositoryManager.obtainRetrofitService(WebApi.class).send_sms_code(new CaptchaReq(account, sign, verifyType));
        return send_sms_code;
    }

    @Override
    public Observable<BaseResp<LoginResp>> register(String code, String email, String mobile, String password) {
        // Only the password is MD5-hashed here, so callers pass it in plain text; code, email and
        // mobile are sent as given.
        Observable<BaseResp<LoginResp>> register = this.mRepositoryManager.obtainRetrofitService(WebApi.class).register(new RegisterReq(code, email, mobile, Md5Utils.encodeToMD5(password)));
        return register;
    }

    @Override
    public Observable<BaseResp<LoginResp>> loginWithParams(LoginReq params) {
        // The caller's LoginReq is changed in place, so any devicetoken or channel it already held
        // is overwritten before sending.
        WebApi webApi = this.mRepositoryManager.obtainRetrofitService(WebApi.class);
        SpVoteApplication.Companion companion = SpVoteApplication.Companion;
        SpVoteApplication application = companion.getInstance();
        // getInstance can return null, in which case the request goes out with a null device token
        // rather than failing.
        params.setDevicetoken(application != null ? application.getDeviceToken() : null);
        params.setChannel("original");
        Observable<BaseResp<LoginResp>> login = webApi.login(params);
        return login;
    }

    @Override
    public Observable<BaseResp<LoginResp>> loginByThirdParty(String token) {
        // The token is wrapped in a ThirdPartyBindReq together with the fixed value "4".
        LoginReq loginReq = new LoginReq(new ThirdPartyBindReq(token, "4"));
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        loginReq.setDevicetoken(application != null ? application.getDeviceToken() : null);
        loginReq.setChannel("original");
        Observable<BaseResp<LoginResp>> login = this.mRepositoryManager.obtainRetrofitService(WebApi.class).login(loginReq);
        return login;
    }

    @Override
    public Observable<BaseResp<String>> getAuthInfo() {
        // Takes no arguments, and the server's answer comes back as a plain string payload.
        Observable<BaseResp<String>> buildAuthInfo = this.mRepositoryManager.obtainRetrofitService(WebApi.class).buildAuthInfo();
        return buildAuthInfo;
    }

    @Override
    public Observable<BaseResp<LoginResp>> loginByCaptcha(String phone, String captcha) {
        // Phone and captcha go into the request with the fixed value "0"; the device token and
        // channel are then stamped as in the other login paths.
        LoginReq loginReq = new LoginReq(phone, captcha, "0");
        SpVoteApplication application = SpVoteApplication.Companion.getInstance();
        loginReq.setDevicetoken(application != null ? application.getDeviceToken() : null);
        loginReq.setChannel("original");
        Observable<BaseResp<LoginResp>> login = this.mRepositoryManager.obtainRetrofitService(WebApi.class).login(loginReq);
        return login;
    }
}
