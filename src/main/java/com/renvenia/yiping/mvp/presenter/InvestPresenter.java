/*
 * Loads the user's balance and sends the support request. Each action is an Rx chain that runs on
 * an io thread, delivers on the main thread and is bound to the view's lifecycle. The balance load
 * ends the view's refresh, and the support request shows and hides a loading state around itself.
 * A refused balance is shown as a toast on the application context.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.InvestContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.InvestReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import util.RxUtils;
import util.ToastUtils2;

/** Loads the balance and sends the support; a refused amount shows its reason beside the field. */
@ActivityScope
public final class InvestPresenter extends BasePresenter<InvestContract.Model, InvestContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    @Inject
    public InvestPresenter(InvestContract.Model model, InvestContract.View2 rootView) {
        super(model, rootView);
    }

    public final void requestBalance() {
        // doFinally ends the refresh after completion, an error or disposal, so a failed or
        // refused load still stops the refresh.
        mModel.getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.finishRefresh())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<BalanceResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<BalanceResp> t) {
                        if (t.isSuccess()) {
                            // A null result is replaced by a new BalanceResp, so showBalance never
                            // receives null.
                            mRootView.showBalance(t.getResult() == null ? new BalanceResp() : t.getResult());
                        } else {
                            ToastUtils2.showToast(application, t.getMsg());
                        }
                    }
                });
    }

    public final void invest(InvestReq req) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
        // invest, not on the io thread.
        mModel.invest(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            mRootView.showDialog();
                        } else {
                            // showTips is used here instead of a toast, unlike a refused balance
                            // load.
                            mRootView.showTips(t.getMsg());
                        }
                    }
                });
    }
}
