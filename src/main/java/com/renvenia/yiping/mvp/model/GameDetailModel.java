/*
 * Gathers the calls of the article detail screen: loading the detail, pinning in a circle,
 * blocking, following the author, deleting, and voting. Five methods build their request here from
 * an id: removeBlockedUser, deleteDraft, followUser, deleteInformation and getGameDetail. The
 * others forward the caller's request unchanged. Every method goes through api().
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.GameDetailContract;
import io.reactivex.Observable;

/**
 * The game (article) detail screen's model. Each method only builds its request and returns the
 * Retrofit observable, so nothing is sent until the caller subscribes.
 */
public final class GameDetailModel extends BaseModel implements GameDetailContract.Model {
    public Gson mGson;
    public Application mApplication;

    public GameDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up the service on each call, so all methods share the repository manager's instance.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /**
     * Forwards the pin request unchanged to the isTop endpoint.
     */
    @Override
    public Observable<BaseResp<String>> updateCirclePlaceTop(CircleContentPlaceTopReq req) {
        return api().isTop(req);
    }

    @Override
    public Observable<BaseResp<String>> block(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblock(BlockReq req) {
        return api().ignoreCancel(req);
    }

    /** Takes a user (link type "0") off the caller's block list. */
    @Override
    public Observable<BaseResp<String>> removeBlockedUser(String userId) {
        // Fixes the link type to "0" here, whereas callers of unblock build the BlockReq and
        // choose it themselves.
        return api().ignoreCancel(new BlockReq(userId, "0"));
    }

    @Override
    public Observable<BaseResp<String>> deleteDraft(String draftId) {
        return api().deleteDraft(new DraftDelReq(draftId));
    }

    /**
     * Goes to focus, not to follow as the fans models do; both take a FollowReq built from the id.
     */
    @Override
    public Observable<BaseResp<String>> followUser(String userId) {
        return api().focus(new FollowReq(userId));
    }

    @Override
    public Observable<BaseResp<InformationDetailResp>> getGameDetail(String gameId) {
        // Always fixes the type to the Game code, whereas getVoteDetail lets the caller set both
        // id and type. Both calls reach informationDetail.
        InformationDetailReq req = new InformationDetailReq();
        req.setId(gameId);
        req.setType(Constant.Dict.InformationType.Game.code);
        return api().informationDetail(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteInformation(String id) {
        // Wraps the id in a BaseIdReq so callers pass only a string.
        return api().deleteInformation(new BaseIdReq(id));
    }

    @Override
    public Observable<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> submitVote(VoteReq req) {
        // The same call that records the vote returns the list of option results.
        return api().vote(req);
    }

    @Override
    public Observable<BaseResp<InformationDetailResp>> getVoteDetail(InformationDetailReq req) {
        return api().informationDetail(req);
    }
}
