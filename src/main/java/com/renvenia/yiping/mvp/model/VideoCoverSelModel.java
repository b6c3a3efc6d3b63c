/*
 * Asks the server for cover images of a video so one can be chosen. getVideoCovers forwards the
 * VideoCoverReq to WebApi's videoCovers call. It returns Retrofit's Observable of a String list
 * unchanged.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.VideoCoverSelContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.VideoCoverReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The cover picker's request: the cover frames of an uploaded video. */
@ActivityScope
public final class VideoCoverSelModel extends BaseModel implements VideoCoverSelContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * The model is activity-scoped, so Dagger hands one instance to every consumer within that
     * activity's component.
     */
    @Inject
    public VideoCoverSelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<List<String>>> getVideoCovers(VideoCoverReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).videoCovers(req);
    }
}
