/*
 * Backs the survey editor through PostingPresenter.request. It loads a draft into the form and
 * saves the survey, both without the loading indicator, and sends the messages of refusals to the
 * view.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.SurveyPostContract2;
import com.jess.arms.di.scope.FragmentScope;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;

import javax.inject.Inject;


/**
 * 发布问卷: loads a draft, saves the survey with its questions.
 */
@FragmentScope
public final class SurveyPostPresenter extends PostingPresenter<SurveyPostContract2.Model, SurveyPostContract2.View2> {
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public SurveyPostPresenter(SurveyPostContract2.Model model, SurveyPostContract2.View2 rootView) {
        super(model, rootView);
    }

    /** The draft to go on with, into the form. */
    public void reqDraftDetail(String draftId) {
        // needsResult is true, so a successful answer without a draft counts as a failure and goes
        // to showMessage.
        request(mModel.getDraftDetail(draftId), false, true, draft -> mRootView.showDraft(draft), msg -> mRootView.showMessage(msg));
    }

    public void reqSaveSurvey(final InformationPostReq params) {
        // needsResult is false, so any successful answer reaches onSurveyPostSuccess, even with a
        // null result, together with the request that was sent.
        request(mModel.saveSurvey(params), false, false, resp -> mRootView.onSurveyPostSuccess(params, resp), msg -> mRootView.showMessage(msg));
    }
}
