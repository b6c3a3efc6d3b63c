/*
 * Fetches bank card info for a token and hands it to the view. The request runs on the IO
 * scheduler, the reply comes back on the main thread, and the stream is bound to the view's
 * lifecycle. doFinally dismisses the loading indicator whether the call succeeds, fails or is
 * disposed.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.BankCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads the signed-in user's payout bank card for the bank card screen. */
@ActivityScope
public final class CircleBankCardPresenter extends BasePresenter<BankCardContract.BankCardModel, BankCardContract.BankCardView> {
    /**
     * errorHandler is passed to the subscriber and receives stream errors. The other three fields
     * are not read in this class.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    @Inject
    public CircleBankCardPresenter(BankCardContract.BankCardModel model, BankCardContract.BankCardView rootView) {
        super(model, rootView);
    }

    public void fetchBankCardInfo(String token) {
        // doFinally sits after observeOn, so on completion or error dismissLoading runs on the
        // main thread; it also runs when the lifecycle binding disposes the stream.
        mModel.fetchBankCardInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.dismissLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResp<BankCardInfoResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<BankCardInfoResp> resp) {
                        // Three cases. A success with a card shows it. A success with a null
                        // result changes nothing on screen. A failure shows the server message.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showBankCardInfo(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
