/*
 * Serves the list screens built on brief items. The released, browsed, collected and blocked lists
 * all page with a BlackListReq and yield a PageResp of InformationBriefItemResp. The same model
 * also blocks and unblocks, deletes or hides an item, and deletes a vote. Each method is a
 * one-line pass-through to WebApi via api(). Because the four list calls share one request type, a
 * screen can reuse a single BlackListReq and call its resetPage when switching lists.
 */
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
import app.contract.VideoBriefListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The video brief lists' model: one WebApi call per operation. */
public final class VideoBriefListModel extends BaseModel implements VideoBriefListContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public VideoBriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches the service from the repository manager on each call, so there is no cached field to
     * keep in sync.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /**
     * The four list methods differ only in which WebApi endpoint receives the same BlackListReq.
     */
    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> releaseList(BlackListReq req) {
        return api().getReleaseList(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> browseList(BlackListReq req) {
        return api().getBrowseList(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> collectionList(BlackListReq req) {
        return api().getCollectionList(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> blackList(BlackListReq req) {
        return api().getBlackList(req);
    }

    /**
     * block and unblock map onto WebApi's ignore and ignoreCancel, as in the black list model.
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
     * deleteInformation and hideInformation both take a BaseIdReq naming the item, while
     * deleteVote takes the vote id as a bare String.
     */
    @Override
    public Observable<BaseResp<String>> deleteInformation(BaseIdReq req) {
        return api().deleteInformation(req);
    }

    @Override
    public Observable<BaseResp<String>> hideInformation(BaseIdReq req) {
        return api().hideInformation(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteVote(String voteId) {
        return api().deleteVote(voteId);
    }
}
