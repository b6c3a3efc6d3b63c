package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.AnswerBriefContract;
import ef.l_2;
import io.reactivex.Observable;

/** The Q&A brief lists' model: one WebApi call per operation. */
public final class AnswerBriefListModel extends BaseModel implements AnswerBriefContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AnswerBriefListModel(l_2 repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req) {
        return api().getReleaseList(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req) {
        return api().getBrowseList(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req) {
        return api().getCollectionList(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req) {
        return api().getBlackList(req);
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
