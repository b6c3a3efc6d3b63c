/*
 * Backs the page shown before a user joins a circle: userCircleInfo loads the circle's detail and
 * userCircleJoin sends the join. The two calls are independent. Each gets the WebApi service from
 * the repository manager and returns its Observable unsubscribed.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.UserCircleDetailContract;
import io.reactivex.Observable;

/** The unjoined circle page's model: the circle's details and joining it. */
public final class CircleUnJoinedModel extends BaseModel implements UserCircleDetailContract.UserCircleDetailService {
    public Gson gson;
    public Application application;

    public CircleUnJoinedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCircleDetailResp>> userCircleInfo(UserCircleInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).userCircleInfo(req);
    }

    @Override
    public Observable<BaseResp<String>> userCircleJoin(UserCircleJoinReq req) {
        // The reply carries only a String, so no new circle detail comes back with a join.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).userCircleJoin(req);
    }
}
