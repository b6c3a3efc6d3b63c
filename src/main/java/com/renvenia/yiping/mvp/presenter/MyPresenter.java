/*
 * Serves the My tab fragment with two requests: loading the user centre and signing in a tourist.
 * Each runs on the io scheduler, reports on the main thread and is bound to the view's lifecycle.
 * Errors reach the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.MyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The "my" tab's presenter: loads the signed-in user's centre, or signs a visitor in as a tourist. */
@FragmentScope
public final class MyPresenter extends BasePresenter<MyContract.MyModel, MyContract.MyView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.MyModel model, MyContract.MyView rootView) {
        super(model, rootView);
    }

    /** Loads the signed-in user's centre; the pull-to-refresh spinner stops either way. */
    public void requestMyInfo() {
        // If getInstance returns null, the model is asked with a null user id instead of the call
        // failing here.
        SpVoteApplication app = SpVoteApplication.getInstance();
        mModel.getUserCenter(app == null ? null : app.getLoginUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCenterResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCenterResp> resp) {
                        // This is called before the answer is checked, so the spinner also stops
                        // on refusals. onError repeats it because onNext does not run when the
                        // request throws.
                        mRootView.finishRefresh();
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showUserInfo(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The spinner stops before the superclass hands the error to the
                        // RxErrorHandler.
                        mRootView.finishRefresh();
                        super.onError(t);
                    }
                });
    }

    /** Signs the visitor in as a tourist and shows the tourist name. */
    public void touristLogin(String touristId) {
        mModel.touristLogin(touristId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<LoginResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<LoginResp> resp) {
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showTouristName(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
