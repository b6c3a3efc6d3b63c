/*
 * Drives the wallet screen: it loads the wallet summary and pages through transaction records,
 * handing each result to the view. Both requests run on an IO thread, deliver on the main thread
 * and are tied to the view's lifecycle through RxUtils. The only state kept between calls is
 * pagerParams. A refresh resets it to page 1, and each full page moves it forward, so load-more
 * calls depend on an earlier successful load. Server replies that are not successful arrive in
 * onNext. Thrown errors reach the injected RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import utils.RxUtils;

import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.contract.WalletContract;

import viewstate.ViewStateHelper;

import javax.inject.Inject;

@ActivityScope
public final class MyWalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    /**
     * Page cursor shared by every loadTransactions call. It only advances after a full page
     * arrives and only goes back to 1 on refresh.
     */
    private final TransactionListReq pagerParams = new TransactionListReq();

    @Inject
    public MyWalletPresenter(WalletContract.Model model, WalletContract.View2 rootView) {
        super(model, rootView);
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
     * The same isFirstLoad value is passed to each ViewStateHelper call for this request, so its
     * loading, content and error states are shown for the same kind of load.
     */
    public final void loadWallet(boolean isFirstLoad) {
        // 请求网络，获取钱包信息
        ViewStateHelper.showLoading(this.mRootView, isFirstLoad);
        mModel.fetchWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<MyWalletResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<MyWalletResp> resp) {
                        // onBack is called on the success path, the rejected path and the onError
                        // path, so the view is told the request ended whichever way it went.
                        mRootView.onBack();
                        if (resp.isSuccess()) {
                            ViewStateHelper.showContent(mRootView, isFirstLoad);
                            // 更新钱包信息
                            mRootView.showWallet(resp.getResult() == null ? new MyWalletResp() : resp.getResult());
                        } else {
                            // A reply with isSuccess false is still delivered to onNext rather
                            // than onError, so server-side failures are shown from here using the
                            // response itself.
                            ViewStateHelper.showError(mRootView, isFirstLoad, mApplication, resp);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onBack();
                        ViewStateHelper.showThrowableError(mRootView, isFirstLoad, mApplication, t);
                        // The view is updated first; the throwable is then passed to the injected
                        // RxErrorHandler through the base subscriber.
                        super.onError(t);
                    }
                });
    }

    /**
     * 加载交易记录
     *
     * @param isRefresh 是否是下来刷新
     */
    public final void loadTransactions(boolean isRefresh) {
        // Refresh restarts from page 1. Load-more reuses whatever page the last full reply
        // advanced to.
        if (isRefresh) {
            pagerParams.setPage(1);
        }

        mModel.fetchTransactions(pagerParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.onBack();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<TransactionItemResp>>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<PageResp<TransactionItemResp>> resp) {
                        // Returns before touching pagerParams or the list, so the next load-more
                        // asks for the same page again.
                        if (!resp.isSuccess()) {
                            ToastUtils2.showToast(mApplication, resp.getMsg());
                            return;
                        }
                        if (resp.getResult() != null && resp.getResult().getData() != null) {
                            // If DEF_PAGE_SIZE is 10, a 4-item reply marks the end and leaves the
                            // page at 2. A 10-item reply moves the page from 2 to 3.
                            if (resp.getResult().getData().size() < PageReq.DEF_PAGE_SIZE) {
                                // 加载完毕，没有更多数据了
                                mRootView.showNoMoreData();
                            } else {
                                pagerParams.setPage(pagerParams.getPage() + 1);
                            }
                        }
                        // A null result or null data becomes an empty list, so the view always
                        // gets a non-null list together with isRefresh.
                        mRootView.showTransactions(isRefresh, resp.getResult() == null
                                || resp.getResult().getData() == null ? new
                                ArrayList<>() : resp.getResult().getData());
                    }
                });
    }

    /**
     * The setters replace the injected collaborators. mApplication is read when a reply arrives
     * and mErrorHandler when a request is made, so a replacement affects later work.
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
