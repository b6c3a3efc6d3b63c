/*
 * Backs the circle create and edit screen with three WebApi calls. getUserCircleInfo loads an
 * existing circle's details, stsSignature fetches upload credentials, and saveCircleInfo stores
 * the filled-in form. Each call looks WebApi up from the repository manager on its own.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleCreateContract;
import io.reactivex.Observable;

/** The circle create/edit screen's model. */
public final class CircleCreateModel extends BaseModel implements CircleCreateContract.Model {
    public ed.e_2 mGson;
    public Application mApplication;

    /**
     * Not annotated for injection, so the model has to be created explicitly with its repository
     * manager.
     */
    public CircleCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(UserCircleInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCircleInfo(req);
    }

    @Override
    public Observable<BaseResp<AliOssStsResp>> stsSignature() {
        // A new credential set is requested on each call and is not kept here, so a later upload
        // needs another call.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).stsSignature();
    }

    @Override
    public Observable<BaseResp<Long>> saveCircleInfo(CircleInfoSaveReq req) {
        // Returns a BaseResp<Long> instead of the string result that most save calls here give, so
        // callers read a number from the response.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveCircleInfo(req);
    }
}
