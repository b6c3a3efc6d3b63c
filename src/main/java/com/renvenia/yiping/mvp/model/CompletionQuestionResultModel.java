/*
 * Fetches one page of the answers to a fill-in survey question, passing the caller's request
 * straight to WebApi and returning the observable without subscribing to it.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.CompletionQuestionResultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerItemResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The answers of a fill-in question. */
@ActivityScope
public final class CompletionQuestionResultModel extends BaseModel implements CompletionQuestionResultContract.CompletionQuestionResultView {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    /**
     * Dagger injects the repository manager here, within the activity scope. The two public fields
     * are set after this constructor returns.
     */
    @Inject
    public CompletionQuestionResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result is wrapped twice: BaseResp holds the server's envelope and PageResp holds one
     * page of answer items. Callers unwrap both before reading an answer. This method builds
     * nothing itself and only forwards req.
     */
    @Override
    public Observable<BaseResp<PageResp<SurveyCompletionQuestionAnswerItemResp>>> getCompletionQuestionAnswers(SurveyCompletionQuestionAnswerReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getCompletionQuestionAnswers(req);
    }
}
