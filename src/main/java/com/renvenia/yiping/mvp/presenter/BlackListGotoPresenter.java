/*
 * Loads a black-list count from the model and drives the view through loading, content, failure or
 * error states as the result arrives. The request runs on an IO thread, delivers on the main
 * thread and is bound to the view's lifecycle. Each state change goes through ViewStateHelper with
 * the same isFirstLoad flag. On success the view receives a count object that is never null. The
 * injected fields are reached through getters, and the setters can replace them.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.BlackListCountResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;



import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nn.NonNull;

import app.contract.BlackListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import javax.inject.Inject;


import uh.ViewStateHelper;


@ActivityScope
public final class BlackListGotoPresenter extends BasePresenter<BlackListContract.BlackListModel, BlackListContract.BlackListView> {
    /**
     * Passed to the ErrorHandleSubscriber, so request errors reach this handler before the view is
     * told.
     */
    @Inject
    @NonNull
    public RxErrorHandler mErrorHandler;

    /**
     * Handed to ViewStateHelper on both the failure and the error path, to build what the view
     * shows.
     */
    @Inject
    @NonNull
    public Application mApplication;

    @Inject
    @NonNull
    public ImageLoader mImageLoader;

    @Inject
    @NonNull
    public AppManager mAppManager;


    @Inject
    public BlackListGotoPresenter(@NonNull BlackListContract.BlackListModel model, @NonNull BlackListContract.BlackListView rootView) {
        super(model, rootView);
    }

    @NonNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NonNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NonNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NonNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    /**
     * isFirstLoad is captured by the subscriber and passed unchanged to every ViewStateHelper
     * call, so the loading and closing states use the same mode.
     */
    public final void loadBlackListCount(boolean isFirstLoad) {

        // The loading state is set before the request is built, so it is visible while the call is
        // in flight.
        ViewStateHelper.showLoading(mRootView, isFirstLoad);
        // Binding to the root view's lifecycle ends the subscription with the view, so no callback
        // touches a view that has gone away.
        mModel.queryBlackListCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<BlackListCountResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<BlackListCountResp> resp) {
                        if (resp.isSuccess()) {
                            ViewStateHelper.showContent(mRootView, isFirstLoad);
                            BlackListCountResp result = resp.getResult();
                            // A null result is replaced by a freshly constructed
                            // BlackListCountResp, so showBlackListCount always gets an object.
                            if (result == null) {
                                result = new BlackListCountResp();
                            }
                            mRootView.showBlackListCount(result);
                        } else {
                            // A response that is not a success shows the failure state with the
                            // response itself, and no count is shown.
                            ViewStateHelper.showFailure(mRootView, isFirstLoad, getMApplication(), resp);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError runs first so the RxErrorHandler processes the throwable,
                        // and then the view shows the error state.
                        super.onError(t);
                        ViewStateHelper.showError(mRootView, isFirstLoad, getMApplication(), t);
                    }
                });

    }

    public final void setAppManager(@NonNull AppManager appManager) {
        this.mAppManager = appManager;
    }

    public final void setApplication(@NonNull Application application) {
        this.mApplication = application;
    }

    public final void setErrorHandler(@NonNull RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public final void setImageLoader(@NonNull ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }
}
