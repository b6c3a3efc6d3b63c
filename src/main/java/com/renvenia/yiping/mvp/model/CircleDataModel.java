/*
 * Fetches a circle's detail for the circle data page. It hands the UserCircleInfoReq to the WebApi
 * service from the repository manager and returns that Observable unsubscribed, so threading,
 * errors and reading the BaseResp are left to the presenter.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleDetailContract;
import io.reactivex.Observable;

/** The circle data page's model. */
public final class CircleDataModel extends BaseModel implements CircleDetailContract.CircleDetailModel {
    public Gson mGson;
    public Application mApplication;

    /**
     * The manager passed to BaseModel becomes the mRepositoryManager that the request method
     * reads.
     */
    public CircleDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCircleDetailResp>> userCircleInfo(UserCircleInfoReq req) {
        // Looks up the WebApi service on every call instead of keeping it in a field.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).userCircleInfo(req);
    }
}
