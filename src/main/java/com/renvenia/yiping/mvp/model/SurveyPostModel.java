/*
 * Saves a survey and reads a draft back through WebApi, returning each Observable unchanged.
 * Saving goes through saveInformation, the same call ReportPostModel uses. Nothing here adds a
 * type to the InformationPostReq or validates it, so its contents are entirely the caller's.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.SurveyPostContract2;
import com.jess.arms.di.scope.FragmentScope;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;


/**
 * Data source of the survey form: the survey (with its questions) is saved as one information; a draft is read back.
 */
@FragmentScope
public final class SurveyPostModel extends BaseModel implements SurveyPostContract2.Model {
    /**
     * Dagger injects these fields after the constructor, under the fragment's scope.
     */
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public SurveyPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<InformationPostResp>> saveSurvey(InformationPostReq params) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveInformation(params);
    }

    /**
     * ReportPostModel reads drafts through the same draftDetail call.
     */
    @Override
    public Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).draftDetail(draftId);
    }
}
