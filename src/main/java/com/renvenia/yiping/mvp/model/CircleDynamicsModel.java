/*
 * Backs a circle's dynamics feed with four WebApi calls: loading dynamics, liking one, unliking
 * one and deleting one. Each method gets the service through the private api() helper and returns
 * its Observable unsubscribed. Paging, threading and updating the list after a like or delete are
 * up to the presenter.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicContentList;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.CircleDetailContract2;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** A circle feed's model: the circle's dynamics, liking one and deleting one. */
public final class CircleDynamicsModel extends BaseModel implements CircleDetailContract2.CircleDynamicModel2 {
    public Gson mGson;
    public Application mApplication;

    public CircleDynamicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gets the WebApi service from the repository manager on each call; all four request methods
     * go through here.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<List<CircleDynamicContentList>>> getCircleDynamics(CircleDynamicListReq params) {
        return api().getCircleDynamics(params);
    }

    @Override
    public Observable<BaseResp<String>> like(LikeReq req) {
        // Liking maps to the API's praise call and unliking to cancelPraise; both take the same
        // LikeReq.
        return api().praise(req);
    }

    @Override
    public Observable<BaseResp<String>> unlike(LikeReq req) {
        return api().cancelPraise(req);
    }

    /** Deletes the dynamic whose id the request carries. */
    @Override
    public Observable<BaseResp<String>> getUserCircleInfo(UserCircleInfoReq req) {
        return api().deleteDynamic(req);
    }
}
