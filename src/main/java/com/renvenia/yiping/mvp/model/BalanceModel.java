/*
 * Fetches the account balance for the balance panel with one WebApi call that takes no arguments.
 * The model is FragmentScope-bound, so one instance is shared within its fragment component.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.BalanceContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The balance panel's request. */
@FragmentScope
public final class BalanceModel extends BaseModel implements BalanceContract.BalanceRepository {
    /**
     * Set by field injection after construction, like mApplication below; null until Dagger's
     * members injection has run.
     */
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<BalanceResp>> getBalance() {
        // The Retrofit service is asked for from the repository manager on every call rather than
        // kept in a field.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getBalance();
    }
}
