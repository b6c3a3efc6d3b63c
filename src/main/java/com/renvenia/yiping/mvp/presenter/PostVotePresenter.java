/*
 * Supports the vote-posting screen by fetching topic suggestions for a title and passing them to
 * the view. The request runs on an IO thread, delivers on the main thread and is bound to the
 * view's lifecycle. Rejected replies are shown as a message. Thrown errors go only to the injected
 * RxErrorHandler. The getters and setters expose the injected collaborators.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.contract.PostVoteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import utils.RxUtils;

/**
 * 发布投票
 */
@ActivityScope
public final class PostVotePresenter extends BasePresenter<PostVoteContract.Model,
        PostVoteContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The model and view are passed to the base presenter.
     */
    @Inject
    public PostVotePresenter(PostVoteContract.Model model, PostVoteContract.View rootView) {
        super(model, rootView);
    }

    /** Looks up the vote topics for the title being typed. */
    public void loadTopics(final String title) {
        // title is captured per call, so each reply is shown with the title it was requested for,
        // even if a later call finishes first.
        mModel.getTopics(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<TopicItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<TopicItemResp>> resp) {
                        if (resp.isSuccess()) {
                            // A null result becomes an empty list and a null title becomes an
                            // empty string, so the view never receives null for either.
                            mRootView.showTopics(resp.getResult() != null ? resp.getResult() : new ArrayList<>(), title != null ? title : "");
                        } else {
                            // This covers server-rejected replies only. Without an onError
                            // override, a thrown error never reaches the view.
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public final AppManager getMAppManager() {
        return mAppManager;
    }

    public final Application getMApplication() {
        return mApplication;
    }

    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    /**
     * mErrorHandler is read when loadTopics subscribes, so replacing it affects later requests
     * only.
     */
    public final void setMAppManager(AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public final void setMApplication(Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMErrorHandler(RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }
}
