/*
 * Presenter for the discover post screen that holds the topic model and view passed to its
 * constructor and makes no requests of its own. Its four public fields are filled by field
 * injection after the @Inject constructor has run, and nothing in this class reads them.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.TopicContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the discover post screen; the article editor it hosts does the posting.
 */
@ActivityScope
public final class DiscoverPostPresenter extends BasePresenter<TopicContract.TopicModel, TopicContract.TopicView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DiscoverPostPresenter(TopicContract.TopicModel model, TopicContract.TopicView rootView) {
        // BasePresenter keeps these as mModel and mRootView for the activity's scope.
        super(model, rootView);
    }
}
