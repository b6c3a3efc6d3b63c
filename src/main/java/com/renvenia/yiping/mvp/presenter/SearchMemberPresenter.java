/*
 * Presenter for a circle-member search screen: it asks the model for pages of circle members,
 * whether a circle is already added, and to follow or unfollow a user, and passes the results to
 * the view. Every request runs on the IO scheduler, is delivered on the Android main thread, is
 * bound to the view's lifecycle, and sends stream errors to the injected RxErrorHandler. Paging
 * state lives in the reused mMemberReq, and a generation counter lets loadMembers drop replies
 * that a later refresh has made out of date.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;

import com.jess.arms.integration.EventBusManager;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.contract.SearchMemberContract;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

@ActivityScope
public final class SearchMemberPresenter
        extends BasePresenter<SearchMemberContract.Model, SearchMemberContract.View> {
    /**
     * Dependencies are filled in by field injection after the constructor runs, so they are not
     * yet set inside the constructor.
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

    @Inject
    public SearchMemberPresenter(@NotNull SearchMemberContract.Model model,
                                 @NotNull SearchMemberContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The request object is reused across calls, so page number, circle id and keyword carry over
     * from one loadMembers call to the next.
     */
    @NotNull
    private MemberPageReq mMemberReq = new MemberPageReq();

    /** Bumped on every refresh so replies to earlier requests can be told apart. */
    private int mLoadGeneration;

    @NotNull
    public MemberPageReq getMMemberReq() {
        return mMemberReq;
    }

    /**
     * Replacing the request also replaces the page and keyword that later loadMembers calls build
     * on.
     */
    public void setMMemberReq(@NotNull MemberPageReq memberReq) {
        mMemberReq = memberReq;
    }

    /**
     * Asks the model whether circle cId is already added and passes the resulting flag to the view
     * through setAddCircle.
     */
    public void checkCircleAdded(final long cId) {
        mModel.isCircleAdded(cId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<IsAddCircleResp>>(mErrorHandler) {

                    @Override
                    public void onNext(@NotNull BaseResp<IsAddCircleResp> t) {
                        // A successful reply without a result leaves the view unchanged. Failures
                        // pass the server message to ArmsUtils.makeText.
                        if (t.isSuccess()) {
                            IsAddCircleResp result = t.getResult();
                            if (result != null) {
                                mRootView.setAddCircle(result.isAdd());
                            }
                        } else {
                            ArmsUtils.makeText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * On success this changes no view state here and only posts two string events on the event
     * bus, for whatever subscribers react to follow changes.
     */
    public void followMember(@NotNull String userId) {
        mModel.followMember(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                        } else {
                            ArmsUtils.makeText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors followMember: same pipeline, and the same two events are posted on success.
     */
    public void unfollowMember(@NotNull String userId) {
        mModel.unfollowMember(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST");
                        } else {
                            ArmsUtils.makeText(mApplication, t.getMsg());
                        }
                    }
                });
    }

    /** 搜索圈子成员列表 */
    public void loadMembers(final boolean refresh, long circleId,
                            @Nullable String keyword) {
        // A refresh restarts paging and invalidates every reply still in flight. For example, if
        // refresh A runs with generation 1 and refresh B raises it to 2, A's reply fails the check
        // in onNext and is dropped.
        if (refresh) {
            mMemberReq.resetPage();
            mLoadGeneration++;
        }
        final int generation = mLoadGeneration;

        mMemberReq.setCircleId(circleId);

        // A null keyword keeps whatever keyword the reused request already holds, while the circle
        // id is always overwritten.
        if (keyword != null) {
            mMemberReq.setKeyword(keyword);
        }

        mModel.getMemberList(mMemberReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (refresh) {
                            mRootView.stopRefresh();
                        } else {
                            mRootView.stopLoadMore();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<CircleMemberList>>>(mErrorHandler) {

                    @Override
                    public void onNext(@NotNull BaseResp<List<CircleMemberList>> t) {
                        // A load-more captures the current generation without raising it, so a
                        // refresh started after it also makes its reply stale.
                        if (generation != mLoadGeneration) {
                            return;
                        }
                        // Loading is hidden for every reply from the current generation,
                        // successful or not.
                        mRootView.hideLoading();
                        if (t.isSuccess()) {
                            List<CircleMemberList> result = t.getResult();
                            if (result != null) {
                                if (refresh) {
                                    mRootView.stopRefresh();
                                } else {
                                    mRootView.stopLoadMore();
                                }
                                mRootView.setMembers(refresh, t.getResult());
                                // The page only advances after a full page arrives. For example,
                                // with a page size of 20, a reply of 12 items shows "no more" and
                                // leaves the page number unchanged, while 20 items moves the
                                // request to the next page.
                                if (result.size() < PageReq.DEF_PAGE_SIZE) {
                                    mRootView.showNoMore();
                                } else {
                                    mMemberReq.setPage(mMemberReq.getPage() + 1);
                                }
                            }
                            // On a refresh, an empty but non-null first page also switches the
                            // view to its empty state. A null result skips both this branch and
                            // the list update.
                            if (refresh) {
                                List<CircleMemberList> result1 = t.getResult();
                                if (result1 != null && result1.isEmpty()) {
                                    mRootView.showNoMore();
                                    mRootView.showEmpty();
                                }
                            }
                        } else {
                            // The server reported failure, so its message is shown and the list
                            // and page stay as they were.
                            ArmsUtils.makeText(mApplication, t.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // The superclass passes the error to the RxErrorHandler, and the indicator
                        // that matches this request's mode is then stopped.
                        super.onError(t);
                        if (refresh) {
                            mRootView.stopRefresh();
                        } else {
                            mRootView.stopLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Defers to BasePresenter and adds no cleanup of its own. Requests are already bound to
        // the view lifecycle.
        super.onDestroy();
    }

    @NotNull
    public RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    /**
     * Setters like this one swap a dependency after injection. Later requests use the new value,
     * and subscribers already created keep the handler they were built with.
     */
    public void setMErrorHandler(@NotNull RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    @NotNull
    public Application getMApplication() {
        return mApplication;
    }

    public void setMApplication(@NotNull Application application) {
        mApplication = application;
    }

    @NotNull
    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public void setMImageLoader(@NotNull ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    @NotNull
    public AppManager getMAppManager() {
        return mAppManager;
    }

    public void setMAppManager(@NotNull AppManager appManager) {
        mAppManager = appManager;
    }
}
