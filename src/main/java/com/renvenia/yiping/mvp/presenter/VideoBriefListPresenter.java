/*
 * Drives a fragment's video list: it builds paging parameters, picks one of four model list
 * requests by entry kind, and hands results to the view. Every request runs on the IO scheduler,
 * delivers on the main thread, and is bound to the view's lifecycle through RxUtils, with
 * transport errors going to the injected RxErrorHandler. The shared state is mPagerParams, whose
 * page number carries over between loadBriefList calls and advances only after a full page
 * arrives. Block and unblock change the item and redraw one row, deleting a vote reloads the whole
 * list, and deleting or hiding an item only reports failures.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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

import utils.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import app.contract.VideoBriefListContract;

import javax.inject.Inject;

@FragmentScope
public final class VideoBriefListPresenter extends BasePresenter<VideoBriefListContract.Model, VideoBriefListContract.View>{
    /**
     * The injected fields are filled by the dependency injector after the constructor runs, so
     * they must not be read inside the constructor.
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
     * A single request object is reused by every loadBriefList call, so its page number persists.
     * A load-more call continues from wherever the last successful load left it, whichever entry
     * that load used.
     */
    private final BlackListReq mPagerParams = new BlackListReq();

    @Inject
    public VideoBriefListPresenter(@NotNull VideoBriefListContract.Model model, @NotNull VideoBriefListContract.View rootView) {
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

    //添加黑名单
    public final void addToBlackList(int position, @NotNull InformationBriefItemResp item) {
        // The request carries the item id and the fixed value "1". A server-level failure leaves
        // the item untouched and shows the server's message instead.
        mModel.block(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> baseResp) {
                        if (baseResp.isSuccess()) {
                            // The flag is changed on the same object the list holds before the row
                            // is notified, so the redraw at that position reads the new state.
                            item.setBlackList(true);
                            mRootView.notifyItemChanged(position);
                        } else {
                            ToastUtils2.showToast(mApplication, baseResp.getMsg());
                        }
                    }
                });
    }

    //移除黑名单
    public final void removeFromBlackList(int position, @NotNull InformationBriefItemResp item) {
        // Mirrors addToBlackList but calls unblock and clears the flag, sending the same fixed "1"
        // value.
        mModel.unblock(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> baseResp) {
                        if (baseResp.isSuccess()) {
                            item.setBlackList(false);
                            mRootView.notifyItemChanged(position);
                        } else {
                            ToastUtils2.showToast(mApplication, baseResp.getMsg());
                        }
                    }
                });
    }

    //删除发布的动态
    public final void deleteInformation(@NotNull String id) {

        mModel.deleteInformation(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> baseResp) {
                        // A successful response leaves the list as it is here; only failures are
                        // surfaced, as a toast.
                        if (!baseResp.isSuccess()) {
                            ToastUtils2.showToast(mApplication, baseResp.getMsg());
                        }
                    }
                });
    }

    //隐藏动态
    public final void hideInformation(@NotNull String id) {
        mModel.hideInformation(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> baseResp) {
                        // As with deleteInformation, success produces no view update from this
                        // presenter.
                        if (!baseResp.isSuccess()) {
                            ToastUtils2.showToast(mApplication, baseResp.getMsg());
                        }
                    }
                });
    }

    //加载动态列表
    public final void loadBriefList(final boolean isRefresh, @NotNull InformationBriefEntry.Entry entry, @NotNull String userId) {
        // The list type, the video type code and the user are written on every call, so a change
        // of user or entry takes effect even on a load-more call.
        mPagerParams.setListType("1");
        mPagerParams.setType(Constant.Dict.InformationType.Video.code);
        mPagerParams.setUserId(userId);
        // A refresh restarts at page 1; otherwise the page left by the previous successful load is
        // requested.
        if (isRefresh) {
            mPagerParams.setPage(1);
        }
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> observable;
        // All four endpoints share the same parameters. Any other entry value throws
        // NoWhenBranchMatchedException before a request is made.
        switch (entry) {
            case Release:
                observable = mModel.releaseList(mPagerParams);
                break;
            case Browse:
                observable = mModel.browseList(mPagerParams);
                break;
            case Collection:
                observable = mModel.collectionList(mPagerParams);
                break;
            case BlackList:
                observable = mModel.blackList(mPagerParams);
                break;
            default: throw new NoWhenBranchMatchedException();
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<PageResp<InformationBriefItemResp>> listBaseResp) {
                        // The loading indicator is hidden both here and in onError, so it stops
                        // whichever way the request ends.
                        mRootView.hideLoading();
                        if (listBaseResp.isSuccess()) {
                            if (listBaseResp.getResult() != null && listBaseResp.getResult().getData() != null) {
                                // For example, a response of at least DEF_PAGE_SIZE items on page
                                // 2 moves the next request to page 3. A shorter page keeps page 2
                                // and tells the view there is no more data. A null result or data
                                // does neither.
                                if (listBaseResp.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    mPagerParams.setPage(mPagerParams.getPage() + 1);
                                } else {
                                    mRootView.setNoMoreData();
                                }
                            }
                            // A null result or null data becomes an empty list, so showBriefList
                            // always receives a non-null list.
                            List<InformationBriefItemResp> data = listBaseResp.getResult() == null || listBaseResp.getResult().getData() == null ? new ArrayList<InformationBriefItemResp>() : listBaseResp.getResult().getData();
                            mRootView.showBriefList(isRefresh, data);
                        } else {
                            // On a server-level failure the list is not passed to the view and the
                            // page number stays unchanged.
                            ToastUtils2.showToast(mApplication, listBaseResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        mRootView.hideLoading();
                        // After the indicator is hidden, the throwable is handed to the base
                        // subscriber, which routes it to the injected error handler.
                        super.onError(t);
                    }
                });
    }

    //删除投票
    public final void deleteVote(@NotNull String voteId) {

        // Unlike the other calls, the raw vote id string is passed straight to the model rather
        // than wrapped in a BaseIdReq.
        mModel.deleteVote(voteId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResp<String> baseResp) {
                        if (baseResp.isSuccess()) {
                            // On success, a localized confirmation is shown and the view is asked
                            // to reload its list, rather than a single row being updated.
                            ToastUtils2.showToastRes(mApplication, R.string.base_reminder_del_success);
                            mRootView.refreshList();
                        } else {
                            ToastUtils2.showToast(mApplication, baseResp.getMsg());
                        }
                    }
                });
    }

    /**
     * These setters overwrite the injected references. The error handler is read when a request
     * subscribes and the application when a response arrives, so replacing them affects requests
     * from those points on.
     */
    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }
}
