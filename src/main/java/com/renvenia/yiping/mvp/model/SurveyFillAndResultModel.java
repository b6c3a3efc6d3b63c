/*
 * Backs the survey fragment: loading the survey through the generic information detail call,
 * submitting answers, pinning it in a circle, blocking or unblocking, deleting a draft and
 * following a user. Every call goes through api(), which asks the repository manager for WebApi
 * each time, and returns the server's Observable unchanged. Refreshing the survey after an answer
 * or an action is therefore left to the caller.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.SurveyFillAndResultContract;
import io.reactivex.Observable;

/** The survey fragment's model: the survey, its answers and the actions of its menu. */
public final class SurveyFillAndResultModel extends BaseModel implements SurveyFillAndResultContract.Model {
    public Gson mGson;
    public Application mApplication;

    public SurveyFillAndResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /**
     * Unlike RankDetailModel, this method sets no type; the caller's InformationDetailReq is
     * passed as is, so its id and type both come from the caller.
     */
    @Override
    public Observable<BaseResp<InformationDetailResp>> loadSurvey(InformationDetailReq req) {
        return api().getInformationDetail(req);
    }

    @Override
    public Observable<BaseResp<String>> submitAnswer(SurveyAnswerReq req) {
        return api().submitAnswer(req);
    }

    @Override
    public Observable<BaseResp<String>> setCircleTop(CircleContentPlaceTopReq req) {
        return api().isTop(req);
    }

    @Override
    public Observable<BaseResp<String>> block(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblock(BlockReq req) {
        return api().ignoreCancel(req);
    }

    /**
     * The draft id here, and the user id in follow, are wrapped in DraftDelReq and FollowReq, so
     * callers pass plain strings.
     */
    @Override
    public Observable<BaseResp<String>> deleteDraft(String draftId) {
        return api().deleteDraft(new DraftDelReq(draftId));
    }

    @Override
    public Observable<BaseResp<String>> follow(String userId) {
        return api().follow(new FollowReq(userId));
    }
}
