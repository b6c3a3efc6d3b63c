package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSSClient;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

import app.contract.GroupVoteContract;

/**
 * Fragment-scoped presenter that holds only injected dependencies and their accessors. No request
 * is issued from this class.
 */
@FragmentScope
public final class GroupVotePostPresenter extends BasePresenter<GroupVoteContract.GroupVoteService, GroupVoteContract.GroupVoteView> {
    @Inject
    @NotNull
    public RxErrorHandler mErrorHandler;
    @Inject
    @NotNull
    public Application mApplication;
    @Inject
    @NotNull
    public ImageLoader mImageLoader;
    @Inject
    @NotNull
    public AppManager mAppManager;
    private OSSClient mAliOssClient;

    @Inject
    public GroupVotePostPresenter(@NotNull GroupVoteContract.GroupVoteService model, @NotNull GroupVoteContract.GroupVoteView rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public final void setMAppManager(@NotNull AppManager appManager) {
        mAppManager = appManager;
    }

    public final void setMApplication(@NotNull Application application) {
        mApplication = application;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }
}
