/*
 * Adds survey-list actions to BriefListModel through its inherited api(): adding to and removing
 * from the black list via ignore and ignoreCancel, support and cancel support, and deleting a
 * survey. The model holds no state; each method forwards its argument and returns the service's
 * Observable.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.SurveyBriefListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The survey brief lists' model: one WebApi call per operation. */
public final class SurveyBriefListModel extends BriefListModel implements SurveyBriefListContract.Model {
    public Gson mGson;
    public Application mApplication;

    public SurveyBriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> addBlackList(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> removeBlackList(BlockReq req) {
        return api().ignoreCancel(req);
    }

    /** Following a survey of the list is supporting it, as on the vote lists. */
    @Override
    public Observable<BaseResp<String>> follow(BaseIdReq req) {
        return api().support(req);
    }

    /**
     * Undoes follow by calling cancelSupport with the same BaseIdReq type.
     */
    @Override
    public Observable<BaseResp<String>> unfollow(BaseIdReq req) {
        return api().cancelSupport(req);
    }

    /**
     * The survey is deleted through deleteVote with a bare id string, not a request object.
     */
    @Override
    public Observable<BaseResp<String>> deleteVote(String voteId) {
        return api().deleteVote(voteId);
    }
}
