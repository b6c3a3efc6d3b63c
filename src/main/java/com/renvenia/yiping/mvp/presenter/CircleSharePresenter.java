/*
 * Joins the circle poster screen's model and view through the base presenter. It makes no requests
 * of its own and only holds its injected collaborators.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import app.contract.BasicContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The circle poster's presenter. */
@ActivityScope
public final class CircleSharePresenter extends BasePresenter<BasicContract2.BasicService, BasicContract2.BasicView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * Both arguments go to BasePresenter, which keeps them as mModel and mRootView.
     */
    @Inject
    public CircleSharePresenter(BasicContract2.BasicService model, BasicContract2.BasicView rootView) {
        super(model, rootView);
    }
}
