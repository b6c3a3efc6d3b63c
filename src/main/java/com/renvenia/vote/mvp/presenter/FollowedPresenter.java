/*
 * Loads the list of users followed by a given user and sends follow and unfollow requests for the
 * followed-users screen. Each request is built on the model, subscribed on the IO scheduler and
 * observed on the Android main thread. Its result goes to a subscriber object that is given this
 * presenter and the injected error handler. One request object is shared by every list load, so
 * the user id and page it holds carry over between calls. A refresh resets it to page 1 before
 * loading.
 */
package com.renvenia.vote.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.contract.FollowedContract;
import com.renvenia.vote.mvp.model.entity.net.FansListReq;
import com.renvenia.vote.mvp.presenter.subscriber.CancelFollowSubscriber;
import com.renvenia.vote.mvp.presenter.subscriber.FollowSubscriber;
import com.renvenia.vote.mvp.presenter.subscriber.FollowedListSubscriber;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import Zf.l_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public final class FollowedPresenter extends BasePresenter<FollowedContract.Model, FollowedContract.View> {

    /**
     * Field-injected after the constructor runs; every request method passes it to its subscriber,
     * so it must be set before any request is made.
     */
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

    /**
     * Mutable and reused by every list load. This class only ever sets its page to 1, and only on
     * refresh.
     */
    private final FansListReq mFansReqParams = new FansListReq("1");

    @Inject
    public FollowedPresenter(@NotNull FollowedContract.Model model, @NotNull FollowedContract.View rootView) {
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

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

//    --- request operations ---

    public final void reqFollowedList(boolean isRefresh, @NotNull String userId) {
        // Set on every call, before the refresh check. A non-refresh call for a different user
        // therefore keeps whatever page is already stored.
        mFansReqParams.setUserId(userId);
        if (isRefresh) {
            mFansReqParams.setPage(1);
            // Clears the view's load-done tag so a refreshed list no longer counts as fully
            // loaded.
            mRootView.setLoadDoneTag(false);
        }
        // The isRefresh flag is passed on to the subscriber, which receives the loaded page
        // together with that flag.
        mModel.getFollowedList(mFansReqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(new FollowedListSubscriber(this, isRefresh, mErrorHandler));
    }

    public final void reqFollow(@NotNull String userId) {
        // The user id goes straight to the model, not into the shared list request, so following
        // someone leaves the list paging untouched.
        mModel.follow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(new FollowSubscriber(this, mErrorHandler));
    }

    public final void reqCancelFollow(@NotNull String userId) {
        // Same chain as a follow request, with a cancel-specific subscriber handling the result.
        mModel.cancelFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(l_2.a(mRootView))
                .subscribe(new CancelFollowSubscriber(this, mErrorHandler));
    }
}
