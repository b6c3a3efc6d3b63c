/*
 * Runs a search with the caller's SearchReq and follows or unfollows a user from the results. Each
 * method fetches WebApi from the repository manager and returns the Observable unchanged. The
 * model keeps no record of who is followed, so that state stays with the caller.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.SearchReq;
import com.renvenia.yiping.mvp.model.entity.net.SearchResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.SearchContract;
import io.reactivex.Observable;

/** The search screen's model: the search itself, and following or unfollowing a user found. */
public final class SearchModel extends BaseModel implements SearchContract.SearchModel2 {
    public ed.e_2 mGson;
    public Application mApplication;

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<SearchResp>> search(SearchReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).search(req);
    }

    /**
     * Both follow calls wrap only the user id in a FollowReq, exactly as SearchMemberModel does.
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
