/*
 * Loads the details of the newly created circle for the success page, with the same
 * getUserCircleInfo request that the create screen's model uses.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.UserCircleDetailContract2;
import io.reactivex.Observable;

/** The circle-created page's model. */
public final class CircleCreateSuccessModel extends BaseModel implements UserCircleDetailContract2.UserCircleDetailModel {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleCreateSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(UserCircleInfoReq req) {
        // Same endpoint and request type as CircleCreateModel.getUserCircleInfo, so both screens
        // receive the same UserCircleDetailResp.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCircleInfo(req);
    }
}
