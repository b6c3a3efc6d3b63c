/*
 * Runs a captcha-based password reset in three calls. sendCaptcha asks the model to send a code by
 * mobile or email. resetPwdWithCaptcha exchanges the account and code for an access token.
 * resetPwd sends a token with the encoded new password. Each call runs on the IO scheduler,
 * delivers on the main thread and is bound to the view's lifecycle. A response that is not a
 * success is shown as a toast. The presenter keeps no state between calls, so each step's result
 * reaches the view only through its callbacks.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;


import util.RxUtils;
import util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import app.contract.ForgetPwdContract2;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;


import javax.inject.Inject;

@ActivityScope
public final class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract2.Model, ForgetPwdContract2.View2> {

    @Inject
    @NotNull public RxErrorHandler mErrorHandler;
    @Inject
    @NotNull public Application mApplication;
    @Inject
    @NotNull public ImageLoader mImageLoader;
    @Inject
    @NotNull public AppManager mAppManager;

    @Inject
    public ForgetPwdPresenter(@NotNull ForgetPwdContract2.Model model, @NotNull ForgetPwdContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Channel 0 puts the account in the mobile field and channel 1 in the email field. Any other
     * value leaves both unset and sends only the code.
     */
    public void resetPwdWithCaptcha(@NotNull String account, int captchaChannel, @NotNull String captcha) {

        ResetPwdWithCaptchaReq req = new ResetPwdWithCaptchaReq();

        switch (captchaChannel) {
            case 0:
                req.setMobile(account);
                break;
            case 1:
                req.setEmail(account);
                break;
        }
        req.setCode(captcha);

        mModel
                .resetPwdWithCaptcha(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<ResetPwdResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<ResetPwdResp> resp) {

                        if (resp.isSuccess()) {
                            // A missing result or token becomes an empty string, so
                            // onCaptchaVerified always receives a non-null token.
                            mRootView.onCaptchaVerified(resp.getResult() == null || resp.getResult().getAccessToken() == null ? "" : resp.getResult().getAccessToken());
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }


    /**
     * The password goes through ToastUtils2.encodePassword before it is placed in the request. On
     * success the view closes itself through killMyself.
     */
    public void resetPwd(@NotNull String token, @NotNull String pwd) {

        mModel
                .resetPwd(new ResetPwdReq(token, ToastUtils2.encodePassword(pwd)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {

                        if (resp.isSuccess()) {
                            mRootView.killMyself();
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });

    }


    /**
     * Here only 0 picks the mobile call; every other channel value, not just 1, sends by email. On
     * success the view moves on to verification with the same account.
     */
    public void sendCaptcha(@NotNull String account, int captchaChannel) {

        (captchaChannel == 0 ? mModel.sendMobileCaptcha(account) : mModel.sendEmailCaptcha(account))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {

                        if (resp.isSuccess()) {
                            mRootView.gotoVerifyCaptcha(account);
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }

                    }
                });
    }


}
