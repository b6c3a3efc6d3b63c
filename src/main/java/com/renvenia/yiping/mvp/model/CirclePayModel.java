/*
 * Supports paying to join a circle: getWallet reads the user's wallet and submitJoin sends the
 * join request. The presenter subscribes to each Observable, and nothing here orders the two calls
 * or compares the balance with a price.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CirclePayContract;
import io.reactivex.Observable;

/** The circle pay screen's model: the wallet and the paid join. */
public final class CirclePayModel extends BaseModel implements CirclePayContract.Model {
    public Gson gson;
    public Application application;

    public CirclePayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<MyWalletResp>> getWallet() {
        // Takes no arguments and maps onto the API's getMyWallet.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getMyWallet();
    }

    @Override
    public Observable<BaseResp<Long>> submitJoin(UserCircleJoinReq req) {
        // Unlike userCircleJoin, which answers with a String, submitJoin answers with a Long
        // payload.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).submitJoin(req);
    }
}
