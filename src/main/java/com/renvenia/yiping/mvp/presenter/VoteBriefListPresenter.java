/*
 * Presenter for a fragment that lists vote briefs. It sends blacklist, like, delete and paged list
 * requests through the model on an IO thread, delivers results on the main thread, and binds each
 * request to the view's lifecycle. One shared BlackListReq carries the paging cursor across
 * loadBriefList calls: a refresh resets it to page 1, and each full page moves it forward. A
 * response the server marks unsuccessful is shown as a toast, while thrown errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import annotations.NonNull;

import app.contract.VoteBriefListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



/**
 * Because the presenter is fragment-scoped, pagerParams and its page counter survive between load
 * calls for as long as the fragment component lives.
 */
@FragmentScope
public final class VoteBriefListPresenter extends BasePresenter<VoteBriefListContract.VoteBriefListModel2, VoteBriefListContract.VoteBriefListView> {

    /**
     * Handed to every ErrorHandleSubscriber when a request is subscribed. In loadBriefList the
     * subscriber stops the loading indicator before passing the error on to this handler.
     */
    @Inject
    @NonNull
    public RxErrorHandler errorHandler;
    /**
     * Context used for every toast, read inside each callback when the response arrives.
     */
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
     * Reused, mutable request for loadBriefList. Its page field is the cursor: after a refresh it
     * is 1, and a reply with at least DEF_PAGE_SIZE items moves it to 2. A shorter reply leaves
     * the page as it is.
     */
    private final BlackListReq pagerParams = new BlackListReq();


    /**
     * MVPArms injects the model and view through the constructor and BasePresenter exposes them as
     * mModel and mRootView. The annotated fields are injected afterwards, so they must be set
     * before any request method is called.
     */
    @Inject
    public VoteBriefListPresenter(@NonNull VoteBriefListContract.VoteBriefListModel2 model, @NonNull VoteBriefListContract.VoteBriefListView rootView) {
        super(model, rootView);
    }

    /**
     * 添加到黑名单
     */
    public final void addToBlackList(int position, @NonNull InformationBriefItemResp item) {
        // Uses the same fixed second argument as removeFromBlackList. On success the item passed
        // in is changed in place and its row is redrawn, so position must still point to that item
        // when the reply arrives.
        mModel.block(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        // If the reply is unsuccessful, the item's blacklist flag stays as it was
                        // and only the server message is shown.
                        if (t.isSuccess()) {
                            item.setBlackList(true);
                            mRootView.refreshItem(position);
                        } else {
                            ToastUtils.showToast(application, t.getMsg());
                        }
                    }
                });
    }

    /**
     * 从黑名单移除
     */
    public final void removeFromBlackList(int position, @NonNull InformationBriefItemResp item) {
        // Mirror of addToBlackList. A successful unblock clears the flag on the same item object
        // and redraws the row at position.
        mModel.unblock(new BlockReq(item.getId(), "1"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            item.setBlackList(false);
                            mRootView.refreshItem(position);
                        } else {
                            ToastUtils.showToast(application, t.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param id id
     */
    public final void cancelSupport(@NonNull String id) {
        // A successful reply triggers no view callback, so any like state already shown is left as
        // the caller set it. Only an unsuccessful reply produces a toast.
        mModel.cancelSupport(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (!t.isSuccess()) {
                            ToastUtils.showToast(application, t.getMsg());
                        }
                    }
                });
    }

    /**
     * 点赞
     *
     * @param id id
     */
    public final void support(@NonNull String id) {
        // Same flow as cancelSupport: nothing happens on success, and an unsuccessful reply shows
        // the server message.
        mModel.support(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (!t.isSuccess()) {
                            ToastUtils.showToast(application, t.getMsg());
                        }
                    }
                });
    }


    /**
     * 加载列表
     *
     * @param isRefresh 是否刷新
     * @param entry     入口
     */
    public final void loadBriefList(final boolean isRefresh, @NonNull InformationBriefEntry.Entry entry, @NonNull String userId) {
        // List type, information type and user id are written again on every call, so a new userId
        // takes effect at once. Without a refresh, the page left by the previous reply is kept.
        pagerParams.setListType("1");
        pagerParams.setType(Constant.Dict.InformationType.Vote.code);
        pagerParams.setUserId(userId);
        // On a load-more call the page is not reset. For example, after two full pages the cursor
        // is 3, and the next call asks for page 3.
        if (isRefresh) {
            pagerParams.setPage(1);
        }
        // The four branches differ only in which model method they call. Each one uses pagerParams
        // and the same response handling.
        switch (entry) {
            case Release:
                mModel.getReleaseList(pagerParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(errorHandler) {
                            @Override
                            public void onNext(@NonNull BaseResp<PageResp<InformationBriefItemResp>> t) {
                                // Called first on every reply, successful or not, so the loading
                                // indicator stops even when only a toast follows.
                                mRootView.finishLoading();
                                if (t.isSuccess()) {
                                    if (t.getResult() != null && t.getResult().getData() != null) {
                                        // A page of exactly DEF_PAGE_SIZE items still moves the
                                        // cursor forward. If nothing is left, the next call
                                        // returns an empty list, and only then is showNoMoreData
                                        // called.
                                        if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                            pagerParams.setPage(pagerParams.getPage() + 1);
                                        } else {
                                            mRootView.showNoMoreData();
                                        }
                                    }
                                    // A missing result or data list becomes an empty list, so the
                                    // view still gets the isRefresh flag. In that case the cursor
                                    // does not move and showNoMoreData is not called.
                                    mRootView.showList(isRefresh, t.getResult() != null && t.getResult().getData() != null ? t.getResult().getData() : new ArrayList<>());
                                } else {
                                    // Unsuccessful replies skip showList, so the list on screen is
                                    // left as it was.
                                    ToastUtils.showToast(application, t.getMsg());
                                }
                            }

                            // Stops the loading indicator before the shared handler reports the
                            // error. The cursor has not moved, so retrying fetches the same page
                            // again.
                            @Override
                            public void onError(@NonNull Throwable t) {
                                mRootView.finishLoading();
                                super.onError(t);
                            }
                        });
                break;
            case Browse:
                // Same handling as the Release branch, requested through getBrowseList.
                mModel.getBrowseList(pagerParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(errorHandler) {
                            @Override
                            public void onNext(@NonNull BaseResp<PageResp<InformationBriefItemResp>> t) {
                                mRootView.finishLoading();
                                if (t.isSuccess()) {
                                    if (t.getResult() != null && t.getResult().getData() != null) {
                                        if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                            pagerParams.setPage(pagerParams.getPage() + 1);
                                        } else {
                                            mRootView.showNoMoreData();
                                        }
                                    }
                                    mRootView.showList(isRefresh, t.getResult() != null && t.getResult().getData() != null ? t.getResult().getData() : new ArrayList<>());
                                } else {
                                    ToastUtils.showToast(application, t.getMsg());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable t) {
                                mRootView.finishLoading();
                                super.onError(t);
                            }
                        });
                break;
            case Collection:
                // Same handling as the Release branch, requested through getCollectionList.
                mModel.getCollectionList(pagerParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(errorHandler) {
                            @Override
                            public void onNext(@NonNull BaseResp<PageResp<InformationBriefItemResp>> t) {
                                mRootView.finishLoading();
                                if (t.isSuccess()) {
                                    if (t.getResult() != null && t.getResult().getData() != null) {
                                        if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                            pagerParams.setPage(pagerParams.getPage() + 1);
                                        } else {
                                            mRootView.showNoMoreData();
                                        }
                                    }
                                    mRootView.showList(isRefresh, t.getResult() != null && t.getResult().getData() != null ? t.getResult().getData() : new ArrayList<>());
                                } else {
                                    ToastUtils.showToast(application, t.getMsg());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable t) {
                                mRootView.finishLoading();
                                super.onError(t);
                            }
                        });
                break;
            case BlackList:
                // Same handling as the Release branch, requested through getBlackList with the
                // same pagerParams.
                mModel.getBlackList(pagerParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(errorHandler) {
                            @Override
                            public void onNext(@NonNull BaseResp<PageResp<InformationBriefItemResp>> t) {
                                mRootView.finishLoading();
                                if (t.isSuccess()) {
                                    if (t.getResult() != null && t.getResult().getData() != null) {
                                        if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                            pagerParams.setPage(pagerParams.getPage() + 1);
                                        } else {
                                            mRootView.showNoMoreData();
                                        }
                                    }
                                    mRootView.showList(isRefresh, t.getResult() != null && t.getResult().getData() != null ? t.getResult().getData() : new ArrayList<>());
                                } else {
                                    ToastUtils.showToast(application, t.getMsg());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable t) {
                                mRootView.finishLoading();
                                super.onError(t);
                            }
                        });
                break;
            default:
                // Reached only for an Entry value outside the four handled cases. It throws on the
                // calling thread before any request is made.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * 删除投票
     *
     * @param voteId 投票id
     */
    public final void deleteVote(@NonNull String voteId) {
        // The id is sent as a plain string, not wrapped in BaseIdReq. On success a fixed success
        // message is shown, and the view decides what to do through onVoteDeleted.
        mModel.deleteVote(voteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResp<String> t) {
                        if (t.isSuccess()) {
                            ToastUtils.showToastRes(application, R.string.base_reminder_del_success);
                            mRootView.onVoteDeleted();
                        } else {
                            ToastUtils.showToast(application, t.getMsg());
                        }
                    }
                });
    }

    @NonNull
    public final AppManager getAppManager() {
        return appManager;
    }

    public final void setAppManager(@NonNull AppManager appManager) {
        this.appManager = appManager;
    }

    @NonNull
    public final Application getApplication() {
        return application;
    }

    /**
     * The callbacks read this field when a reply arrives, so a replacement also affects toasts for
     * requests still in flight.
     */
    public final void setApplication(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    public final RxErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Each subscriber receives the handler when it is created, so a replacement only applies to
     * requests started after this call.
     */
    public final void setErrorHandler(@NonNull RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @NonNull
    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    public final void setImageLoader(@NonNull ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
