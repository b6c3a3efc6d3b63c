package com.renvenia.yiping.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.alipay.sdk.app.AuthTask;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.LoginReq;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.Map;

import app.contract.LoginRegContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.EventBus2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.PreferenceStore;
import util.RxUtils;
import util.ToastUtils2;

import javax.inject.Inject;

/**
 * Signs the user in (password, code, WeChat or Alipay) or registers a new account; a session that
 * the server grants is kept in the application and the preferences, then the screen closes.
 */
@ActivityScope
public final class LoginRegPresenter extends BasePresenter<LoginRegContract.Model, LoginRegContract.View> {
    /** The code is sent to sign in with it (CaptchaCheckActivity) or to register. */
    public static final String VERIFY_TYPE_LOGIN = "0";
    public static final String VERIFY_TYPE_REGISTER = "1";

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public LoginRegPresenter(LoginRegContract.Model model, LoginRegContract.View rootView) {
        super(model, rootView);
    }

    /** Keeps a granted session: in the application, and in the preferences for the next start. */
    public static void saveLoginInfo(Application application, LoginResp resp) {
        SpVoteApplication app = SpVoteApplication.Companion.getInstance();
        if (app != null) {
            app.setToken(resp.getToken());
            app.setUserId(resp.getUserId());
            app.setMobile(resp.getMobile());
            app.setNickName(resp.getNickName());
            app.setHeadImgUrl(resp.getHeadImg());
        }
        PreferenceStore.put(application, "LOCAL_TOKEN", resp.getToken());
        PreferenceStore.put(application, "LOCAL_USER_ID", resp.getUserId());
        PreferenceStore.put(application, "LOCAL_MOBILE", resp.getMobile());
        PreferenceStore.put(application, "NICKNAME", resp.getNickName());
        PreferenceStore.put(application, "HEAD_IMG_URL", resp.getHeadImg());
        PreferenceStore.putBoolean(application, "HAS_USER_HOBBY", resp.isHasUserHobby());
        EventBus2.getDefault().post("BC_LOGIN_SUCCESS");
    }

    /** Sends a code to the phone; a login code leads on to the code check, a register code starts the countdown. */
    public void sendCaptcha(String phone, String verifyType) {
        mModel.sendCaptcha(phone, verifyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (!resp.isSuccess()) {
                            ToastUtils2.showToast(application, resp.getMsg());
                        } else if (VERIFY_TYPE_LOGIN.equals(verifyType)) {
                            mRootView.gotoMobCodeCheck();
                        } else {
                            mRootView.countdown();
                        }
                    }
                });
    }

    public void register(String code, String mobile, String password) {
        mModel.register(code, null, mobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginSubscriber());
    }

    public void login(LoginReq req) {
        mModel.loginWithParams(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginSubscriber());
    }

    /**
     * Asks the server for the Alipay sign-in string, signs in through the Alipay SDK (on an io
     * thread, as the SDK requires) and then with the auth code it gives (token type "2").
     */
    public void authByAli() {
        mModel.getAuthInfo()
                .subscribeOn(Schedulers.io())
                .map(resp -> {
                    if (!resp.isSuccess()) {
                        throw new IllegalStateException(resp.getMsg());
                    }
                    return new AuthTask((Activity) mRootView).authV2(resp.getResult(), true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(errorHandler) {
                    @Override
                    public void onNext(Map<String, String> answer) {
                        String authCode = authCodeOf(answer);
                        if (authCode == null) {
                            ToastUtils2.showToast(application, answer.get("memo"));
                        } else {
                            login(new LoginReq(new ThirdPartyBindReq(authCode, "2")));
                        }
                    }
                });
    }

    /** The auth_code of a successful ("9000") Alipay sign-in, else null. */
    public static String authCodeOf(Map<String, String> answer) {
        String result = answer.get("result");
        if (!"9000".equals(answer.get("resultStatus")) || result == null) {
            return null;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("auth_code=")) {
                return pair.substring("auth_code=".length()).replace("\"", "");
            }
        }
        return null;
    }

    /** Keeps the granted session and closes the screen, or shows the server's message. */
    private final class LoginSubscriber extends ErrorHandleSubscriber<BaseResp<LoginResp>> {
        LoginSubscriber() {
            super(errorHandler);
        }

        @Override
        public void onNext(BaseResp<LoginResp> resp) {
            if (resp.isSuccess() && resp.getResult() != null) {
                saveLoginInfo(application, resp.getResult());
                mRootView.killMyself();
            } else {
                ToastUtils2.showToast(application, resp.getMsg());
            }
        }
    }
}
