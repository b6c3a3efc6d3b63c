/*
 * Asks the model for temporary object-storage credentials and passes them to the view. The request
 * runs on the IO scheduler and is delivered on the main thread. The subscription is disposed along
 * with the view's lifecycle. Transport errors go to the injected RxErrorHandler. The access key
 * id, secret and security token all come from one response and reach the view in a single call.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import com.jess.arms.integration.AppManager;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import app.contract.AuthContract;
import com.jess.arms.di.scope.FragmentScope;


import javax.inject.Inject;

@FragmentScope
public final class ManagerChoicePicturePresenter extends BasePresenter<AuthContract.AuthModel, AuthContract.AuthView> {
    /**
     * These four fields are filled by member injection after construction, so they are only usable
     * once Dagger has finished injecting.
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
     * The presenter is scoped to the fragment component, and Dagger provides the auth model and
     * view passed to BasePresenter.
     */
    @Inject
    public ManagerChoicePicturePresenter(AuthContract.AuthModel model, AuthContract.AuthView rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }


    /**
     * 获取阿里云存储凭证
     */
    public final void fetchOssCredentials() {
        mModel.getOssSts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<AliOssStsResp>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<AliOssStsResp> t) {
                        // The success flag is not read here. Any response with a non-null result
                        // reaches the view, and a null result ends the call with no message.
                        AliOssStsResp result = t.getResult();
                        if (result != null){
                            // The argument order is key id, key secret, then token, and
                            // saveCredentials must accept them in that order.
                            mRootView.saveCredentials(result.getAccessKeyId(),result.getAccessKeySecret(),result.getSecurityToken());
                        }
                    }
                });
    }

    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }


    /**
     * This only defers to BasePresenter's teardown. Each request is disposed separately through
     * its lifecycle binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
