/*
 * Loads the draft that the question form is opened from, with a single WebApi call keyed by the
 * draft id.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.InformationPostContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The question form's model: loads the draft the form is opened from. */
public final class CircleAskMutilpleTypeModel extends BaseModel implements InformationPostContract.InformationPostModel {
    public ed.e_2 mGson;
    public Application mApplication;

    /**
     * Not annotated for injection, so the repository manager has to be passed in by whoever
     * creates the model.
     */
    public CircleAskMutilpleTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId) {
        // Only the id is sent, and it is not checked here; a null or empty id reaches the server
        // as is.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).draftDetail(draftId);
    }
}
