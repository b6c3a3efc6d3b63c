/*
 * Supplies the circle invite screen with two WebApi calls: generating an invite link from a
 * GenerateInviteUrlReq and reading the circle's invite count by id. Both methods fetch the WebApi
 * service anew and return its Observable unsubscribed, leaving threading and errors to the
 * presenter.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleInviteNumResp;
import com.renvenia.yiping.mvp.model.entity.net.GenerateInviteUrlReq;
import com.renvenia.yiping.mvp.model.entity.net.InviteUrlResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.InviteContract2;
import io.reactivex.Observable;

/** The circle invite screen's model. */
public final class CircleInviteModel extends BaseModel implements InviteContract2.Model {
    public Gson gson;
    public Application application;

    public CircleInviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<InviteUrlResp>> generateInviteUrl(GenerateInviteUrlReq params) {
        // The invite link arrives inside an InviteUrlResp wrapped in BaseResp, and nothing here
        // checks its code or payload.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).generateInviteUrl(params);
    }

    @Override
    public Observable<BaseResp<CircleInviteNumResp>> getCircleInviteNum(BaseIdReq params) {
        // Only an id goes to the server, in a BaseIdReq, and the count comes back as a
        // CircleInviteNumResp.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getCircleInviteNum(params);
    }
}
