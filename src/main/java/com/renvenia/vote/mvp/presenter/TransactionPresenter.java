package com.renvenia.vote.mvp.presenter;

import inject.Inject;

import scope.PresenterScope;

import contract.TransactionContract;

import imageloader.ImageLoader;

import callback.AliPayOnSubscribe;
import callback.BalanceSubscriber;
import callback.PayHandler;
import callback.TopUpSubscriber;

import integration.AppManager;

import rx.RxUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.app.base.SpVoteApplication;
import com.renvenia.vote.mvp.model.entity.net.TopUpReq;
import com.renvenia.vote.mvp.model.entity.net.TopUpResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值页presenter
 *
 */
@PresenterScope
public final class TransactionPresenter extends BasePresenter<TransactionContract.Model, TransactionContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new PayHandler();

    /**
     * 有参构造
     */
    @Inject
    public TransactionPresenter(TransactionContract.Model model, TransactionContract.View rootView) {
        super(model, rootView);
    }

    public AppManager getMAppManager() {
        return mAppManager;
    }

    public void setMAppManager(AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public Application getMApplication() {
        return mApplication;
    }

    public void setMApplication(Application mApplication) {
        this.mApplication = mApplication;
    }

    public RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    public void setMErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public void setMImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    /**
     * 请求余额
     */
    public void reqUserBalance() {
        // Network work runs on the IO scheduler, and BalanceSubscriber receives results on the
        // main thread so it may update the view.
        mModel.getUserBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new BalanceSubscriber(this, mErrorHandler));
    }

    /**
     * 请求充值
     */
    public void reqTransaction(TopUpReq params) {

        // params goes to TopUpSubscriber as well as to the request, so the response handler gets
        // the same order data that was sent.
        mModel.topUp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new TopUpSubscriber(this, params, mErrorHandler));
    }

    /**
     * Does nothing when the application instance or its WeChat API is missing, and no error
     * reaches the view. A null params throws before any request is built.
     */
    public void gotoWechatPay(TopUpResp.WechatPayParam params) {
        // 微信支付
        SpVoteApplication app = SpVoteApplication.Companion.getInstance();
        if (app != null) {
            IWXAPI api = app.getWxApi();
            if (api != null) {
                // Each field is copied one-to-one from the server's prepay result. The signature
                // comes from getPaySign.
                PayReq request = new PayReq();
                request.appId = params.getAppid();
                request.partnerId = params.getPartnerid();
                request.prepayId = params.getPrepayid();
                request.packageValue = params.getPackageValue();
                request.nonceStr = params.getNoncestr();
                request.timeStamp = params.getTimestamp();
                request.sign = params.getPaySign();
                api.sendReq(request);
            }
        }
    }

    /**
     * Observable.create runs AliPayOnSubscribe on the IO scheduler, keeping that work off the main
     * thread. Anything emitted afterwards is delivered on the main thread.
     */
    public void gotoAliPay(Activity act, String orderInfo) {
        Observable
                .create(new AliPayOnSubscribe<>(this, act, orderInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe();
    }
}
