/*
 * Backs a paged content list screen and the actions on its items, turning view requests into model
 * calls and model responses into view updates. loadList keeps one request object, mPagerParams,
 * across calls: it fills in the filter fields, resets the page on refresh, picks the model source
 * from the entry, and moves the page forward only after a full page comes back. The delete,
 * cancel-collection, block and unblock actions each start one request and react to its single
 * response, with toasts on failure. Every request is subscribed on the io scheduler, observed on
 * the main thread and bound to the view's lifecycle.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import image.PictureLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;


import util.RxUtils;

import util.ToastUtils2;

import app.contract.InformationContract2;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import di.Injected;

import viewstate.ViewStateHelper;

import scope.PerFragment;

@PerFragment
public final class ContentPresenter extends BasePresenter<InformationContract2.ContentModel2, InformationContract2.ContentView> {
    /**
     * Request object reused by every loadList call, so its page number carries from one load to
     * the next; only a refresh resets it.
     */
    private final BlackListReq mPagerParams;
    /**
     * The injected fields are read through their getters inside callbacks and when subscribers are
     * built, so they must be set before any request method runs.
     */
    @Injected
    public RxErrorHandler mErrorHandler;
    @Injected
    public Application mApplication;
    @Injected
    public PictureLoader mImageLoader;
    @Injected
    public AppManager mAppManager;

    @Injected
    public ContentPresenter(InformationContract2.ContentModel2 model, InformationContract2.ContentView rootView) {
        super(model, rootView);
        // The request starts at whatever page BlackListReq initializes to, so the first
        // non-refresh load uses that page.
        mPagerParams = new BlackListReq();
    }

    public final RxErrorHandler getErrorHandler() {
        return this.mErrorHandler;
    }

    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public final Application getApplication() {
        return this.mApplication;
    }

    public final void setApplication(Application application) {
        this.mApplication = application;
    }

    public final PictureLoader getImageLoader() {
        return this.mImageLoader;
    }

    public final void setImageLoader(PictureLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    public final AppManager getAppManager() {
        return this.mAppManager;
    }

    public final void setAppManager(AppManager appManager) {
        this.mAppManager = appManager;
    }

    // 默认参数：未传 isFirstLoad 时为 false
    public static void loadList$default(ContentPresenter presenter, boolean isRefresh, InformationBriefEntry.Entry entry,
            String userId, boolean isFirstLoad, int mask, Object marker) {
        // Bit 8 of mask marks isFirstLoad as omitted and forces it to false. For example, mask 8
        // with isFirstLoad true calls loadList(..., false), while mask 0 passes the given value.
        presenter.loadList(isRefresh, entry, userId, (mask & 8) != 0 ? false : isFirstLoad);
    }

    /**
     * @param isRefresh 是否是下拉刷新
     * @param entry     主列表数据来源
     * @param userId    用户id
     */
    public final void loadList(final boolean isRefresh, InformationBriefEntry.Entry entry, String userId, final boolean isFirstLoad) {
        // List type, type and user id are rewritten on every call, so one presenter can change
        // user between loads without stale filters.
        this.mPagerParams.setListType("1");
        this.mPagerParams.setType("20");
        this.mPagerParams.setUserId(userId);
        // The loading state starts before the page reset and the request, and isFirstLoad is
        // passed so the helper can treat the first load apart from later ones.
        ViewStateHelper.onStart(mRootView, isFirstLoad);
        if (isRefresh) {
            // Resetting before the source is chosen makes a pull-to-refresh always fetch the first
            // page and not the next one.
            this.mPagerParams.resetPage();
        }

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> observable;
        // A null entry throws NullPointerException at the switch, before any request starts; the
        // default branch covers enum values without a case.
        switch (entry) {
            case Release:
                observable = this.mModel.getReleaseList(this.mPagerParams);
                break;
            case Browse:
                observable = this.mModel.getBrowseList(this.mPagerParams);
                break;
            case Collection:
                observable = this.mModel.getCollectionList(this.mPagerParams);
                break;
            case BlackList:
                observable = this.mModel.getBlackList(this.mPagerParams);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The chosen source is only built above; nothing is requested until this subscription.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(getErrorHandler()) {
                    @Override
                    public void onNext(BaseResp<PageResp<InformationBriefItemResp>> t) {
                        // finishRefreshing runs first on every outcome, in onNext and in onError alike,
                        // before the success or failure state is applied.
                        mRootView.finishRefreshing();
                        // A response can arrive without error and still report failure; the
                        // onFailure branch handles that, and onError handles thrown errors.
                        if (t.isSuccess()) {
                            ViewStateHelper.onSuccess(mRootView, isFirstLoad);
                            if (t.getResult() != null && t.getResult().getData() != null) {
                                // Only a full page moves the page forward. If DEF_PAGE_SIZE items
                                // return while on page 3, the next load asks for page 4; a shorter
                                // page keeps the page number and calls setNoMoreData instead.
                                if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    mPagerParams.setPage(mPagerParams.getPage() + 1);
                                } else {
                                    mRootView.setNoMoreData(false);
                                }
                            }
                            PageResp<InformationBriefItemResp> result = t.getResult();
                            List<InformationBriefItemResp> data;
                            // A missing result or missing data becomes an empty list, so showData
                            // always gets a non-null list, and a refresh with nothing to show
                            // still replaces the old rows.
                            if (result == null || (data = result.getData()) == null) {
                                data = new ArrayList<>();
                            }
                            // isRefresh tells the view whether to replace its rows or append
                            // these.
                            mRootView.showData(isRefresh, data);
                        } else {
                            ViewStateHelper.onFailure(mRootView, isFirstLoad, getApplication(), t);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber passes the error to the RxErrorHandler first; the
                        // view state is updated after that.
                        super.onError(t);
                        mRootView.finishRefreshing();
                        ViewStateHelper.onError(mRootView, isFirstLoad, getApplication(), t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only a failed response gives feedback, through a toast with the server message; on success
     * the view is not told, so removing the row is up to the caller.
     */
    public final void deleteInformation(String id) {
        Observable observable = this.mModel.deleteInformation(new BaseIdReq(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));
        RxErrorHandler errorHandler = this.getErrorHandler();
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.showMessage(ContentPresenter.this.getApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * 删除投票
     */
    public final void deleteVote(String voteId) {
        // Unlike deleteInformation, this takes the id string directly and tells the view through
        // onPostDeleted after showing the success toast.
        mModel.deleteVote(voteId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(getErrorHandler()) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            ToastUtils2.showMessageRes(getApplication(), R.string.base_reminder_del_success);
                            mRootView.onPostDeleted();
                        } else {
                            ToastUtils2.showMessage(getApplication(), t.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param id
     */
    public final void cancelCollection(String id) {
        // Like deleteInformation, only the failure message is shown; the list is not changed here
        // on success.
        Observable observable = this.mModel.cancelCollection(new BaseIdReq(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));
        RxErrorHandler errorHandler = this.getErrorHandler();
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.showMessage(ContentPresenter.this.getApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * 屏蔽
     *
     * @param position
     * @param item
     */
    public final void blockUser(final int position, final InformationBriefItemResp item) {
        // The request is built from the item's id. On success the same item object is changed in
        // place, so position must still point at it when the response arrives.
        Observable observable = this.mModel.block(new BlockReq(item.getId(), "1")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));
        RxErrorHandler errorHandler = this.getErrorHandler();
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (t.isSuccess()) {
                    // The flag is set only after the server confirms, so the row shows the blocked
                    // state only on success.
                    item.setBlackList(true);
                    mRootView.notifyItemChanged(position);
                } else {
                    ToastUtils2.showMessage(ContentPresenter.this.getApplication(), t.getMsg());
                }
            }
        });
    }

    /**
     * 取消屏蔽
     *
     * @param position
     * @param item
     */
    public final void unblockUser(final int position, final InformationBriefItemResp item) {
        // Mirrors blockUser with the same BlockReq shape, sent to the model's unblock call, and
        // clears the flag on success.
        Observable observable = this.mModel.unblock(new BlockReq(item.getId(), "1")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));
        RxErrorHandler errorHandler = this.getErrorHandler();
        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(errorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (t.isSuccess()) {
                    item.setBlackList(false);
                    // Only the one row at position is redrawn; the rest of the list and the paging
                    // state stay as they were.
                    mRootView.notifyItemChanged(position);
                } else {
                    ToastUtils2.showMessage(ContentPresenter.this.getApplication(), t.getMsg());
                }
            }
        });
    }
}
