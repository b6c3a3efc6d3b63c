/*
 * Fetches pages of transaction records for the history screen. The presenter passes a paged
 * TransactionListReq to getTransactionList and subscribes to the Observable it gets back. The
 * request goes straight to the WebApi Retrofit service held by the repository manager, and the
 * reply is a BaseResp wrapping a PageResp of TransactionItemResp.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.TransactionHistoryContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The money details' request. */
@ActivityScope
public final class TransactionHistoryModel extends BaseModel implements TransactionHistoryContract.Model {
    /**
     * Dagger fills this field by member injection after the constructor has run, so it is still
     * null inside the constructor.
     */
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    /**
     * Dagger creates the model through this constructor; BaseModel keeps the manager as
     * mRepositoryManager, which the request below reads.
     */
    @Inject
    public TransactionHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<PageResp<TransactionItemResp>>> getTransactionList(TransactionListReq req) {
        // Returns Retrofit's Observable unchanged, with no threading, error mapping or caching, so
        // the caller picks schedulers and handles a failed BaseResp.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getTransactionList(req);
    }
}
