/*
 * A fragment-scoped presenter that joins the PendingContract model and view through BasePresenter.
 * Dagger injects the error handler, the Application, the image loader and the app manager into its
 * public fields after construction. Getters and setters expose those fields, and the presenter
 * defines no request methods or teardown of its own.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.PendingContract;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

import com.jess.arms.di.scope.FragmentScope;

/**
 * Dagger keeps one instance for each fragment component, not one for each activity.
 */
@FragmentScope
public final class CommentPresenter extends BasePresenter<PendingContract.PendingModel, PendingContract.PendingView> {
    /**
     * The field is public because Dagger injects it directly, and it is null until member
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
     * Dagger builds the presenter here and passes the model and the view on to BasePresenter.
     */
    @Inject
    public CommentPresenter(PendingContract.PendingModel model, PendingContract.PendingView rootView) {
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
     * The setters replace what Dagger injected, and the new values take effect for any later
     * reads.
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
}
