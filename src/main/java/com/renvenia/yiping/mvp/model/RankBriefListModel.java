package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.RankBriefListContract;
import ed.e_2;
import ef.l_2;
import io.reactivex.Observable;

/** The rank brief lists' model: one WebApi call per operation. */
public final class RankBriefListModel extends BaseModel implements RankBriefListContract.Model {
    @Inject
    public e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RankBriefListModel(l_2 repositoryManager) {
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
    public Observable<BaseResp<String>> removeRecord(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> restoreRecord(BaseIdReq req) {
        return api().addCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> addBlackList(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> removeBlackList(BlockReq req) {
        return api().ignoreCancel(req);
    }
}
