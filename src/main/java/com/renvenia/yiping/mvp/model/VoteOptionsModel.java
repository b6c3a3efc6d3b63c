/*
 * Supplies Alibaba Cloud OSS STS credentials through WebApi's getAliOssSts and returns Retrofit's
 * Observable unchanged. Because the class implements ImagePreviewContract.ImagePreviewModel, any
 * presenter written against that contract can get its credentials from here.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.ImagePreviewContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The vote options' model: the OSS credentials for uploading an option's picture. */
public final class VoteOptionsModel extends BaseModel implements ImagePreviewContract.ImagePreviewModel {
    public Gson gson;
    public Application application;

    public VoteOptionsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<AliOssStsResp>> getAliOssSts() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getAliOssSts();
    }
}
