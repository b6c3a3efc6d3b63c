/*
 * Loads transaction history one page at a time, keeping the page number in a single request object
 * that persists across calls. A refresh resets that object to page 1. A full page advances it so
 * the next load fetches the following page, and a short page turns off load-more on the view.
 * Success and failure both call finishLoading on the view. The isRefresh flag is passed through to
 * showHistory alongside the items.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;


import com.jess.arms.mvp.BasePresenter;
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

import app.contract.TransactionHistoryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Inject;



@ActivityScope
public final class TransactionHistoryPresenter extends BasePresenter<TransactionHistoryContract.Model, TransactionHistoryContract.TransactionHistoryView> {
    public AppManager getAppManager() {
        return this.appManager;
    }

    public void setAppManager(AppManager appManager) {
        this.appManager = appManager;
    }

    public Application getApplication() {
        return this.application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public RxErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    public void setErrorHandler(RxErrorHandler rxErrorHandler) {
        this.errorHandler = rxErrorHandler;
    }

    public ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
    /**
     * Field injection runs after construction, so errorHandler is set before loadHistory
     * subscribes with it.
     */
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;

    @Inject
    public TransactionHistoryPresenter(TransactionHistoryContract.Model model, TransactionHistoryContract.TransactionHistoryView rootView) {
        super(model, rootView);
    }

    /**
     * This holds the paging state between calls. Only a refresh resets it and only a full page
     * advances it, so a first call with isRefresh false uses the request's initial page.
     */
    private final TransactionListReq mPagerParams = new TransactionListReq();

    public void loadHistory(boolean isRefresh) {
        // The reset happens before the request is built, so a refresh always asks for page 1
        // whatever was loaded before.
        if (isRefresh)
            mPagerParams.setPage(1);
        mModel.getTransactionList(mPagerParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<TransactionItemResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<PageResp<TransactionItemResp>> t) {
                        // This runs before the success check so the loading indicator stops even
                        // when the server reports failure.
                        mRootView.finishLoading();
                        if (t.isSuccess()) {
                            if (t.getResult() != null && t.getResult().getData() != null) {
                                // a full page means more entries may follow
                                if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    // For example, if DEF_PAGE_SIZE were 20, receiving 20 items on
                                    // page 1 sets page 2 for the next load. Receiving 7 items
                                    // leaves the page unchanged and disables load-more.
                                    mPagerParams.setPage(mPagerParams.getPage() + 1);
                                } else {
                                    mRootView.setLoadMoreEnabled(false);
                                }
                            }
                            // A null result or null data skips the paging update entirely and
                            // shows an empty list, keeping the page and load-more state as they
                            // were.
                            mRootView.showHistory(isRefresh, t.getResult() != null && t.getResult().getData() != null ? t.getResult().getData() : new ArrayList<TransactionItemResp>());
                        } else {
                            // Failure leaves the page number and the view's list untouched.
                            ToastUtils2.showToast(application, t.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is stopped before super passes the error to errorHandler,
                        // which the normal ErrorHandleSubscriber path would not do by itself.
                        mRootView.finishLoading();
                        super.onError(t);
                    }
                });
    }
}
