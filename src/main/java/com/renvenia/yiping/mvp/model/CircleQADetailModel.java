/*
 * Serves the circle question detail screen with eight WebApi calls. They load the detail and its
 * replies, like or unlike, collect or uncollect, delete the question and delete a reply. Each
 * method is named by InformationDetailContract, and the API call in its body shows what it sends.
 * Every method returns its Observable unsubscribed through the private api() helper.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.CirclePageReplyResp;
import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.InformationDetailContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The circle question detail's model: the question, its answers, likes, collecting and deleting. */
public final class CircleQADetailModel extends BaseModel implements InformationDetailContract.InformationDetailModel {
    public Gson mGson;
    public Application mApplication;

    public CircleQADetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Gets the WebApi service from the repository manager on each call; all eight methods go
     * through here.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /** Called when the collect box is checked: the question goes into the caller's collection. */
    @Override
    public Observable<BaseResp<String>> removeInformation(BaseIdReq req) {
        return api().addCollection(req);
    }

    /** Called when the collect box is unchecked: the question leaves the caller's collection. */
    @Override
    public Observable<BaseResp<String>> hideInformation(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    /** Deletes the caller's published question. */
    @Override
    public Observable<BaseResp<String>> deleteDraft(String draftId) {
        // Wraps the bare draftId string in a new BaseIdReq and sends it to deleteInformation.
        return api().deleteInformation(new BaseIdReq(draftId));
    }

    @Override
    public Observable<BaseResp<String>> getUserCircleInfo(UserCircleInfoReq req) {
        // Passes the UserCircleInfoReq to the API's deleteReply, so this call deletes a reply.
        return api().deleteReply(req);
    }

    @Override
    public Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req) {
        // Loads the question itself; its replies come separately from getCirclePageReply.
        return api().getInformationDetail(req);
    }

    @Override
    public Observable<BaseResp<String>> addLike(LikeReq req) {
        // addLike and cancelLike share LikeReq and map onto praise and cancelPraise.
        return api().praise(req);
    }

    @Override
    public Observable<BaseResp<String>> cancelLike(LikeReq req) {
        return api().cancelPraise(req);
    }

    @Override
    public Observable<BaseResp<CirclePageReplyResp>> getCirclePageReply(CirclePageReplyReq req) {
        // Fetches replies with a CirclePageReplyReq and answers with a CirclePageReplyResp.
        return api().getCirclePageReply(req);
    }
}
