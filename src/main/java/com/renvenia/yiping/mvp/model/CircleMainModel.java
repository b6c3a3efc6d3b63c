/*
 * Serves the circle main page's single request by passing the circle id straight to
 * WebApi.isAddCircle and returning that Observable unsubscribed.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleJoinContract;
import io.reactivex.Observable;

/** The circle main page's model: whether the user belongs to the circle. */
public final class CircleMainModel extends BaseModel implements CircleJoinContract.CircleJoinModel {
    public Gson mGson;
    public Application mApplication;

    public CircleMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<IsAddCircleResp>> isAddCircle(long circleId) {
        // The id is a primitive long, so there is no null case; a zero or negative id is still
        // sent unchanged.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).isAddCircle(circleId);
    }
}
