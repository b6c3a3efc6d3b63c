/*
 * Presenter for an activity-scoped game category screen that holds only dependencies and has no
 * request logic of its own. The model and view go to BasePresenter, while the error handler,
 * application, image loader and app manager are injected into fields and exposed through getters
 * and setters.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.ContentContract;

import com.jess.arms.mvp.BasePresenter;



import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import annotations.NonNull;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@ActivityScope
public final class GameCategoryPresenter extends BasePresenter<ContentContract.ContentModel2, ContentContract.ContentView> {
    /**
     * Field injection fills these after the constructor runs, so they are still null inside the
     * constructor.
     */
    @Inject
    @NonNull
    public RxErrorHandler errorHandler;
    @Inject
    @NonNull
    public Application application;
    @Inject
    @NonNull
    public ImageLoader imageLoader;
    @Inject
    @NonNull
    public AppManager appManager;

    /**
     * Model and view are passed straight to BasePresenter; nothing else happens at construction.
     */
    @Inject
    public GameCategoryPresenter(@NonNull ContentContract.ContentModel2 model,
                                 @NonNull ContentContract.ContentView rootView) {
        super(model, rootView);
    }

    @NonNull
    public final AppManager getAppManager() {
        AppManager appManager = this.appManager;
        return appManager;
    }

    @NonNull
    public final Application getApplication() {
        Application application = this.application;
        return application;
    }

    @NonNull
    public final RxErrorHandler getErrorHandler() {
        RxErrorHandler rxErrorHandler = this.errorHandler;
        return rxErrorHandler;
    }

    @NonNull
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        return imageLoader;
    }

    /**
     * Setters overwrite the injected instances, so later getter calls return the replacement.
     */
    public final void setAppManager(@NonNull AppManager appManager) {
        this.appManager = appManager;
    }

    public final void setApplication(@NonNull Application application) {
        this.application = application;
    }

    public final void setErrorHandler(@NonNull RxErrorHandler rxErrorHandler) {
        this.errorHandler = rxErrorHandler;
    }

    public final void setImageLoader(@NonNull ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
