/*
 * Runs the splash screen's login by device token: the model supplies a request stream, this
 * presenter runs it on an IO thread, observes it on the main thread and sends the reply back to
 * the view. The four framework dependencies are filled in by field injection after construction,
 * so the getters return usable values only once injection or the matching setter has run. Each
 * outcome, whether a successful reply, a failed reply or a thrown error, first hides the view's
 * loading state.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import contract.SplashContract;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;


import utils.RxUtils;

import utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotations.NotNull;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@ActivityScope
public final class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    /**
     * Handed to the ErrorHandleSubscriber in loginByDeviceToken, so errors thrown by the login
     * stream are passed to this shared handler.
     */
    @Inject
    @NotNull
    public RxErrorHandler mErrorHandler;

    @Inject
    @NotNull
    public Application mApplication;

    @Inject
    @NotNull
    public ImageLoader mImageLoader;

    @Inject
    @NotNull
    public AppManager mAppManager;


    /**
     * The model and view are given to BasePresenter, which keeps them as mModel and mRootView for
     * the login call.
     */
    @Inject
    public SplashPresenter(@NotNull SplashContract.Model model, @NotNull SplashContract.View rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * Only starts the request and returns at once; the reply arrives later on the main thread,
     * where it is safe to touch the view.
     */
    public final void loginByDeviceToken(@NotNull String devideToken) {
        mModel.loginByDeviceToken(devideToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<LoginResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<LoginResp> t) {
                        mRootView.hideLoading();
                        // A reply can arrive normally yet report failure; only a successful reply
                        // reaches the view, otherwise the server's message is shown as a toast.
                        if (t.isSuccess()) {
                            mRootView.onLoginResult(t);
                        } else {
                            ToastUtils.showToast(getApplication(), t.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        mRootView.hideLoading();
                        // Hiding loading here matches onNext, so the indicator is cleared on both
                        // paths; super still hands the error to mErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Setters allow the dependencies to be assigned outside injection; loginByDeviceToken reads
     * mErrorHandler at once and mApplication on a failed reply.
     */
    public final void setAppManager(@NotNull AppManager appManager) {
        mAppManager = appManager;
    }

    public final void setApplication(@NotNull Application application) {
        mApplication = application;
    }

    public final void setErrorHandler(@NotNull RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public final void setImageLoader(@NotNull ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

}
