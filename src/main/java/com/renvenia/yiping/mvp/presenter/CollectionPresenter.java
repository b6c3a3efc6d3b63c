/*
 * An activity-scoped presenter that joins the ReservedContract model and view through
 * BasePresenter. It holds four framework services: the error handler, the Application, the image
 * loader and the app manager. Dagger fills these by field injection once the constructor has run,
 * and the presenter exposes them through getters and setters. It makes no requests of its own.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.ReservedContract;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/**
 * Dagger keeps one instance of this presenter for each activity component that provides it.
 */
@ActivityScope
public final class CollectionPresenter extends BasePresenter<ReservedContract.ReservedModel, ReservedContract.ReservedView> {
    /**
     * The field is public so that Dagger can inject it directly, and it stays null until member
     * injection has finished.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /**
     * Dagger builds the presenter here from the model and the view, and the constructor hands both
     * to BasePresenter.
     */
    @Inject
    public CollectionPresenter(ReservedContract.ReservedModel model, ReservedContract.ReservedView rootView) {
        super(model, rootView);
    }

    public final AppManager getAppManager() {
        return this.appManager;
    }

    public final Application getApplication() {
        return this.application;
    }

    public final RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    /**
     * The setters overwrite what Dagger injected, so any later code that reads the fields sees the
     * replacement.
     */
    public final void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * The override only delegates to the BasePresenter teardown and adds no cleanup of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
