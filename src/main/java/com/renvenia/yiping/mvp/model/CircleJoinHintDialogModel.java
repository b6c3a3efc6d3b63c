/*
 * Loads a circle's detail for the join hint dialog by forwarding a UserCircleInfoReq to
 * WebApi.getUserCircleInfo. Dagger builds it through the injected constructor, and the fragment
 * scope gives that scope's component a single instance.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.UserCircleDetailContract3;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The circle-join hint's request: the circle's detail. */
@FragmentScope
public final class CircleJoinHintDialogModel extends BaseModel implements UserCircleDetailContract3.Model {
    /**
     * Dagger fills these fields after the constructor returns, so the constructor cannot use them.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public CircleJoinHintDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(UserCircleInfoReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCircleInfo(req);
    }
}
