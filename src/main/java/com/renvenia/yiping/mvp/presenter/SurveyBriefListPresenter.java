/*
 * Backs a fragment that lists survey items page by page and lets the user act on them: blacklist
 * or unblacklist an item, follow or unfollow by id, and delete a vote. Each action runs its model
 * stream on an IO thread, observes it on the main thread, binds it to the view's lifecycle and
 * reports through an ErrorHandleSubscriber, and a reply that is not successful becomes a toast of
 * the server message. requestBriefList keeps its paging state in the one mPagerParams object, so
 * later calls carry on from the page reached by the last full page, while a refresh starts from
 * the reset page.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.SurveyBriefListContract;


import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;


import utils.RxUtils;

import utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotations.NotNull;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@FragmentScope
public final class SurveyBriefListPresenter extends BasePresenter<SurveyBriefListContract.Model, SurveyBriefListContract.View2> {

    /**
     * Shared by every subscriber in this class; errors thrown by any of its requests are passed to
     * it.
     */
    @Inject
    @NotNull
    public RxErrorHandler mErrorHandler;

    /**
     * Used as the context for every toast this presenter shows.
     */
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
     * Reused across requestBriefList calls; list type, type and user id are rewritten on each
     * call, so the page number is the only value carried from one call to the next.
     */
    private final BlackListReq mPagerParams = new BlackListReq();


    @Inject
    public SurveyBriefListPresenter(@NotNull SurveyBriefListContract.Model model, @NotNull SurveyBriefListContract.View2 rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * Only after a successful reply is the local item flagged and the row at position redrawn, so
     * the list changes only once the server has accepted it. position is captured at call time and
     * must still point at the same row when the reply arrives.
     */
    public final void addToBlackList(final int position, @NotNull final InformationBriefItemResp item) {
        mModel.addBlackList(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            item.setBlackList(true);
                            mRootView.refreshItem(position);
                        } else {
                            ToastUtils.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors addToBlackList with the same BlockReq shape, clearing the flag on success.
     */
    public final void removeFromBlackList(final int position, @NotNull final InformationBriefItemResp item) {
        mModel.removeBlackList(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            item.setBlackList(false);
                            mRootView.refreshItem(position);
                        } else {
                            ToastUtils.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * The view is not notified on success and nothing local changes; only a failed reply is
     * surfaced, as a toast.
     */
    public final void unfollow(@NotNull final String id) {
        mModel.unfollow(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (!t.isSuccess()) {
                            ToastUtils.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * Same handling as unfollow with the opposite call, again with no view callback on success.
     */
    public final void follow(@NotNull final String id) {
        mModel.follow(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (!t.isSuccess()) {
                            ToastUtils.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取信息简单列表数据
     */
    public final void requestBriefList(final boolean isRefresh, @NotNull InformationBriefEntry.Entry entry, @NotNull String userId) {
        // These fields are set before the page check, so a refresh and a load-more send the same
        // filters and differ only in the page number.
        mPagerParams.setListType("1");
        mPagerParams.setType(Constant.Dict.InformationType.Survey.code);
        mPagerParams.setUserId(userId);
        if (isRefresh) {
            mPagerParams.resetPage();
        }

        // entry picks which of the four model lists is requested; all four take the same
        // parameters and return the same paged reply type.
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> ob = null;
        switch (entry) {
            case Release:
                ob = mModel.getReleaseList(mPagerParams);
                break;
            case Browse:
                ob = mModel.getBrowseList(mPagerParams);
                break;
            case Collection:
                ob = mModel.getCollectionList(mPagerParams);
                break;
            case BlackList:
                ob = mModel.getBlackList(mPagerParams);
                break;
        }
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<PageResp<InformationBriefItemResp>> t) {
                        // Loading is stopped on every reply, successful or not, and onError does
                        // the same, so the view's indicator is cleared on each outcome.
                        mRootView.stopLoading();
                        if (t.isSuccess()) {
                            // Paging is adjusted only when both result and data are present. For
                            // example, a full page returned for page n sets the next request to
                            // page n + 1; a shorter list leaves the page unchanged and tells the
                            // view there is no more data, after which only a refresh resets it.
                            if (t.getResult() != null && t.getResult().getData() != null) {
                                // a full page means the next page may hold more items
                                if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    mPagerParams.setPage(mPagerParams.getPage() + 1);
                                } else {
                                    mRootView.showNoMoreData();
                                }
                            }
                            // A null result or null data reaches the view as an empty list, so
                            // showList is never given null.
                            PageResp<InformationBriefItemResp> result = t.getResult();
                            List<InformationBriefItemResp> data = result != null ? result.getData() : null;
                            mRootView.showList(isRefresh, data != null ? data : new ArrayList<>());
                        } else {
                            // On a failed reply the page is not advanced and showList is not
                            // called, so the current rows stay as they are.
                            ToastUtils.showToast(getApplication(), t.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // Without this, a failed request would leave the loading indicator
                        // running, since onNext is not called on error.
                        mRootView.stopLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * On success a localized confirmation toast is shown and the view is told; no list row is
     * removed here, so any list update is up to onDeleteSuccess.
     */
    public final void deleteVote(@NotNull String voteId) {
        mModel.deleteVote(voteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            ToastUtils.showToastRes(getApplication(), R.string.base_reminder_del_success);
                            mRootView.onDeleteSuccess();
                        } else {
                            ToastUtils.showToast(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * Setters allow the dependencies to be assigned outside injection; every request reads
     * mErrorHandler when it subscribes, and mApplication when it shows a toast.
     */
    public final void setAppManager(@NotNull AppManager appManager) {
        mAppManager = appManager;
    }

    public final void setApplication(@NotNull Application application) {
        mApplication = application;
    }

    public final void setErrorHandler(@NotNull RxErrorHandler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public final void setImageLoader(@NotNull ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }
}
