/*
 * Presenter for a fragment that lists game-type information briefs under one of four entry tabs,
 * and runs per-item actions against the model: block, unblock, delete, hide and delete vote. Each
 * action builds a request and runs the model call on the io scheduler. It delivers the result on
 * the Android main thread, composes it with RxUtils.bindToLifecycle on the view, and subscribes
 * with an ErrorHandleSubscriber built from the injected errorHandler. Responses with isSuccess
 * false are shown as a toast of the server message. Paging state lives in the single pagerParams
 * object, which every loadBriefList call mutates and shares.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.GameBriefListContract;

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

import annotations.NonNull;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@FragmentScope
public final class GameBriefListPresenter extends BasePresenter<GameBriefListContract.Model, GameBriefListContract.View> {
    /**
     * Field injection fills these four fields after construction; getApplication() reads
     * application when a response arrives, so it must be set before any action's callback runs.
     */
    @Inject
    @NonNull
    public RxErrorHandler errorHandler;
    @Inject
    @NonNull
    public Application application;
    @Inject
    @NonNull
    public ImageLoader imageLoader;
    @Inject
    @NonNull
    public AppManager appManager;

    /**
     * Paging request reused by every loadBriefList call; its page counter persists between calls,
     * advancing after a full page and resetting only when isRefresh is true.
     */
    private final BlackListReq pagerParams = new BlackListReq();

    /**
     * Constructor injection hands the model and view to BasePresenter; the methods below reach
     * them as mModel and mRootView.
     */
    @Inject
    public GameBriefListPresenter(@NonNull GameBriefListContract.Model model,
                                  @NonNull GameBriefListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends a block request built from the item's id; only after the server reports success is the
     * item's blacklist flag set to true and the row at position redrawn, so the row never shows a
     * state the server rejected.
     */
    public final void addToBlackList(int position, @NonNull InformationBriefItemResp item) {
        Observable<BaseResp<String>> observable = mModel.blockUser(new BlockReq(item.getId(), "1")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView));
        Observable<BaseResp<String>> observable1 = observable;
        observable1.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<String> t) {
                // A rejected response leaves the item untouched and shows the server message
                // instead.
                if (t.isSuccess()) {
                    item.setBlackList(true);
                    mRootView.notifyItemChanged(position);
                } else {
                    ToastUtils2.showToast(getApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * Mirror of addToBlackList through unblockUser; success clears the item's blacklist flag and
     * redraws the same row.
     */
    public final void removeFromBlackList(int position, @NonNull InformationBriefItemResp item) {
        Observable<BaseResp<String>> observable = mModel.unblockUser(new BlockReq(item.getId(), "1")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView));
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<String> t) {
                if (t.isSuccess()) {
                    item.setBlackList(false);
                    mRootView.notifyItemChanged(position);
                } else {
                    ToastUtils2.showToast(getApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * Deletes the item with this id on the server; nothing in the view changes here on success,
     * and only a rejected response produces feedback, a toast of its message.
     */
    public final void deleteInformation(@NonNull String id) {
        Observable<BaseResp<String>> apiObservable = mModel.deleteInformation(new BaseIdReq(id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView));
        Observable<BaseResp<String>> observable = apiObservable;
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.showToast(getApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as deleteInformation through hideInformation: silent on success, toast of the
     * server message on a rejected response.
     */
    public final void hideInformation(@NonNull String id) {
        Observable<BaseResp<String>> apiObservable = mModel.hideInformation(new BaseIdReq(id)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView));
        Observable<BaseResp<String>> observable = apiObservable;
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.showToast(getApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * Loads one page of briefs for the given tab and user; the filter fields are rewritten on
     * every call, a refresh resets the page first, and a load-more call reuses the page number
     * left by the previous response.
     */
    public final void loadBriefList(boolean isRefresh,
                                    @NonNull InformationBriefEntry.Entry entry,
                                    @NonNull String userId) {
        pagerParams.setListType("1");
        pagerParams.setType(Constant.Dict.InformationType.Game.code);
        pagerParams.setUserId(userId);
        if (isRefresh) {
            pagerParams.resetPage();
        }

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> observable;
        // Picks the model endpoint for the tab; all four share pagerParams, so switching tabs
        // without a refresh continues from the page the other tab reached.
        switch (entry) {
            case Release:
                observable = mModel.getReleaseList(pagerParams);
                break;
            case Browse:
                observable = mModel.getBrowseList(pagerParams);
                break;
            case Collection:
                observable = mModel.getCollectionList(pagerParams);
                break;
            case BlackList:
                observable = mModel.getBlackList(pagerParams);
                break;
            default:
                // Any other Entry constant throws instead of sending a request.
                throw new NoWhenBranchMatchedException();
        }
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> observable1 = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView));
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> observable2 = observable1;
        observable2.subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<PageResp<InformationBriefItemResp>> t) {
                // Loading is hidden on every delivered response and again in onError, so the
                // indicator clears whether the call succeeds, is rejected or fails.
                mRootView.hideLoading();
                if (t.isSuccess()) {
                    // When the result or its data is null, neither branch runs: the page stays put
                    // and no end-of-data signal is sent.
                    if (t.getResult() != null && t.getResult().getData() != null) {
                        // A full page means more may follow: with page at 2 and a response holding
                        // at least DEF_PAGE_SIZE items, page becomes 3 for the next load-more; a
                        // shorter page marks the end of the list instead.
                        if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                            pagerParams.setPage(pagerParams.getPage() + 1);
                        } else {
                            // 本页没有数据了
                            mRootView.setNoMoreData();
                        }
                    }
                    // A null result or data list is replaced with an empty list, so setBriefList
                    // is handed an empty page rather than null.
                    PageResp<InformationBriefItemResp> result = t.getResult();
                    List<InformationBriefItemResp> data;
                    if (result == null || (data = result.getData()) == null) {
                        data = new ArrayList<>();
                    }
                    mRootView.setBriefList(isRefresh, data);
                } else {
                    ToastUtils2.showToast(getApplication(), t.getMsg());
                }
            }

            // Hides loading first, then defers to the base subscriber, which routes the throwable
            // through the injected errorHandler.
            @Override
            public void onError(@NonNull Throwable t) {
                mRootView.hideLoading();
                super.onError(t);
            }
        });
    }

    /**
     * Deletes a vote by its raw id string rather than a request object; on success it shows the
     * deletion string resource and asks the view to refresh its whole list, otherwise it toasts
     * the server message.
     */
    public final void deleteVote(@NonNull String voteId) {
        Observable<BaseResp<String>> apiObservable = mModel.deleteVote(voteId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView));
        Observable<BaseResp<String>> observable = apiObservable;
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResp<String> t) {
                if (t.isSuccess()) {
                    ToastUtils2.showToastRes(getApplication(), R.string.base_reminder_del_success);
                    mRootView.refreshList();
                } else {
                    ToastUtils2.showToast(getApplication(), t.getMsg());
                }
            }
        });
    }

    @NonNull
    public final AppManager getAppManager() {
        AppManager appManager = this.appManager;
        return appManager;
    }

    /**
     * Supplies the context for every toast shown by the subscribers above.
     */
    @NonNull
    public final Application getApplication() {
        Application application = this.application;
        return application;
    }

    @NonNull
    public final RxErrorHandler getErrorHandler() {
        RxErrorHandler rxErrorHandler = this.errorHandler;
        return rxErrorHandler;
    }

    @NonNull
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        return imageLoader;
    }

    /**
     * A replacement errorHandler affects only subscriptions created afterwards, since each
     * subscriber receives it at construction, whereas a replacement application is picked up by
     * any response that arrives later.
     */
    public final void setAppManager(@NonNull AppManager appManager) {
        this.appManager = appManager;
    }

    public final void setApplication(@NonNull Application application) {
        this.application = application;
    }

    public final void setErrorHandler(@NonNull RxErrorHandler rxErrorHandler) {
        this.errorHandler = rxErrorHandler;
    }

    public final void setImageLoader(@NonNull ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
