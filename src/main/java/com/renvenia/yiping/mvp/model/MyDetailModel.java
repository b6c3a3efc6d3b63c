/*
 * Loads and saves the current user's profile and signature, and fetches an upload credential
 * response. Each method looks up the Retrofit WebApi service from the repository manager and
 * returns the call's Observable unsubscribed. Request objects come from the caller and are passed
 * through unchanged.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveSignatureReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.MyDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;


import io.reactivex.Observable;


@ActivityScope
public final class MyDetailModel extends BaseModel implements MyDetailContract.Model {
    @Inject
    public Application application;
    @Inject
    public Gson gson;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        return gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    public final Application getApplication() {
        Application application = this.application;
        return application;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    /**
     * Dagger injects the repository manager, which the superclass keeps as mRepositoryManager for
     * the request methods below.
     */
    @Inject
    public MyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserInfoResp>> getUserInfo() {
        // Takes no user id, so the server decides whose profile is returned.
        Observable<BaseResp<UserInfoResp>> userInfo = this.mRepositoryManager.obtainRetrofitService(WebApi.class).userInfo();
        return userInfo;
    }

    @Override
    public Observable<BaseResp<String>> saveUserInfo(UserInfoSaveReq params) {
        // Sends params exactly as built by the caller, with no hashing or added fields.
        Observable<BaseResp<String>> saveUserInfo = this.mRepositoryManager.obtainRetrofitService(WebApi.class).saveUserInfo(params);
        return saveUserInfo;
    }

    @Override
    public Observable<BaseResp<AliOssStsResp>> getStsSignature() {
        // Returns the AliOssStsResp payload for the caller to use when uploading.
        Observable<BaseResp<AliOssStsResp>> stsSignature = this.mRepositoryManager.obtainRetrofitService(WebApi.class).stsSignature();
        return stsSignature;
    }

    @Override
    public Observable<BaseResp<String>> saveSignature(UserInfoSaveSignatureReq params) {
        // Like saveUserInfo, this forwards params unchanged to its own endpoint.
        Observable<BaseResp<String>> saveSignature = this.mRepositoryManager.obtainRetrofitService(WebApi.class).saveSignature(params);
        return saveSignature;
    }
}
