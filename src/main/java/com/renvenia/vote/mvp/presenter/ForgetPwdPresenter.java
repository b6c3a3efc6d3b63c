/*
 * Drives the forgotten-password flow: it requests a verification code for an account by SMS or
 * email and submits a password reset with a token and the new password. Each request is subscribed
 * on the IO scheduler and observed on the Android main thread. Its result goes to a dedicated
 * subscriber that receives this presenter and the injected error handler. The presenter keeps no
 * request state between calls.
 */
package com.renvenia.vote.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.contract.ForgetPwdContract;
import com.renvenia.vote.mvp.model.entity.net.ResetPwdReq;
import com.renvenia.vote.mvp.presenter.subscriber.CaptchaSubscriber;
import com.renvenia.vote.mvp.presenter.subscriber.PwdResetSubscriber;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import Zf.a_2;
import Zf.l_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public final class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {

    /**
     * Field-injected after construction and handed to every subscriber, so it must be set before
     * either request method runs.
     */
    @Inject
    @NotNull
    public RxErrorHandler mErrorHandler;

    @Inject
    @NotNull
    public Application mApplication;

    @Inject
    @NotNull
    public ImageLoader mImageLoader;

    @Inject
    @NotNull
    public AppManager mAppManager;

    @Inject
    public ForgetPwdPresenter(@NotNull ForgetPwdContract.Model model, @NotNull ForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    // --- request operations ---

    public final void reqPwdReset(@NotNull String token, @NotNull String pwd) {
        // the password is encoded before it is sent
        mModel.resetPwd(new ResetPwdReq(token, a_2.a(pwd)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(new PwdResetSubscriber(this, mErrorHandler));
    }

    public final void reqPwdResetCaptcha(@NotNull String account, int captchaChannel) {
        // Declared as a raw Observable so that either model call can feed the one shared chain
        // below.
        Observable req;
        // Only the value 0 selects SMS. Any other channel, for example 1 or -1, falls through to
        // the email request.
        if (captchaChannel == 0) {
            req = mModel.reqSmsCaptcha(account);
        } else {
            req = mModel.reqEmailCaptcha(account);
        }

        // The account is handed to the subscriber together with the presenter, so the result
        // handler knows which account the code was sent for.
        req.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(new CaptchaSubscriber(this, account, mErrorHandler));
    }
}
