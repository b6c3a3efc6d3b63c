/*
 * Loads a page of fans and follows or unfollows a user. Each method asks the repository manager
 * for WebApi and returns the call's observable without subscribing to it.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.FansListReq;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;

import app.api.WebApi;
import app.contract.FansContract;
import io.reactivex.Observable;

/** The fans list's model. */
public final class FansModel extends BaseModel implements FansContract.FansModel2 {
    public Gson mGson;
    public Application mApplication;

    public FansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page items already arrive as FanItemWrap, so no mapping happens here. Paging values
     * travel inside req.
     */
    @Override
    public Observable<BaseResp<PageResp<FanItemWrap>>> getFansList(FansListReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getFansList(req);
    }

    /**
     * Following and unfollowing build the same FollowReq from the user id and differ only in
     * endpoint: follow versus cancelFollow.
     */
    @Override
    public Observable<BaseResp<String>> followUser(String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).follow(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<String>> unfollowUser(String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).cancelFollow(new FollowReq(userId));
    }
}
