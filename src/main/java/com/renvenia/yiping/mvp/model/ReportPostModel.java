package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.ReportPostContract;
import io.reactivex.Observable;

/** The report editor's model. */
public final class ReportPostModel extends BaseModel implements ReportPostContract.Model {
    public Gson mGson;
    public Application mApplication;

    public ReportPostModel(ef.l_2 repositoryManager) {
        super(repositoryManager);
    }

    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<AliOssStsResp>> getStsSignature() {
        return api().stsSignature();
    }

    @Override
    public Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId) {
        return api().draftDetail(draftId);
    }

    @Override
    public Observable<BaseResp<InformationPostResp>> saveReport(InformationPostReq req) {
        return api().saveInformation(req);
    }
}
