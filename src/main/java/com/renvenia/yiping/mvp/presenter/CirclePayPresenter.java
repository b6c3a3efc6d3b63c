/*
 * Drives the circle payment screen through two independent requests: reading the user's wallet,
 * and submitting a join request built by the caller. Both run on the io scheduler, return on the
 * main thread and are bound to the view's lifecycle, with transport errors routed to
 * RxErrorHandler. The two differ when the server reports success but sends no result, as noted at
 * each branch.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.CirclePayContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The circle pay screen's presenter: loads the balance and submits the paid join. */
@ActivityScope
public final class CirclePayPresenter extends BasePresenter<CirclePayContract.Model, CirclePayContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CirclePayPresenter(CirclePayContract.Model model, CirclePayContract.View2 rootView) {
        super(model, rootView);
    }

    public void getWallet() {
        mModel.getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<MyWalletResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<MyWalletResp> resp) {
                        // A successful answer without a result falls through both branches, so the
                        // view gets neither a wallet nor a message. Only a rejected answer shows
                        // resp.getMsg().
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showWallet(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /**
     * The request object is sent exactly as the caller built it, and this method fills in nothing.
     */
    public void submitJoin(UserCircleJoinReq req) {
        mModel.submitJoin(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<Long>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<Long> resp) {
                        // Unlike getWallet, a success with a null result takes the else branch and
                        // shows the server's message. Only a non-null Long reaches handleStatus.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.handleStatus(resp.getResult());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
