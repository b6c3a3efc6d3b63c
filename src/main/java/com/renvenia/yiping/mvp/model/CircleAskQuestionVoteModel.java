/*
 * Sends a user's chosen options for a circle question as a SurveyAnswerReq in one WebApi call, and
 * returns the server's string result.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleAskContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** Sends the answer to a circle question's choices. */
public final class CircleAskQuestionVoteModel extends BaseModel implements CircleAskContract.CircleAskService {
    public Gson gson;
    public Application application;

    public CircleAskQuestionVoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> submitAnswer(SurveyAnswerReq req) {
        // The answer is sent once as given; any check that options were chosen has to happen
        // before this call.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).submitAnswer(req);
    }
}
