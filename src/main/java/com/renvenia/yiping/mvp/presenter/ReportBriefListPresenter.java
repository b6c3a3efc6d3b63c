/*
 * Presenter for a fragment's list of report briefs: it loads the list one page at a time and
 * handles four per-item actions, which are adding to or removing from the blacklist, deleting and
 * withdrawing. Each request comes from the model, runs on the IO scheduler, is observed on the
 * Android main thread and is bound to the view's lifecycle. Failures are passed to the injected
 * RxErrorHandler. Server rejections are shown as a toast with the response message. Paging state
 * lives only in mPagerParams: a refresh resets it to page 1, and each full page that comes back
 * advances it by one.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry;

import app.contract.ReportBriefContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import utils.RxUtils;
import utils.ToastUtils2;

/**
 * <pre>
 *     desc   : 投诉列表
 * </pre>
 */
@FragmentScope
public final class ReportBriefListPresenter extends BasePresenter<ReportBriefContract.Model, ReportBriefContract.View> {
    /**
     * Filled by field injection after the constructor runs, so none of these fields can be used
     * inside the constructor; the setters further down replace them.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public Application mApplication;

    @Inject
    public ImageLoader mImageLoader;

    @Inject
    public AppManager mAppManager;

    /**
     * One request object reused by every loadBriefList call; its page number carries over from one
     * call to the next and is changed in the subscriber on the main thread.
     */
    private final BlackListReq mPagerParams;

    public final AppManager getAppManager() {
        return this.mAppManager;
    }

    public final Application getApplication() {
        return this.mApplication;
    }

    public final RxErrorHandler getErrorHandler() {
        return this.mErrorHandler;
    }

    public final ImageLoader getImageLoader() {
        return this.mImageLoader;
    }

    /**
     * Sends a BlockReq built from the item id and "1". On success it marks the item locally and
     * asks the view to redraw only that row. On a server rejection it toasts the message and
     * leaves the item unchanged.
     */
    public final void addToBlackList(final int position, final InformationBriefItemResp item) {
        String id = item.getId();
        Observable observable = this.mModel.addToBlackList(new BlockReq(id,"1")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (t.isSuccess()) {
                    item.setBlackList(true);
                    mRootView.refreshItem(position);
                } else {
                    ToastUtils2.show(getApplication(), t.getMsg());
                }

            }
        });
    }

    /**
     * The reverse of addToBlackList, with the same request shape: a successful response clears the
     * item's flag and redraws the row at position.
     */
    public final void removeFromBlackList(final int position, final InformationBriefItemResp item) {
        String id = item.getId();
        Observable observable = this.mModel.removeFromBlackList(new BlockReq(id,"1")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (t.isSuccess()) {
                    item.setBlackList(false);
                    mRootView.refreshItem(position);
                } else {
                    ToastUtils2.show(getApplication(), t.getMsg());
                }

            }
        });
    }

    /**
     * Reports only failures. A successful delete gives the view no callback here, so the list is
     * not updated by this method.
     */
    public final void deleteReport(String id) {
        Observable observable = this.mModel.deleteReport(new BaseIdReq(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.show(getApplication(), t.getMsg());
                }

            }
        });
    }

    /**
     * Same flow as deleteReport, with the withdraw endpoint: the view is only touched when the
     * server rejects the call.
     */
    public final void withdrawReport(String id) {
        Observable observable = this.mModel.withdrawReport(new BaseIdReq(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(this.mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<String>>(this.mErrorHandler) {
            @Override
            public void onNext(BaseResp<String> t) {
                if (!t.isSuccess()) {
                    ToastUtils2.show(getApplication(), t.getMsg());
                }

            }
        });
    }

    public final void loadBriefList(final boolean isRefresh, InformationBriefEntry.Entry entry, String userId) {
        // These filters are written on every call, so the shared request never keeps values from
        // an earlier entry or user.
        mPagerParams.setListType("1");
        mPagerParams.setType(Constant.Dict.InformationType.Report.code);
        mPagerParams.setUserId(userId);
        // A refresh restarts at page 1 and disables load-more until the response shows a full
        // page. A load-more call sends whatever page the last full response left behind.
        if (isRefresh) {
            mPagerParams.setPage(1);
            mRootView.setLoadMoreEnabled(false);
        }

        Observable source;
        // The entry picks the model endpoint, and all four endpoints receive the same request; any
        // other constant throws NoWhenBranchMatchedException.
        switch(entry) {
            case Release:
                source = mModel.getReleaseList(mPagerParams);
                break;
            case Browse:
                source = mModel.getBrowseList(mPagerParams);
                break;
            case Collection:
                source = mModel.getCollectionList(mPagerParams);
                break;
            case BlackList:
                source = mModel.getBlackList(mPagerParams);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Observable observable = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView));

        observable.subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<InformationBriefItemResp>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResp<PageResp<InformationBriefItemResp>> t) {
                // Called before the success check so the loading state ends whether or not the
                // server accepted the request.
                mRootView.finishLoading();
                if (t.isSuccess()) {
                    // When the result or data is null, the load-more state is left as it was. After a refresh
                    // that means it stays disabled.
                    if (t.getResult() != null && (t.getResult().getData()) != null) {
                        // a full page means another page may follow
                        if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                            // If DEF_PAGE_SIZE were 10 and page 1 returned 10 items, the page
                            // becomes 2 for the next load-more. If it returned 7, the page stays
                            // at 1 and load-more is turned off.
                            PageReq pageReq = mPagerParams;
                            pageReq.setPage(pageReq.getPage() + 1);
                            mRootView.setLoadMoreEnabled(true);
                        } else {
                            mRootView.setLoadMoreEnabled(false);
                        }
                    }

                    // A null result or data list is replaced by an empty list, so the view always
                    // gets a showList call after a successful response, along with the refresh
                    // flag from the request.
                    ReportBriefContract.View view = mRootView;
                    boolean refresh = isRefresh;
                    PageResp<InformationBriefItemResp> result = t.getResult();
                    Object data;
                    if (result != null) {
                        List list = result.getData();
                        if (list != null) {
                            data = list;
                            view.showList(refresh, (List)data);
                            return;
                        }
                    }

                    data = new ArrayList();
                    view.showList(refresh, (List)data);
                } else {
                    // A server rejection only toasts: no list is shown and the page counter and
                    // load-more state stay as they were.
                    ToastUtils2.show(getApplication(), t.getMsg());
                }

            }

            @Override
            public void onError(Throwable t) {
                // Stops loading before handing the error to the RxErrorHandler, mirroring what
                // onNext does on success.
                mRootView.finishLoading();
                super.onError(t);
            }
        });
    }

    /**
     * Setters for the injected collaborators, matching the getters above.
     */
    public final void setAppManager(AppManager appManager) {
        this.mAppManager = appManager;
    }

    public final void setApplication(Application application) {
        this.mApplication = application;
    }

    public final void setErrorHandler(RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    @Inject
    public ReportBriefListPresenter(ReportBriefContract.Model model, ReportBriefContract.View rootView) {
        super(model, rootView);
        // Each presenter instance gets its own fresh request object, so paging state is never
        // shared between fragments.
        this.mPagerParams = new BlackListReq();
    }
}
