/*
 * Backs the circle question list with two calls: loading a circle's content from a
 * CircleContentReq and deleting an item by id. Both fetch the WebApi service from the repository
 * manager and return the Observable unsubscribed.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.BasicContract;
import io.reactivex.Observable;

/** The circle question list's model. */
public final class CircleQuestionAnswerModel extends BaseModel implements BasicContract.BasicModel {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleQuestionAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<CircleContentResp>> getCircleInfoList(CircleContentReq req) {
        // The CircleContentResp is passed back as the server sends it; nothing is filtered here.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getCircleInfoList(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteInformation(BaseIdReq req) {
        // Uses the same deleteInformation endpoint as the question detail's delete, here with a
        // BaseIdReq built by the caller.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).deleteInformation(req);
    }
}
