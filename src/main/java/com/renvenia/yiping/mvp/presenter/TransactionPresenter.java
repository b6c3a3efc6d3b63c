/*
 * Presenter for the balance screen: it loads the balance, asks the server for top-ups and
 * withdrawals, and launches WeChat or Alipay payment. Each server call subscribes on an IO thread,
 * observes on the main thread and is bound to the view's lifecycle. Balance and top-up answers go
 * to subscriber classes that receive this presenter, and getView exposes the screen to them.
 * Withdrawal answers are handled inline: success posts a balance event, and failure shows the
 * server message. The two payment launchers take parameters already returned by the server.
 */
package com.renvenia.yiping.mvp.presenter;


import com.jess.arms.di.scope.ActivityScope;

import app.contract.TransactionContract;


import callback.AliPayOnSubscribe;
import callback.BalanceSubscriber;
import callback.PayHandler;
import callback.TopUpSubscriber;


import rx.RxUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.TopUpReq;
import com.renvenia.yiping.mvp.model.entity.net.TopUpResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import events.EventBus2;
import javax.inject.Inject;
import util.ToastUtils2;

/**
 * 充值页presenter
 *
 */
@ActivityScope
public final class TransactionPresenter extends BasePresenter<TransactionContract.Model, TransactionContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The lint suppression silences the warning about Handler subclasses that may hold the
     * presenter and leak it; the handler exists for the whole presenter's life.
     */
    @SuppressLint("HandlerLeak")
    public final Handler mHandler = new PayHandler();

    /**
     * 有参构造
     */
    @Inject
    public TransactionPresenter(TransactionContract.Model model, TransactionContract.View rootView) {
        super(model, rootView);
    }

    /** The screen, for the answer handlers in package callback. */
    public TransactionContract.View getView() {
        return mRootView;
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
    public void loadData() {
        // The balance answer is handled entirely by BalanceSubscriber, and this method returns at
        // once.
        mModel.getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new BalanceSubscriber(this, mErrorHandler));
    }

    /**
     * 请求充值
     */
    public void topUp(TopUpReq params) {

        // TopUpSubscriber gets the original request object as well as this presenter, so its
        // handling can depend on what was asked.
        mModel.topUp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new TopUpSubscriber(this, params, mErrorHandler));
    }

    /**
     * 请求提现: the amount goes from the balance to the chosen platform.
     */
    public void withdraw(TopUpReq params) {
        // Unlike the other calls, the answer is handled in an anonymous subscriber; transport
        // errors still go to mErrorHandler.
        mModel.withdraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        // Once done, the balance has changed as after a paid top-up.
                        if (t.isSuccess()) {
                            // Only an event name is posted, so listeners must reload the balance
                            // themselves.
                            EventBus2.getDefault().post(Constant.EventNames.BALANCE_TOP_UP_SUCCESS);
                        } else {
                            // The application context is used, so the toast does not depend on the
                            // screen still being attached.
                            ToastUtils2.showToast(mApplication, t.getMsg());
                        }
                    }
                });
    }

    public void gotoWechatPay(TopUpResp.WechatPayParam params) {
        // 微信支付
        SpVoteApplication app = SpVoteApplication.Companion.getInstance();
        // If the application instance or the WeChat API object is missing, the method returns
        // without telling the user or the view.
        if (app != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(app, Constant.AppKeys.WX_APP_ID);
            if (api != null) {
                PayReq request = new PayReq();
                // Each field is copied unchanged from the server's answer; nothing here computes
                // or checks the signature.
                request.appId = params.getAppid();
                request.partnerId = params.getPartnerid();
                request.prepayId = params.getPrepayid();
                request.packageValue = params.getPackageValue();
                request.nonceStr = params.getNoncestr();
                request.timeStamp = params.getTimestamp();
                request.sign = params.getPaySign();
                // WXPayEntryActivity tells a top-up from a circle payment by this tag.
                request.extData = Constant.EventNames.TOP_UP_BALANCE;
                // The request is handed to WeChat and the payment result is not returned here.
                api.sendReq(request);
            }
        }
    }

    public void gotoAliPay(Activity act, String orderInfo) {
        // The Alipay task is subscribed on an IO thread, and subscribe() is given no callbacks, so
        // any result or failure must be reported by AliPayOnSubscribe itself.
        Observable
                .create(new AliPayOnSubscribe<>(this, act, orderInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe();
    }
}
