/*
 * Supports searching a circle's members: checking whether a circle is added, paging its members,
 * and following or unfollowing one. All calls go through api(), which fetches WebApi from the
 * repository manager, and return its Observables untouched.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.SearchMemberContract;
import io.reactivex.Observable;

/** The circle member search's model. */
public final class SearchMemberModel extends BaseModel implements SearchMemberContract.Model {
    public ed.e_2 mGson;
    public Application mApplication;

    public SearchMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /**
     * The circle id here is a long, while inviteResourceManager in InviteResourceManagerModel
     * takes it as a string.
     */
    @Override
    public Observable<BaseResp<IsAddCircleResp>> isCircleAdded(long circleId) {
        return api().isAddCircle(circleId);
    }

    /**
     * Follow and unfollow build the same FollowReq from the user id and send it to follow and
     * cancelFollow respectively.
     */
    @Override
    public Observable<BaseResp<String>> followMember(String userId) {
        return api().follow(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<String>> unfollowMember(String userId) {
        return api().cancelFollow(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<List<CircleMemberList>>> getMemberList(MemberPageReq req) {
        return api().getMemberList(req);
    }
}
