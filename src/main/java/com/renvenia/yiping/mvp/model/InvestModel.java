/*
 * Gives the support screen two server calls, the balance read and the invest request. Each call
 * goes straight through to the WebApi Retrofit service, with no local state or mapping, so
 * subscribing, threading and errors are the caller's job. @ActivityScope gives one instance per
 * activity component.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.InvestContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.InvestReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The support screen's requests. */
@ActivityScope
public final class InvestModel extends BaseModel implements InvestContract.Model {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public InvestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<BalanceResp>> getBalance() {
        return api().getBalance();
    }

    @Override
    public Observable<BaseResp<String>> invest(InvestReq req) {
        return api().invest(req);
    }
}
