/*
 * Holds the injected dependencies for a fragment-scoped presenter built on the draft model and
 * view. It issues no requests of its own. Its getters and setters expose or replace those
 * dependencies.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import nn.NonNull;

import app.contract.DraftContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@FragmentScope
public final class CircleContentPresenter extends BasePresenter<DraftContract.DraftModel, DraftContract.DraftView> {

    /**
     * None of the injected fields is read by any method here beyond its getter.
     */
    @Inject
    @NonNull
    public RxErrorHandler mErrorHandler;

    @Inject
    @NonNull
    public Application mApplication;

    @Inject
    @NonNull
    public ImageLoader mImageLoader;

    @Inject
    @NonNull
    public AppManager mAppManager;


    /**
     * The model and view are handed straight to BasePresenter, which keeps them as mModel and
     * mRootView.
     */
    @Inject
    public CircleContentPresenter(@NonNull DraftContract.DraftModel model, @NonNull DraftContract.DraftView rootView) {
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

    /**
     * Adds nothing beyond BasePresenter's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
