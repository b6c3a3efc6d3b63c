/*
 * Reads and writes the notification settings through WebApi. The read returns a
 * NoticeSettingsResp; the write takes a NoticeSettingsReq and answers with a plain string result.
 * Nothing is cached, so a later getNoticeSettings goes back to the server.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import com.jess.arms.integration.IRepositoryManager;
import contract.NoticeSetContract;
import io.reactivex.Observable;

/** The notification settings' model. */
public final class NoticeSetModel extends BaseModel implements NoticeSetContract.Model {
    public Gson mGson;
    public Application mApplication;

    public NoticeSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<NoticeSettingsResp>> getNoticeSettings() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getNoticeSettings();
    }

    /**
     * The request is forwarded exactly as the caller built it, with no check against, or merge
     * with, the last read.
     */
    @Override
    public Observable<BaseResp<String>> setNoticeSettings(NoticeSettingsReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).setNoticeSettings(req);
    }
}
