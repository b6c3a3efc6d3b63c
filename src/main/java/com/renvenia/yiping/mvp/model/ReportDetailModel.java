/*
 * Request layer for a report detail screen. It loads one report's detail, buys a bug report, and
 * follows or unfollows a user. Each call takes the WebApi service from the repository manager and
 * returns an Observable that has not yet been subscribed. The field-injected application and gson
 * are only reached through their accessors.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import contract.ReportDetailContract;

import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BugReportReq;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import ed.e_2;


import io.reactivex.Observable;
import javax.inject.Inject;

import nn.d_2;


/**
 * One instance lives per activity component because of the activity scope.
 */
@ActivityScope
public final class ReportDetailModel extends BaseModel implements ReportDetailContract.Model {
    @Inject
    @d_2
    public Application application;
    @Inject
    @d_2
    public e_2 gson;

    @Inject
    public ReportDetailModel(@d_2 IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @d_2
    @Override
    public Observable<BaseResp<InformationDetailResp>> getReportDetail(@d_2 String id) {
        // The request is built field by field: setId carries the caller's id and setType adds the
        // Report type code. Without the type code the request would not mark the id as a report.
        WebApi webApi = mRepositoryManager.obtainRetrofitService(WebApi.class);
        InformationDetailReq req = new InformationDetailReq();
        req.setId(id);
        req.setType(Constant.Dict.InformationType.Report.code);
        return webApi.getInformationDetail(req);
    }

    @d_2
    @Override
    public Observable<BaseResp<String>> buyBugReport(@d_2 String id) {
        // Wraps the report id in a BugReportReq before sending it, so callers pass only the id.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).buyBugReport(new BugReportReq(id));
    }


    @d_2
    public final Application getApplication() {
        return this.application;
    }

    public final void setApplication(@d_2 Application application) {
        this.application = application;
    }

    @d_2
    public final e_2 getGson() {
        return this.gson;
    }

    public final void setGson(@d_2 e_2 gson) {
        this.gson = gson;
    }

    @d_2
    @Override
    public Observable<BaseResp<String>> follow(@d_2 String userId) {
        // Builds the same FollowReq shape that cancelFollow below uses, with only the endpoint
        // differing.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).follow(new FollowReq(userId));
    }

    @d_2
    @Override
    public Observable<BaseResp<String>> cancelFollow(@d_2 String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).cancelFollow(new FollowReq(userId));
    }

    /**
     * Defers entirely to BaseModel for teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
