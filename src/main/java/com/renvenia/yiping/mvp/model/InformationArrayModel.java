/*
 * Backs the content list with two ways of loading items plus toggles for collecting and liking.
 * getInfos returns a plain list while getInformationList returns a PageResp page, so callers
 * choose the one that fits their paging. Collect and like each pair with an undo that sends the
 * same request type to a cancel endpoint.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.InfosReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.InformationContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The content list's model: one WebApi call per operation. */
public final class InformationArrayModel extends BaseModel implements InformationContract.InformationModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public InformationArrayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up the service on each call, shared by all six methods.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<String>> collect(BaseIdReq req) {
        // Collecting goes to addCollection, and uncollect sends the same BaseIdReq type to
        // cancelCollection.
        return api().addCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> uncollect(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    @Override
    public Observable<BaseResp<List<InformationDetailResp>>> getInfos(InfosReq req) {
        // Returns every item at once as a list, with no page wrapper.
        return api().getInfos(req);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationDetailResp>>> getInformationList(InformationListReq req) {
        // Returns a single page wrapped in PageResp; the paging values travel inside req.
        return api().getInformationList(req);
    }

    @Override
    public Observable<BaseResp<String>> like(LikeReq req) {
        // Liking goes to praise, and cancelLike sends the same LikeReq type to cancelPraise.
        return api().praise(req);
    }

    @Override
    public Observable<BaseResp<String>> cancelLike(LikeReq req) {
        return api().cancelPraise(req);
    }
}
