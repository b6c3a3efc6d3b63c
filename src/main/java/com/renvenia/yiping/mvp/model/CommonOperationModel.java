/*
 * Turns the operation bar's actions into WebApi requests: reading the balance, blocking and
 * unblocking a video, two comment actions, and liking and unliking. Every method goes through
 * api() and returns Retrofit's observable without subscribing to it. The presenter therefore
 * decides threading and when each request is sent. The class keeps no state beyond its injected
 * fields.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import contract.OperationContract;
import io.reactivex.Observable;

import javax.inject.Inject;

/** The operation bar's requests; each one only builds the Retrofit observable. */
@FragmentScope
public final class CommonOperationModel extends BaseModel implements OperationContract.OperationModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger calls this constructor with the repository manager. It fills the two public fields by
     * field injection only after the constructor returns, so they are still null inside it.
     */
    @Inject
    public CommonOperationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks the service up again on each call instead of storing it in a field. Every method
     * therefore uses whatever instance the repository manager hands back at that moment.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<BalanceResp>> getBalance() {
        return api().getBalance();
    }

    /**
     * Blocking sends the BlockReq to ignore, and unblockVideo undoes it by sending the same
     * request type to ignoreCancel.
     */
    @Override
    public Observable<BaseResp<String>> blockVideo(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblockVideo(BlockReq req) {
        return api().ignoreCancel(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteComment(BaseIdReq req) {
        return api().addCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> cancelDeleteComment(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    /**
     * Liking goes to praise, and unlikeVideo sends the same LikeReq type to cancelPraise.
     */
    @Override
    public Observable<BaseResp<String>> likeVideo(LikeReq req) {
        return api().praise(req);
    }

    @Override
    public Observable<BaseResp<String>> unlikeVideo(LikeReq req) {
        return api().cancelPraise(req);
    }
}
