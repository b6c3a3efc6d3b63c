/*
 * Fetches the user's circles for the circle channel by sending a UserCircleListReq in one WebApi
 * call. The result is a CircleListHome.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.ScreenContract;
import io.reactivex.Observable;

/** The user's circles for the circle channel. */
public final class CircleChannelModel extends BaseModel implements ScreenContract.ScreenModel {
    public Gson mGson;
    public Application mApplication;

    public CircleChannelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<CircleListHome>> userCircleList(UserCircleListReq req) {
        // The request is passed through as the caller built it; the result comes back as a single
        // CircleListHome.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).userCircleList(req);
    }
}
