/*
 * Has a single call, getUserCenter, which sends the given user id to WebApi.getUserCenter and
 * returns the Observable unchanged. MyModel makes the same request, so both screens receive the
 * same UserCenterResp.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.UserCenterContract;
import io.reactivex.Observable;

/** The local user's page: the user center, asked for by the session token, through WebApi. */
public final class MyPostAndFanModel extends BaseModel implements UserCenterContract.UserCenterModel {
    public Gson gson;
    public Application application;

    public MyPostAndFanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is forwarded as given; this method checks neither null nor empty ids.
     */
    @Override
    public Observable<BaseResp<UserCenterResp>> getUserCenter(String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCenter(userId);
    }
}
