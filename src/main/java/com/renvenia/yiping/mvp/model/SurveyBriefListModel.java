package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import app.api.WebApi;
import app.contract.SurveyBriefListContract;
import ef.l_2;
import io.reactivex.Observable;

/** The survey brief lists' model: one WebApi call per operation. */
public final class SurveyBriefListModel extends BaseModel implements SurveyBriefListContract.Model {
    public Gson mGson;
    public Application mApplication;

    public SurveyBriefListModel(l_2 repositoryManager) {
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

    @Override
    public Observable<BaseResp<String>> unfollow(BaseIdReq req) {
        return api().cancelSupport(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteVote(String voteId) {
        return api().deleteVote(voteId);
    }
}
