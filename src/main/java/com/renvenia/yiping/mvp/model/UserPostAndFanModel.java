/*
 * Loads another user's center page and follows or unfollows that user. Every method takes only the
 * user id. follow and unfollow wrap the id in a new FollowReq before calling WebApi's follow or
 * cancelFollow. The Observables come back from Retrofit untouched.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.UserPostAndFanContract;
import io.reactivex.Observable;

/** Another user's page: the user center, follow and unfollow, through WebApi. */
public final class UserPostAndFanModel extends BaseModel implements UserPostAndFanContract.Model {
    public ed.e_2 mGson;
    public Application mApplication;

    public UserPostAndFanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the id as a bare String, unlike follow and unfollow, which send it wrapped in a
     * FollowReq body.
     */
    @Override
    public Observable<BaseResp<UserCenterResp>> getUserCenter(String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCenter(userId);
    }

    @Override
    public Observable<BaseResp<String>> follow(String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).follow(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<String>> unfollow(String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).cancelFollow(new FollowReq(userId));
    }
}
