/*
 * Serves the joined circle page with five WebApi calls: loading the circle's detail, joining,
 * leaving through noQuitCircle, dissolving by id, and looking up the chat id of the circle's
 * resource manager. Every method looks up the WebApi service from the repository manager and
 * returns its Observable without subscribing. The presenter decides the order of calls and handles
 * any failure.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdResp;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleContract;
import io.reactivex.Observable;

/** The joined circle page's model: the circle's details, joining, leaving, dissolving, and whom to chat with. */
public final class CircleHasJoinedModel extends BaseModel implements CircleContract.CircleModel {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleHasJoinedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCircleDetailResp>> userCircleInfo(UserCircleInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).userCircleInfo(req);
    }

    @Override
    public Observable<BaseResp<String>> userCircleJoin(UserCircleJoinReq req) {
        // A join answers only with a String, so no circle detail comes back with it.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).userCircleJoin(req);
    }

    @Override
    public Observable<BaseResp<String>> noQuitCircle(NoQuitCircleReq req) {
        // Leaving goes through noQuitCircle with a NoQuitCircleReq, and its reply payload is a
        // plain String.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).noQuitCircle(req);
    }

    @Override
    public Observable<BaseResp<String>> dissolve(BaseIdReq req) {
        // Dissolving takes only a BaseIdReq, so the circle is named by a single id.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).dissolve(req);
    }

    @Override
    public Observable<BaseResp<CircleResourceManagerChatIdResp>> circleResourceManagerChatId(CircleResourceManagerChatIdReq req) {
        // Unlike the join, leave and dissolve calls, this one answers with a
        // CircleResourceManagerChatIdResp rather than a String.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).circleResourceManagerChatId(req);
    }
}
