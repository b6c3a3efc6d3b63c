/*
 * Adds the content lists' edit actions on top of BriefListModel: deleting an article or a vote,
 * removing a collection, and blocking or unblocking. Each action calls the inherited api() helper
 * and returns the Retrofit observable without subscribing to it.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.InformationContract2;
import io.reactivex.Observable;

/** The content lists' model. */
public final class ContentModel extends BriefListModel implements InformationContract2.ContentModel2 {
    public Gson mGson;
    public Application mApplication;

    public ContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> deleteInformation(BaseIdReq req) {
        return api().deleteInformation(req);
    }

    /**
     * Takes a bare id string, where deleteInformation takes a BaseIdReq; each matches its WebApi
     * signature.
     */
    @Override
    public Observable<BaseResp<String>> deleteVote(String voteId) {
        return api().deleteVote(voteId);
    }

    @Override
    public Observable<BaseResp<String>> cancelCollection(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    /**
     * Blocking and unblocking send the same BlockReq, to ignore and to ignoreCancel respectively.
     */
    @Override
    public Observable<BaseResp<String>> block(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblock(BlockReq req) {
        return api().ignoreCancel(req);
    }
}
