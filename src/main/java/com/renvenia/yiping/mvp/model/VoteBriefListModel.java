/*
 * Carries the actions of the vote brief lists: block and unblock, support and cancel support of an
 * item by id, and deleting a vote. It extends BriefListModel, and every request here goes through
 * api(). Each method returns the WebApi Observable untouched, so the presenter subscribes and
 * reads the BaseResp.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.VoteBriefListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The vote brief lists' model: one WebApi call per operation. */
public final class VoteBriefListModel extends BriefListModel implements VoteBriefListContract.VoteBriefListModel2 {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public VoteBriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * As in the other list models, block and unblock map to WebApi's ignore and ignoreCancel.
     */
    @Override
    public Observable<BaseResp<String>> block(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblock(BlockReq req) {
        return api().ignoreCancel(req);
    }

    /**
     * support and cancelSupport take the same BaseIdReq, so a toggle can build one request and
     * choose the method from the item's current state.
     */
    @Override
    public Observable<BaseResp<String>> support(BaseIdReq req) {
        return api().support(req);
    }

    @Override
    public Observable<BaseResp<String>> cancelSupport(BaseIdReq req) {
        return api().cancelSupport(req);
    }

    /**
     * Takes the vote id as a bare String rather than a request object.
     */
    @Override
    public Observable<BaseResp<String>> deleteVote(String voteId) {
        return api().deleteVote(voteId);
    }
}
