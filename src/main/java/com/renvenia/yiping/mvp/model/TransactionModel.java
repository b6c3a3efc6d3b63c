/*
 * Gives the wallet screen its three calls: reading the balance, topping up and withdrawing. Each
 * method asks the repository manager for the WebApi Retrofit service and returns that service's
 * Observable unchanged. The caller subscribes, chooses schedulers and checks the BaseResp. topUp
 * and withdraw both take a TopUpReq, so one request object built from the screen's input can serve
 * either action.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.TransactionContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.TopUpReq;
import com.renvenia.yiping.mvp.model.entity.net.TopUpResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The top-up screen's requests. */
@ActivityScope
public final class TransactionModel extends BaseModel implements TransactionContract.TransactionView {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public TransactionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends no arguments from this side; the body of the reply is a BalanceResp inside BaseResp.
     */
    @Override
    public Observable<BaseResp<BalanceResp>> getBalance() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getBalance();
    }

    /**
     * topUp answers with a TopUpResp body, while withdraw below answers only with a String, so the
     * two results need separate handling.
     */
    @Override
    public Observable<BaseResp<TopUpResp>> topUp(TopUpReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).topUp(req);
    }

    @Override
    public Observable<BaseResp<String>> withdraw(TopUpReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).withdraw(req);
    }
}
