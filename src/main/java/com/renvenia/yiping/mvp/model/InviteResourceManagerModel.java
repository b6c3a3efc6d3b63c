/*
 * Wraps four circle resource-manager calls on the WebApi Retrofit service: reading a circle's
 * resource managers, paging its members, inviting one and deleting one. Each method fetches the
 * service from the repository manager and returns the server's Observable unchanged, so whoever
 * subscribes handles results, threading and errors. The model keeps no state between calls.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleDeleteResourceManagerReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.InviteContract;
import io.reactivex.Observable;

/** The resource-manager invitation screen's model. */
public final class InviteResourceManagerModel extends BaseModel implements InviteContract.InviteModel {
    public ed.e_2 mGson;
    public Application mApplication;

    public InviteResourceManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<CircleResourceManagerResp>> getResourceManager(BaseIdReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getResourceManager(req);
    }

    @Override
    public Observable<BaseResp<List<CircleMemberList>>> getMemberList(MemberPageReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getMemberList(req);
    }

    /**
     * Unlike the other three calls, this one sends the circle id and user id to the service as two
     * separate strings rather than in a request object.
     */
    @Override
    public Observable<BaseResp<String>> inviteResourceManager(String circleId, String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).inviteResourceManager(circleId, userId);
    }

    @Override
    public Observable<BaseResp<String>> deleteResourceManager(CircleDeleteResourceManagerReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).deleteResourceManager(req);
    }
}
