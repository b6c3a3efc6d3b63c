/*
 * Asks the server for the two blacklist counts shown on the blacklist entry screen, in one WebApi
 * call that takes no arguments.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import com.renvenia.yiping.mvp.model.entity.net.BlackListCountResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.BlackListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The blacklist entry screen's model: the two blacklist counts. */
public final class BlackListGotoModel extends BaseModel implements BlackListContract.BlackListModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BlackListGotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<BlackListCountResp>> queryBlackListCount() {
        // No argument is sent; the server answers from the session alone, and both counts come
        // back in one BlackListCountResp.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).queryBlackListCount();
    }
}
