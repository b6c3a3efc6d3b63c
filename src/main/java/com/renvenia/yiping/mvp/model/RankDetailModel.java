/*
 * Loads a rank's detail by reusing the generic information detail call. getRankDetail builds an
 * InformationDetailReq from the rank id and the rank information type, then hands it to
 * WebApi.getInformationDetail.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.RankDetailContract;
import io.reactivex.Observable;

/** The rank detail screen's model: a rank is read through the shared information detail call. */
public final class RankDetailModel extends BaseModel implements RankDetailContract.Model {
    public Gson mGson;
    public Application mApplication;

    public RankDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<InformationDetailResp>> getRankDetail(String rankId) {
        // A new request is built on each call, so two loads in flight never share or overwrite
        // each other's id or type.
        InformationDetailReq req = new InformationDetailReq();
        req.setId(rankId);
        req.setType(Constant.Dict.InformationType.Rank.code);
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getInformationDetail(req);
    }
}
