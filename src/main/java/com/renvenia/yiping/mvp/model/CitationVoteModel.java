/*
 * Loads citations by sending an InformationListReq and a title to WebApi.getCitationVotes, which
 * answers with a PageResp of CitationVoteResp inside BaseResp.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.CitationVoteContract;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CitationVoteResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import io.reactivex.Observable;

/** The citation list's model. */
public final class CitationVoteModel extends BaseModel implements CitationVoteContract.CitationVoteModel2 {
    public Gson mGson;
    public Application mApplication;

    public CitationVoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<PageResp<CitationVoteResp>>> getCitationVotes(InformationListReq req, String title) {
        // The title travels as its own argument next to the request object, and a null or empty
        // title is passed through without a check.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getCitationVotes(req, title);
    }
}
