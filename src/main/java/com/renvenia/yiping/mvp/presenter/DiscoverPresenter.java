package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import app.contract.CommonContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The discover tab's presenter. CommonContract declares no operations, so it only holds the
 * injected model and view for the tab's lifetime.
 */
@FragmentScope
public final class DiscoverPresenter extends BasePresenter<CommonContract.CommonModel, CommonContract.CommonView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DiscoverPresenter(CommonContract.CommonModel model, CommonContract.CommonView rootView) {
        super(model, rootView);
    }
}
