/*
 * Pages through dynamics for a user and deletes one. getDynamicList sends an ExtendUserIdPageReq
 * and returns a PageResp, so the page fetched is whatever the caller puts in the request.
 * requestUserCircleInfo forwards its UserCircleInfoReq to deleteDynamic. Both return the service's
 * Observable unchanged.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.DynamicListResp;
import com.renvenia.yiping.mvp.model.entity.net.ExtendUserIdPageReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import app.api.WebApi;
import app.contract.TelleVanListContract;
import io.reactivex.Observable;

/** The dynamics list's model. */
public final class TelleVanListModel extends BaseModel implements TelleVanListContract.TelleVanListModel2 {
    public Gson gson;
    public Application application;

    public TelleVanListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<PageResp<DynamicListResp>>> getDynamicList(ExtendUserIdPageReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getDynamicList(req);
    }

    /**
     * The Observable carries the delete's plain string result, the same BaseResp<String> shape as
     * the other write calls.
     */
    @Override
    public Observable<BaseResp<String>> requestUserCircleInfo(UserCircleInfoReq req) {
        // The dynamic named by the request is deleted.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).deleteDynamic(req);
    }
}
