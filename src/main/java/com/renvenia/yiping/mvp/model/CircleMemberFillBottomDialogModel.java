/*
 * Backs the member card with three calls: asking for a member's wechat id within a circle,
 * following that member and unfollowing them. Follow and unfollow wrap the bare user id in a new
 * FollowReq, so the presenter passes only a string. All three return the WebApi Observable
 * unsubscribed.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleMemberFillBottomDialogContract;
import io.reactivex.Observable;

/** The member card's model. */
public final class CircleMemberFillBottomDialogModel extends BaseModel implements CircleMemberFillBottomDialogContract.Model {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleMemberFillBottomDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<String>> requestWeixinId(String circleId, String userId) {
        // Both ids are sent as given, and the reply payload is a String.
        return api().requestWeixinId(circleId, userId);
    }

    @Override
    public Observable<BaseResp<String>> followMember(String userId) {
        return api().follow(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<String>> unfollowMember(String userId) {
        // Unfollowing builds the same FollowReq as following and differs only in calling
        // cancelFollow.
        return api().cancelFollow(new FollowReq(userId));
    }
}
