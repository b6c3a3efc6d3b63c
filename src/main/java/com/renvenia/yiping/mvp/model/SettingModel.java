/*
 * Serves the settings screen with two WebApi calls: reading the user's profile and logging out.
 * Neither call changes any local state; this model clears nothing on the device itself.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.SettingContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The settings screen's model: the user's profile (whether a password is set) and signing out. */
public final class SettingModel extends BaseModel implements SettingContract.SettingModel2 {
    public Gson gson;
    public Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserInfoResp>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserInfo();
    }

    /**
     * Only the server-side logout is sent, and the call takes no arguments.
     */
    @Override
    public Observable<BaseResp<String>> logout() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).logout();
    }
}
