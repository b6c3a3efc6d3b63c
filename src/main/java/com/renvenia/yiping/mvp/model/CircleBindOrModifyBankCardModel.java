/*
 * Backs binding or changing a bank card. It reads the card already on record for a phone number,
 * then sends the new card details as a BindBankCardReq. Both calls go through a private api()
 * helper that looks up WebApi from the repository manager each time.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.BindBankCardReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleBindOrModifyBankCardContract;
import io.reactivex.Observable;

/** The bind-or-modify bank card screen's model. */
public final class CircleBindOrModifyBankCardModel extends BaseModel implements CircleBindOrModifyBankCardContract.Model {
    public Gson mGson;
    public Application mApplication;

    public CircleBindOrModifyBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Private, unlike BriefListModel's protected helper, since nothing extends this final class.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<BankCardInfoResp>> getBankCardInfo(String phone) {
        // The lookup is keyed by phone number alone; the result comes back as the same
        // BankCardInfoResp type the bank card screen uses.
        return api().getBankCardInfo(phone);
    }

    @Override
    public Observable<BaseResp<String>> bindBankCard(BindBankCardReq req) {
        // Sends the whole bind request in one call; binding and changing a card are not told apart
        // here.
        return api().bindBankCard(req);
    }
}
