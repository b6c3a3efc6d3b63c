/*
 * Fetches the account balance each time requestBalance is called, on the IO scheduler, and
 * delivers it on the main thread bound to the view's lifecycle. A successful response goes to the
 * view, a server-reported failure shows its message as a toast, and transport errors go to the
 * injected RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.BalanceContract;



import utils.RxUtils;
import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotations.NonNull;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@FragmentScope
public final class BalancePresenter extends BasePresenter<BalanceContract.BalanceRepository, BalanceContract.BalanceDataSource> {

    /**
     * errorHandler receives errors from the balance subscriber; application is the context for
     * failure toasts.
     */
    @Inject @NonNull public RxErrorHandler errorHandler;
    @Inject @NonNull public Application application;
    @Inject @NonNull public ImageLoader imageLoader;
    @Inject @NonNull public AppManager appManager;

    @Inject
    public BalancePresenter(
            @NonNull BalanceContract.BalanceRepository model,
            @NonNull BalanceContract.BalanceDataSource rootView) {
        super(model, rootView);
    }

    public void requestBalance() {
        mModel.getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<BalanceResp>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<BalanceResp> resp) {
                        if (resp.isSuccess()){
                            // A successful response with a null result is replaced by a newly
                            // constructed BalanceResp, so onBalanceLoaded never receives null.
                            mRootView.onBalanceLoaded(resp.getResult() == null? new BalanceResp():resp.getResult());
                        }else {
                            ToastUtils2.showToast(application, resp.getMsg());
                        }
                    }
                });
    }
}
