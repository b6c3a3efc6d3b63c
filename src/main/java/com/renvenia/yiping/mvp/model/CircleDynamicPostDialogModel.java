/*
 * Saves a new dynamic from the post dialog. saveDynamic passes the DynamicSaveReq straight to
 * WebApi.saveDynamic and returns the Observable of a BaseResp holding a String. It does not
 * subscribe, so no thread or failure handling is chosen here.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.DynamicSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.DynamicContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The dynamic post dialog's model: saves a dynamic in a circle. */
public final class CircleDynamicPostDialogModel extends BaseModel implements DynamicContract.DynamicModel {
    public Gson mGson;
    public Application mApplication;

    public CircleDynamicPostDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> saveDynamic(DynamicSaveReq params) {
        // The request is forwarded as given, with no check here for null or empty content.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveDynamic(params);
    }
}
