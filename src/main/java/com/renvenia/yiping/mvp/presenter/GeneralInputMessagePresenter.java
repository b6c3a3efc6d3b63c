/*
 * Holds the shared model and view for the general text input screen and sends no requests. The
 * error handler, application, image loader and app manager fields are injected after construction,
 * but nothing in this class reads them.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import app.contract.SharedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The general text input's presenter: the screen returns its text itself, so nothing is requested. */
@ActivityScope
public final class GeneralInputMessagePresenter extends BasePresenter<SharedContract.SharedModel, SharedContract.SharedView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public GeneralInputMessagePresenter(SharedContract.SharedModel model, SharedContract.SharedView rootView) {
        // BasePresenter keeps the model and view for the activity's scope.
        super(model, rootView);
    }
}
