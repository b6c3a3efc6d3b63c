/*
 * Captcha verification and captcha login for one screen. Each method builds input for a model call
 * and runs it off the main thread. Results are delivered on the main thread, bound to mRootView
 * via RxUtils, and handled by a subscriber given this presenter and mErrorHandler.
 */
package com.renvenia.vote.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.contract.CaptchaCheckContract;
import com.renvenia.vote.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.vote.mvp.subscriber.CaptchaCheckSubscriber;
import com.renvenia.vote.mvp.subscriber.LoginByCaptchaSubscriber;
import com.renvenia.vote.utils.RxUtils;

import android.app.Application;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public final class CaptchaCheckPresenter extends BasePresenter<CaptchaCheckContract.Model, CaptchaCheckContract.View> {
    /**
     * These fields are injected after construction, so mErrorHandler is null until the constructor
     * has returned.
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
    public CaptchaCheckPresenter(CaptchaCheckContract.Model model, CaptchaCheckContract.View rootView) {
        super(model, rootView);
    }

    public AppManager getMAppManager() {
        return mAppManager;
    }

    public Application getMApplication() {
        return mApplication;
    }

    public RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public void setMErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public void setMApplication(Application mApplication) {
        this.mApplication = mApplication;
    }

    public void setMImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public void setMAppManager(AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public void reqCaptchaCheck(String account, int captchaChannel, String captcha) {
        ResetPwdWithCaptchaReq req = new ResetPwdWithCaptchaReq();
        // 0: account is a mobile number, 1: account is an e-mail address
        switch (captchaChannel) {
            case 0:
                req.setMobile(account);
                break;
            case 1:
                req.setEmail(account);
                break;
        }
        // The code is set after the switch whatever the channel was, so it is always present in
        // the request.
        req.setCode(captcha);
        mModel.captchaCheck(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CaptchaCheckSubscriber(this, mErrorHandler));
    }

    /**
     * The phone number and captcha are passed directly to the model, without the channel switch
     * used by reqCaptchaCheck.
     */
    public void reqLoginByCaptcha(String phone, String captcha) {
        mModel.loginByCaptcha(phone, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginByCaptchaSubscriber(this, mErrorHandler));
    }
}
