/*
 * Drives the followed-users screen. It sends follow and unfollow requests and loads a user's fans
 * list page by page through the model. Every request runs on the IO scheduler, delivers on the
 * main thread and is bound to the view's lifecycle. A successful follow change is broadcast as two
 * event strings on EventBus2 instead of updating the view. A failed response shows the server
 * message as a toast. Paging state lives in one reused request object, so successive loadFansList
 * calls build on each other.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.FansListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;

import integration.EventBus2;

import util.RxUtils;
import util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import contract.FollowedContract;

import javax.inject.Inject;


@FragmentScope
public final class FollowedPresenter extends BasePresenter<FollowedContract.Model, FollowedContract.View> {


    /**
     * These fields are filled by Dagger member injection after the constructor runs, so the
     * constructor cannot use them.
     */
    @Inject
    @NotNull public Application mApplication;

    @Inject
    @NotNull public RxErrorHandler mErrorHandler;
    @Inject
    @NotNull public AppManager mAppManager;
    @Inject
    @NotNull public ImageLoader mImageLoader;

    /**
     * One request object is reused by every loadFansList call. Its page number carries over
     * between calls, and only a refresh resets it.
     */
    private final FansListReq mFansReqParams = new FansListReq("1");


    @Inject
    public FollowedPresenter(@NotNull FollowedContract.Model model, @NotNull FollowedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the view is not called; only the two events are posted. Transport errors go to
     * mErrorHandler through ErrorHandleSubscriber.
     */
    public void unfollowUser(@NotNull String userId) {

        mModel.unfollowUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // Both strings are posted so listeners of either one are notified.
                            // followUser posts the same pair.
                            EventBus2.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBus2.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as unfollowUser, using the model's follow call.
     */
    public void followUser(@NotNull String userId) {

        mModel.followUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            EventBus2.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBus2.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载粉丝数据
     *
     * @param isRefresh 是否为新数据
     */
    public void loadFansList(boolean isRefresh, @NotNull String userId) {

        // The user id is overwritten on every call, but the page number is kept from the previous
        // call unless isRefresh is set.
        this.mFansReqParams.setUserId(userId);

        // Example: a refresh requests page 1. If that response holds a full page, the page becomes
        // 2 and the next non-refresh call requests page 2.
        if (isRefresh) {
            this.mFansReqParams.setPage(1);
        }
        // The request always asks for 20 items. The later check compares against
        // PageReq.DEF_PAGE_SIZE, not this field.
        this.mFansReqParams.setPageSize(20);

        mModel
                .getFansList(mFansReqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<FanItemWrap>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<PageResp<FanItemWrap>> resp) {
                        // The refresh indicator is stopped before success is checked, so it also
                        // stops on a failed response. onError does the same for transport errors.
                        mRootView.finishRefreshing();
                        if (resp.isSuccess()) {
                            if (resp.getResult() != null && resp.getResult().getData() != null) {
                                // The page advances only when a full page arrives. A shorter page
                                // tells the view there is no more data and leaves the page
                                // unchanged, so a later load-more asks for that same page again.
                                if (resp.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    mFansReqParams.setPage(mFansReqParams.getPage() + 1);
                                } else {
                                    mRootView.onNoMoreData();
                                }
                            }
                            // A null result or null data is passed as an empty list, so the view
                            // always receives a non-null list. isRefresh is passed through
                            // unchanged.
                            mRootView.showFans(isRefresh, resp.getResult() == null || resp.getResult().getData() == null ? new ArrayList<>() : resp.getResult().getData());

                        } else {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                        }

                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        mRootView.finishRefreshing();
                        // The error reaches mErrorHandler only after the refresh indicator has
                        // been stopped.
                        super.onError(t);
                    }
                });
    }


}
