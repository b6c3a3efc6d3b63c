/*
 * Extends the shared brief-list model with two Q&A requests. The paged released, browsed,
 * collected and blocked lists come from BriefListModel. This class adds an item's detail and the
 * removal of a vote, both sent through the base class's api().
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.AnswerBriefContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The Q&A brief lists' model: one WebApi call per operation. */
public final class AnswerBriefListModel extends BriefListModel implements AnswerBriefContract.Model {
    /**
     * Dagger fills both fields by field injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger builds the model through this constructor and hands the repository manager on to
     * BriefListModel, whose api() looks WebApi up from it on each call.
     */
    @Inject
    public AnswerBriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req) {
        return api().getInformationDetail(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteVote(String id) {
        return api().deleteVote(id);
    }
}
