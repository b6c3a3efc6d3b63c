/*
 * Presenter for the user blacklist screen: it loads pages of blocked users and sends block and
 * unblock requests through the model. Each request runs on an IO thread, delivers on the main
 * thread and is tied to the view's lifecycle. One reused request object carries page, list type,
 * user id and search name across list loads. Responses go to subscriber classes that receive this
 * presenter and the injected error handler.
 */
package com.renvenia.vote.mvp.presenter;


import scope.PresenterScope;

import contract.UserBlackListContract;


import callback.BlackListSubscriber;
import callback.BlockSubscriber;
import callback.CancelBlockSubscriber;


import rx.RxUtils;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.app.base.SpVoteApplication;
import com.renvenia.vote.mvp.model.entity.net.BlackListReq;
import com.renvenia.vote.mvp.model.entity.net.BlockReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import annotations.NotNull;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;

/**
 * 用户黑名单presenter
 */

@PresenterScope
public final class UserBlackListPresenter extends BasePresenter<UserBlackListContract.Model, UserBlackListContract.View> {

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Shared by every reqBlackList call and changed in place, so its page survives between calls
     * unless a refresh resets it.
     */
    public final BlackListReq mBlackListReqParams = new BlackListReq();

    /**
     * 有参构造
     */
    @Inject
    public UserBlackListPresenter(UserBlackListContract.Model model, UserBlackListContract.View rootView) {
        super(model, rootView);
    }

    public AppManager getMAppManager() {
        return mAppManager;
    }

    public void setMAppManager(AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public Application getMApplication() {
        return mApplication;
    }

    public void setMApplication(Application mApplication) {
        this.mApplication = mApplication;
    }

    public RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    public void setMErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public void setMImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    /**
     * 请求黑名单数据
     *
     */
    public void reqBlackList(boolean isRefresh, String searchUsrName) {
        // A refresh sets the page back to 1 and clears the view's refresh indicator before the
        // request is sent, so a pull-to-refresh starts from the first page.
        if (isRefresh) {
            mBlackListReqParams.setPage(1);
            mRootView.setRefreshing(false);
        }
        // List type "0" is written again on every call, so a value left by any other code is
        // overwritten before sending.
        mBlackListReqParams.setListType("0");
        SpVoteApplication app = SpVoteApplication.Companion.getInstance();
        // When no application instance is available, the user id sent is null rather than the call
        // being skipped.
        mBlackListReqParams.setUserId(app != null ? app.getUserId() : null);
        // A null or empty search name is passed through unchanged.
        mBlackListReqParams.setName(searchUsrName);
        // The subscriber is given isRefresh so it can tell a fresh first page from a later page.
        mModel.getBlackList(mBlackListReqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new BlackListSubscriber(this, isRefresh, mErrorHandler));
    }

    /**
     * 请求加入黑名单
     */
    public void reqBlock(@NotNull String id) {
        // A new BlockReq is built per call from the target id and "0", so no state is shared with
        // the list request.
        mModel.block(new BlockReq(id, "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new BlockSubscriber(this, mErrorHandler));
    }

    /**
     * 取消黑名单
     */
    public void reqBlockCancel(@NotNull String id) {
        // Same request shape as reqBlock; only the model method and the subscriber differ.
        mModel.cancelBlock(new BlockReq(id, "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new CancelBlockSubscriber(this, mErrorHandler));
    }
}
