/*
 * Feeds the vote list with three kinds of paged votes (getFollowVotes, getVotes and a numbered
 * recommendation page) and with the per-item actions of collecting, uncollecting, voting and
 * blocking. Every method hands its argument straight to the matching WebApi call through api().
 * The list calls return a PageResp of InformationDetailResp, so each item arrives as a full detail
 * object. No state is held, so the page number lives in the InformationListReq or in the int
 * passed to getRecommendList.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import app.api.WebApi;
import app.contract.VoteListContract;
import io.reactivex.Observable;

/** The vote list's model. */
public final class VoteListModel extends BaseModel implements VoteListContract.VoteListModel2 {
    public Gson mGson;
    public Application mApplication;

    public VoteListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches the WebApi service from the repository manager per call instead of storing it.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationDetailResp>>> getFollowVotes(InformationListReq req) {
        return api().getFollowVotes(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationDetailResp>>> getVotes(InformationListReq req) {
        return api().getVotes(req);
    }

    /**
     * collection and collectionCancel map onto WebApi's addCollection and cancelCollection, each
     * with a BaseIdReq.
     */
    @Override
    public Observable<BaseResp<String>> collection(BaseIdReq req) {
        return api().addCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> collectionCancel(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    /**
     * Returns the per-option results, so a list cell can update in place after a vote.
     */
    @Override
    public Observable<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> vote(VoteReq req) {
        return api().vote(req);
    }

    /**
     * Takes the page as a bare int rather than a request object.
     */
    @Override
    public Observable<BaseResp<PageResp<InformationDetailResp>>> getRecommendList(int page) {
        return api().getRecommendList(page);
    }

    @Override
    public Observable<BaseResp<String>> block(BlockReq req) {
        return api().ignore(req);
    }
}
