package com.renvenia.yiping.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.alipay.sdk.app.AuthTask;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindStateResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.Map;

import app.contract.ThirdPartyBindContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;
import util.ToastUtils2;

import javax.inject.Inject;

/**
 * Shows which outside accounts are linked and links or unlinks them: m() loads the state, l(req)
 * links the account a sign-in SDK gave, k() links Alipay, o(req) unlinks. Every change reloads
 * the state.
 */
@ActivityScope
public final class ThirdPartyBindPresenter extends BasePresenter<ThirdPartyBindContract.Model, ThirdPartyBindContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ThirdPartyBindPresenter(ThirdPartyBindContract.Model model, ThirdPartyBindContract.View rootView) {
        super(model, rootView);
    }

    /** Loads the link state of each account. */
    public void m() {
        mModel.getBindState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<ThirdPartyBindStateResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<ThirdPartyBindStateResp> resp) {
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showBindState(resp.getResult());
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /** Links an account: the code, openid or uid that the sign-in SDK gave, with its token type. */
    public void l(ThirdPartyBindReq req) {
        mModel.bind(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ChangeSubscriber());
    }

    /** Unlinks the account of the request's token type. */
    public void o(ThirdPartyBindReq req) {
        mModel.unbind(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ChangeSubscriber());
    }

    /**
     * Links Alipay: signs in through the Alipay SDK (on an io thread) with the server's sign-in
     * string, then links the auth code it gives (token type "2").
     */
    public void k() {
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
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onNext(Map<String, String> answer) {
                        String authCode = LoginRegPresenter.authCodeOf(answer);
                        if (authCode == null) {
                            ToastUtils2.showToast(mApplication, answer.get("memo"));
                        } else {
                            l(new ThirdPartyBindReq(authCode, "2"));
                        }
                    }
                });
    }

    /** Reloads the state after a change, or shows the server's message. */
    private final class ChangeSubscriber extends ErrorHandleSubscriber<BaseResp<String>> {
        ChangeSubscriber() {
            super(mErrorHandler);
        }

        @Override
        public void onNext(BaseResp<String> resp) {
            if (resp.isSuccess()) {
                m();
            } else {
                ToastUtils2.showToast(mApplication, resp.getMsg());
            }
        }
    }
}
