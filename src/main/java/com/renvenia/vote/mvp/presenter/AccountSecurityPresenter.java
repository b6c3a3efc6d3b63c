/*
 * Account-security screen requests: setting a password, changing a password, changing e-mail or
 * phone, and requesting e-mail or phone captchas. Each request method builds its input, calls the
 * matching model operation, and runs the call on the IO scheduler. Results are delivered on the
 * Android main thread, passed through RxUtils.bindToLifecycle for mRootView, and consumed by a
 * dedicated subscriber. Each subscriber is given this presenter and mErrorHandler. Passwords pass
 * through ScreenUtils.encrypt before they reach the model.
 */
package com.renvenia.vote.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.contract.AccountSecurityContract;
import com.renvenia.vote.mvp.model.entity.net.AlterPwdReq;
import com.renvenia.vote.mvp.model.entity.net.RegisterReq;
import com.renvenia.vote.mvp.subscriber.AlterEmailOrPhoneSubscriber;
import com.renvenia.vote.mvp.subscriber.AlterPwdSubscriber;
import com.renvenia.vote.mvp.subscriber.EmailCaptchaSubscriber;
import com.renvenia.vote.mvp.subscriber.PhoneCaptchaSubscriber;
import com.renvenia.vote.mvp.subscriber.SetPwdSubscriber;
import com.renvenia.vote.utils.RxUtils;
import com.renvenia.vote.utils.ScreenUtils;

import android.app.Application;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public final class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.Model, AccountSecurityContract.View> {
    /**
     * Dagger fills the injected fields only after the constructor returns, so they are still null
     * inside the constructor and usable only from request methods onward.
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
    public AccountSecurityPresenter(AccountSecurityContract.Model model, AccountSecurityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * These accessors let code holding the presenter read or replace injected collaborators.
     * Replacing mErrorHandler affects only requests started afterwards, because each subscriber
     * receives the handler when it is created.
     */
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

    /**
     * 重设密码
     */
    public void reqSetPwd(String pwd) {
        // One encryption result fills both AlterPwdReq fields, so a set-password request carries
        // the same encrypted value twice.
        String encryptedPwd = ScreenUtils.encrypt(pwd);
        // subscribeOn puts the model call on the IO pool, while observeOn moves subscriber
        // callbacks to the main thread so they may touch the view. The subscribe call is what
        // starts the request.
        mModel.setPwd(new AlterPwdReq(encryptedPwd, encryptedPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new SetPwdSubscriber(this, mErrorHandler));
    }

    /**
     * 修改电话邮箱
     */
    public void reqAlterEmailOrPhone(String email, String phone, String captcha) {
        // The RegisterReq arguments go in the order captcha, email, phone, with null in the fourth
        // slot. This method passes both address values through unchanged.
        mModel.alterEmailOrPhone(new RegisterReq(captcha, email, phone, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new AlterEmailOrPhoneSubscriber(this, mErrorHandler));
    }

    /**
     * 修改密码
     */
    public void reqAlterPwd(String oldPwd, String newPwd) {
        // The old and new passwords are encrypted separately with the same call and packed as
        // (old, new), unlike reqSetPwd, which repeats one value.
        String oldEncryptedPwd = ScreenUtils.encrypt(oldPwd);
        String newEncryptedPwd = ScreenUtils.encrypt(newPwd);
        mModel.alterPwd(new AlterPwdReq(oldEncryptedPwd, newEncryptedPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new AlterPwdSubscriber(this, mErrorHandler));
    }

    /**
     * 请求邮箱验证码
     */
    public void reqEmailCaptcha(String email) {
        // The e-mail address goes straight to the model with no request object, using the same
        // thread and lifecycle pipeline as the other requests.
        mModel.getEmailCaptcha(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new EmailCaptchaSubscriber(this, mErrorHandler));

    }

    /**
     * 请求电话验证码
     */
    public void reqPhoneCaptcha(String phone) {
        // This mirrors reqEmailCaptcha for a phone number and differs only in the model call and
        // the subscriber type.
        mModel.getPhoneCaptcha(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new PhoneCaptchaSubscriber(this, mErrorHandler));

    }
}
