/*
 * Gives the circle member list six WebApi calls. They check whether the user has joined the
 * circle, follow or unfollow a member, read or delete the circle's resource manager, and load
 * members. All go through the private api() helper and return the Observable unsubscribed. The
 * follow calls build their FollowReq from a bare user id, so callers pass only strings.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleDeleteResourceManagerReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.CircleMemberListContract;
import io.reactivex.Observable;

/** The circle member list's model. */
public final class CircleMemberListModel extends BaseModel implements CircleMemberListContract.CircleMemberListModel2 {
    public Gson mGson;
    public Application mApplication;

    public CircleMemberListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<IsAddCircleResp>> isAddCircle(long circleId) {
        // The circle id is a primitive long and is passed to WebApi.isAddCircle unchanged.
        return api().isAddCircle(circleId);
    }

    @Override
    public Observable<BaseResp<String>> followUser(String userId) {
        return api().follow(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<String>> unfollowUser(String userId) {
        return api().cancelFollow(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<String>> deleteResourceManager(CircleDeleteResourceManagerReq req) {
        // Removing a resource manager answers only with a String, so no updated member list comes
        // back from this call.
        return api().deleteResourceManager(req);
    }

    @Override
    public Observable<BaseResp<CircleResourceManagerResp>> getResourceManager(BaseIdReq req) {
        // Reads the circle's current resource manager, with the circle named by a BaseIdReq.
        return api().getResourceManager(req);
    }

    @Override
    public Observable<BaseResp<List<CircleMemberList>>> getMemberList(MemberPageReq req) {
        // Returns members as a plain List of CircleMemberList inside BaseResp, not wrapped in the
        // PageResp that some other list calls use.
        return api().getMemberList(req);
    }
}
