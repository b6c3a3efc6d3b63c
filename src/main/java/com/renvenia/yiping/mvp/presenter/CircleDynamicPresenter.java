/*
 * Fragment-scoped presenter that pairs a CircleDynamicContract model and view and holds the
 * framework services Dagger supplies, but sends no requests of its own. The constructor takes the
 * model and view, and Dagger then fills the four injected fields. The public setters and getters
 * let other code read or replace those same fields.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.jess.arms.mvp.BasePresenter;


import contract.CircleDynamicContract;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;



@FragmentScope
public final class CircleDynamicPresenter extends BasePresenter<CircleDynamicContract.Model, CircleDynamicContract.View> {
    /**
     * Field injection needs non-private fields. Dagger sets these after the constructor returns,
     * so they are still null while the constructor runs.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleDynamicPresenter(CircleDynamicContract.Model model, CircleDynamicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Teardown is left entirely to BasePresenter, with no extra cleanup here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void setErrorHandler(RxErrorHandler rxErrorHandler) {
        mErrorHandler = rxErrorHandler;
    }

    public final void setApplication(Application application) {
        mApplication = application;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public final void setAppManager(AppManager appManager) {
        mAppManager = appManager;
    }

    public final RxErrorHandler getErrorHandler() {
        RxErrorHandler rxErrorHandler = mErrorHandler;
        return rxErrorHandler;
    }

    public final Application getApplication() {
        Application application = mApplication;
        return application;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = mImageLoader;
        return imageLoader;
    }

    public final AppManager getAppManager() {
        AppManager appManager = mAppManager;
        return appManager;
    }
}
