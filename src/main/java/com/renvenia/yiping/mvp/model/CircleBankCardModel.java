/*
 * Fetches the bank card shown on the bank card screen with a single WebApi call keyed by a token.
 */
package com.renvenia.yiping.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.BankCardContract;
import io.reactivex.Observable;

/** The bank card screen's model. */
public final class CircleBankCardModel extends BaseModel implements BankCardContract.BankCardModel {

    /**
     * The only state is the inherited repository manager; there are no injected fields here.
     */
    public CircleBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<BankCardInfoResp>> fetchBankCardInfo(String token) {
        // The token is the only argument and is passed through unchanged; this model adds no field
        // of its own.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).fetchBankCardInfo(token);
    }
}
