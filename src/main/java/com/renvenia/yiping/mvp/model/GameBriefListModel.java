/*
 * Adds blocking, unblocking, deleting, hiding and vote deletion for the game brief lists on top of
 * BriefListModel. Each operation calls the inherited api() helper and returns the observable
 * without subscribing to it.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.GameBriefListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The game brief lists' model: one WebApi call per operation. */
public final class GameBriefListModel extends BriefListModel implements GameBriefListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger builds this model through constructor injection and then sets the two public fields.
     */
    @Inject
    public GameBriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> blockUser(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblockUser(BlockReq req) {
        return api().ignoreCancel(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteInformation(BaseIdReq req) {
        return api().deleteInformation(req);
    }

    /**
     * Takes the same BaseIdReq as deleteInformation but reaches a different endpoint,
     * hideInformation.
     */
    @Override
    public Observable<BaseResp<String>> hideInformation(BaseIdReq req) {
        return api().hideInformation(req);
    }

    /**
     * Takes a bare id string rather than a request object, matching the WebApi signature.
     */
    @Override
    public Observable<BaseResp<String>> deleteVote(String voteId) {
        return api().deleteVote(voteId);
    }
}
