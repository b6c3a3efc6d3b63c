/*
 * Sends an author's answer to a question, built as an AnswerQuestionReq, to the server in one
 * WebApi call.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.AnswerQuestionContract;
import io.reactivex.Observable;

/** The answer screen's model. */
public final class CircleAuthorAnswerModel extends BaseModel implements AnswerQuestionContract.AnswerQuestionService {
    public Gson gson;
    public Application application;

    public CircleAuthorAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> commitAnswer(AnswerQuestionReq req) {
        // The request goes out unchanged, and the BaseResp string result is handed back for the
        // presenter to read.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).commitAnswer(req);
    }
}
