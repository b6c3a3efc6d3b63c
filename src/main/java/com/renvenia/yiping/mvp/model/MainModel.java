/*
 * Supplies the main screen's three independent server reads: the app version check, the notice
 * counts for a NoticeNumReq, and the feedback state. Each one asks the repository manager for the
 * WebApi service and returns its Observable as is. No call depends on another, so the caller may
 * run them in any order.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackStateResp;
import com.renvenia.yiping.mvp.model.entity.net.NoticeNumReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeResp;
import com.renvenia.yiping.mvp.model.entity.net.VersionCheckResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.MainContract;
import io.reactivex.Observable;

/** The main screen's model: the version check and the unread counts. */
public final class MainModel extends BaseModel implements MainContract.Model {
    /**
     * These fields are public and not annotated, so they hold a value only if whoever builds the
     * model assigns one.
     */
    public Gson gson;
    public Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<VersionCheckResp>> checkVersion() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).checkVersion();
    }

    @Override
    public Observable<BaseResp<NoticeResp>> getNoticeNum(NoticeNumReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getNoticeNum(req);
    }

    @Override
    public Observable<BaseResp<FeedbackStateResp>> getFeedbackState() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getFeedbackState();
    }
}
