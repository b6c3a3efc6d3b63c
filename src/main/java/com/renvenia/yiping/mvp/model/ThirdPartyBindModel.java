/*
 * Manages links between the account and third-party sign-ins through WebApi: reading the current
 * bind state, binding and unbinding with a ThirdPartyBindReq, and fetching an auth string from the
 * server. Each method returns the service's Observable unchanged, and the model keeps no bind
 * state, so a new state is only seen by calling getBindState again.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindStateResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.ThirdPartyBindContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The linked accounts screen's model. */
public final class ThirdPartyBindModel extends BaseModel implements ThirdPartyBindContract.Model {
    public Gson mGson;
    public Application mApplication;

    public ThirdPartyBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<ThirdPartyBindStateResp>> getBindState() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).thirdPartyBindState();
    }

    /**
     * Bind and unbind take the same request type and differ only in the endpoint they call.
     */
    @Override
    public Observable<BaseResp<String>> bind(ThirdPartyBindReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).thirdPartyBind(req);
    }

    @Override
    public Observable<BaseResp<String>> unbind(ThirdPartyBindReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).thirdPartyUnbind(req);
    }

    /** The string the Alipay SDK signs in with, as for the Alipay sign-in. */
    @Override
    public Observable<BaseResp<String>> getAuthInfo() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).buildAuthInfo();
    }
}
