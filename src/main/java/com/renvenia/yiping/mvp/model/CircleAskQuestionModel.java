/*
 * Sends the question that the ask-question screen has built to the server in one WebApi call. The
 * InformationPostResp result goes back to the presenter untouched.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.InformationPostContract2;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The ask-question screen's model: saves the question (new, or an update of a draft). */
public final class CircleAskQuestionModel extends BaseModel implements InformationPostContract2.InformationPostService {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleAskQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<InformationPostResp>> saveInformation(InformationPostReq req) {
        // One request per save, with nothing retried or queued here, so a failed save shows up as
        // an error on the returned Observable.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveInformation(req);
    }
}
