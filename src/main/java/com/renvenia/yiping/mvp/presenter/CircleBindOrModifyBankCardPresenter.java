/*
 * Two requests drive the bank card form. getBankCardInfo prefills the form with the card already
 * bound for a phone number, and bindBankCard submits a new or changed card. Both run on the IO
 * scheduler, deliver on the main thread and stop with the view's lifecycle. Only bindBankCard
 * shows a loading indicator, and its doFinally hides it on success, failure or disposal. Errors
 * from either stream go to the RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.BindBankCardReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.CircleBindOrModifyBankCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Fills the form with the bound card and sends a new or changed card. */
@ActivityScope
public final class CircleBindOrModifyBankCardPresenter extends BasePresenter<CircleBindOrModifyBankCardContract.Model, CircleBindOrModifyBankCardContract.View> {
    /**
     * mErrorHandler is handed to both subscribers. The other fields are not read in this class.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    @Inject
    public CircleBindOrModifyBankCardPresenter(CircleBindOrModifyBankCardContract.Model model, CircleBindOrModifyBankCardContract.View rootView) {
        super(model, rootView);
    }

    public void getBankCardInfo(String phone) {
        mModel.getBankCardInfo(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<BankCardInfoResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<BankCardInfoResp> resp) {
                        // A failed lookup, or one with no card, is ignored without a message, so
                        // the form stays as it was.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showBankCardInfo(resp.getResult());
                        }
                    }
                });
    }

    public void bindBankCard(BindBankCardReq req) {
        // Shown before subscribing, so the indicator covers the whole request. The hideLoading in
        // doFinally below is its matching call.
        mRootView.showLoading();
        mModel.bindBankCard(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        // On success the next step is left to the view. On failure only the server
                        // message is shown, and the form is not closed, so the user can submit
                        // again.
                        if (resp.isSuccess()) {
                            mRootView.bindBankCardSuccess();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
