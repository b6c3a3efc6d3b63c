/*
 * Network-side model for a notification list screen. Each method takes the WebApi service from the
 * injected repository manager and returns the call as an Observable without subscribing, so the
 * caller picks the timing and thread. It covers paged dynamic messages, message groups and
 * notices, following and unfollowing a user, deleting messages and marking a notice read. No state
 * is shared between these calls, so they can be made in any order. The injected application and
 * gson fields are only reached through their getters and setters here.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import contract.NotiListContract;

import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefListReq;
import com.renvenia.yiping.mvp.model.entity.net.MessageGroupItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;

import ed.e_2;


import io.reactivex.Observable;
import javax.inject.Inject;

import nn.d_2;



/**
 * One instance lives per fragment component because of the fragment scope.
 */
@FragmentScope
public final class NotiListModel extends BaseModel implements NotiListContract.Model {
    @Inject
    @d_2
    public Application application;
    @Inject
    @d_2
    public e_2 gson;

    /**
     * Constructor injection passes the repository manager to BaseModel, which exposes it as
     * mRepositoryManager for every request below.
     */
    @Inject
    public NotiListModel(@d_2 IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @d_2
    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getDynamicList(@d_2 InformationBriefListReq params) {
        // Takes the same request type as getNoticeList but calls a different endpoint, so the two
        // lists are paged independently.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listDynamicMessages(params);
    }

    /**
     * Adds nothing beyond BaseModel's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Wraps the bare user id in a FollowReq; cancelFollow below sends the same request type to
        // its own endpoint.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).follow(new FollowReq(userId));
    }

    @d_2
    @Override
    public Observable<BaseResp<String>> cancelFollow(@d_2 String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).cancelFollow(new FollowReq(userId));
    }

    @d_2
    @Override
    public Observable<BaseResp<PageResp<MessageGroupItemResp>>> getMessageGroupList(@d_2 MessageReq params) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listMessageGroups(params);
    }

    @d_2
    @Override
    public Observable<BaseResp<PageResp<UserNotiItemResp>>> getNoticeList(@d_2 InformationBriefListReq params) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listNotices(params);
    }

    @d_2
    @Override
    public Observable<BaseResp<String>> deleteMessages(@d_2 DraftDelReq params) {
        // Sends the caller's DraftDelReq unchanged as the body for deleting messages.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).deleteMessagesByUser(params);
    }

    @d_2
    @Override
    public Observable<BaseResp<String>> noticeRead(@d_2 BaseIdReq params) {
        // Passes the caller's id request straight through to mark that notice as read.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).noticeRead(params);
    }
}
