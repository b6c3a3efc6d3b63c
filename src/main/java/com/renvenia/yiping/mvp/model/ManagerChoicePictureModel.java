/*
 * Has one call, getOssSts, which goes straight through to WebApi.getAliOssSts and returns its
 * Observable unchanged; the model keeps no state.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.AuthContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The picture picker's model: the OSS credentials the pictures are uploaded with. */
public final class ManagerChoicePictureModel extends BaseModel implements AuthContract.AuthModel {
    public Gson mGson;
    public Application mApplication;

    public ManagerChoicePictureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * ReportPostModel reads the same AliOssStsResp type from a different endpoint, stsSignature.
     */
    @Override
    public Observable<BaseResp<AliOssStsResp>> getOssSts() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getAliOssSts();
    }
}
