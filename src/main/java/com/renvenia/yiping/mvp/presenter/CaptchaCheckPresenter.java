/*
 * Drives the screen where the user types a code. loginByCaptcha and checkForgetPwdCaptcha each
 * call the model on the io scheduler and handle the reply on the main thread, bound to the view's
 * lifecycle. A reply counts as success only when success is true and result is non-null; any other
 * reply shows its msg as a toast. Errors thrown by the stream go to mErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.CaptchaCheckContract;
import com.jess.arms.di.scope.ActivityScope;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;
import util.ToastUtils2;

import javax.inject.Inject;

/**
 * Checks a typed code: a sign-in code signs the user in (the session is kept as after any
 * sign-in), a password reset code is exchanged for the reset token that goes back to the caller.
 */
@ActivityScope
public final class CaptchaCheckPresenter extends BasePresenter<CaptchaCheckContract.CaptchaCheckModel2, CaptchaCheckContract.CaptchaCheckView> {
    /**
     * Field injection runs after the constructor, so these four fields are null inside the
     * constructor and ready only for later calls.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CaptchaCheckPresenter(CaptchaCheckContract.CaptchaCheckModel2 model, CaptchaCheckContract.CaptchaCheckView rootView) {
        super(model, rootView);
    }

    public void loginByCaptcha(String phone, String captcha) {
        // bindToLifecycle stops delivery once the view ends, so onNext never touches a finished
        // screen.
        mModel.loginByCaptcha(phone, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<LoginResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<LoginResp> resp) {
                        // A success flag with a null result is treated as failure and shows msg,
                        // so saveLoginInfo never gets null.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            // Saves the session before navigateToMain, so the main screen finds it
                            // already stored.
                            LoginRegPresenter.saveLoginInfo(mApplication, resp.getResult());
                            mRootView.navigateToMain();
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /** Channel 0: the account is a mobile number; 1: an email address. */
    public void checkForgetPwdCaptcha(String account, int captchaChannel, String captcha) {
        ResetPwdWithCaptchaReq req = new ResetPwdWithCaptchaReq();
        // Any channel other than 0 is taken as email; for example, channel 2 also fills email.
        if (captchaChannel == 0) {
            req.setMobile(account);
        } else {
            req.setEmail(account);
        }
        req.setCode(captcha);
        mModel.captchaCheck(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<ResetPwdResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<ResetPwdResp> resp) {
                        if (resp.isSuccess() && resp.getResult() != null) {
                            // Only the token goes to the view; this presenter stores nothing from
                            // the reply.
                            mRootView.returnToken(resp.getResult().getAccessToken());
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }
}
