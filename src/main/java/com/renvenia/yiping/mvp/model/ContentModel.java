package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import app.api.WebApi;
import app.contract.InformationContract2;
import io.reactivex.Observable;

/** The content lists' model. */
public final class ContentModel extends BaseModel implements InformationContract2.ContentModel2 {
    public Gson mGson;
    public Application mApplication;

    public ContentModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResp<String>> deleteInformation(BaseIdReq req) {
        return api().deleteInformation(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteVote(String voteId) {
        return api().deleteVote(voteId);
    }

    @Override
    public Observable<BaseResp<String>> cancelCollection(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> block(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblock(BlockReq req) {
        return api().ignoreCancel(req);
    }
}
