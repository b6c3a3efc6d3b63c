/*
 * Gives the wallet screen two WebApi reads: the wallet summary and one page of transactions.
 * Neither call transforms the response. The model holds no paging state, so which page comes back
 * is decided entirely by the TransactionListReq the caller passes. @ActivityScope ties one
 * instance to the activity's component.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.WalletContract;
import io.reactivex.Observable;

/** The wallet screen's model: the wallet totals and the transaction pages. */
@ActivityScope
public final class MyWalletModel extends BaseModel implements WalletContract.Model {
    /**
     * These fields are injected after the constructor runs, so neither can be used from inside it.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MyWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<MyWalletResp>> getMyWallet() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getMyWallet();
    }

    @Override
    public Observable<BaseResp<PageResp<TransactionItemResp>>> getTransactionList(TransactionListReq params) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getTransactionList(params);
    }
}
