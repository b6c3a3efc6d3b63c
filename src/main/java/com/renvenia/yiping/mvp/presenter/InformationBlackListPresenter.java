/*
 * Presenter for a refresh-style blacklist screen, built by the injector with a RefreshContract
 * model and view. It has no request methods of its own. It only holds the injected error handler,
 * application, image loader and app manager, with getters and setters. Teardown is left entirely
 * to the base presenter.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;

import app.contract.RefreshContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


@ActivityScope
public final class InformationBlackListPresenter extends BasePresenter<RefreshContract.RefreshModel, RefreshContract.RefreshView> {
    /**
     * These fields are filled by member injection after construction, so they are null inside the
     * constructor.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    public final AppManager getAppManager() {
        return this.appManager;
    }

    public final void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Adds nothing to the base teardown; any extra cleanup should go before or after the super
     * call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The injector supplies the model and view, and the base presenter stores them for use by
     * subclasses.
     */
    @Inject
    public InformationBlackListPresenter(RefreshContract.RefreshModel model, RefreshContract.RefreshView rootView) {
        super(model, rootView);
    }
}
