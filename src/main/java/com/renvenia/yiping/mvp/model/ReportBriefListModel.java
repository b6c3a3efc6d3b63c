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

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.ReportBriefContract;
import ef.l_2;
import io.reactivex.Observable;

/** The report brief lists' model: one WebApi call per operation. */
public final class ReportBriefListModel extends BaseModel implements ReportBriefContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ReportBriefListModel(l_2 repositoryManager) {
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
    public Observable<BaseResp<String>> addToBlackList(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> removeFromBlackList(BlockReq req) {
        return api().ignoreCancel(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteReport(BaseIdReq req) {
        return api().deleteReport(req);
    }

    @Override
    public Observable<BaseResp<String>> withdrawReport(BaseIdReq req) {
        return api().withdrawReport(req);
    }
}
