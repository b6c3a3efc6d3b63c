/*
 * Turns each circle-related operation (content lists, membership, collections, likes, drafts,
 * storage signatures) into a network request handed back to the caller as an RxJava Observable.
 * Every method follows the same path: it fetches the WebApi service from the repository manager
 * that BaseModel holds, calls one endpoint with the request object, and returns the resulting
 * Observable. No subscription happens here, so the caller chooses when the request runs and on
 * which threads. The methods keep no state of their own and need no particular call order.
 */
package com.renvenia.yiping.mvp.model.childmodel;

import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;


import io.reactivex.Observable;

import nn.NonNull;
import nn.Nullable;

import app.api.WebApi;
import com.jess.arms.integration.RepositoryManager;

import sh.BalanceDialog;

import sm.Intrinsics;

public class CircleBaseModel extends BaseModel implements BalanceDialog {
    /**
     * The manager passed here goes to BaseModel as mRepositoryManager, and every method below
     * calls it, so it has to be present before any request is made.
     */
    public CircleBaseModel(@Nullable RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @NonNull
    @Override
    public Observable<BaseResp<CircleContentResp>> getCircleInfoList(@NonNull CircleContentReq params) {
        // This call names the argument "params", so a failed check points at the argument that
        // caused it.
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The service is fetched again on each call rather than stored in a field. Any caching of
        // service instances is therefore up to RepositoryManager.
        Observable<BaseResp<CircleContentResp>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).getCircleInfoList(params);
        // The string is only a label for the check on the returned Observable. It does not change
        // the request.
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…a).circleInfoList(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> quitCircle(@NonNull BaseIdReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // quitCircle takes the same BaseIdReq type as addCollection and cancelCollection, so which
        // resource the id means depends on the endpoint and not on the request type.
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).quitCircle(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai….java).quitCircle(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<UserCircleDetailResp>> getCircleBasicInfo(@NonNull UserCircleInfoReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // getCircleBasicInfo and getUserCircleInfo take the same UserCircleInfoReq and return the
        // same UserCircleDetailResp. They differ only in the WebApi endpoint they call.
        Observable<BaseResp<UserCircleDetailResp>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).getCircleBasicInfo(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…).circleBasicInfo(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> deleteDynamic(@NonNull UserCircleInfoReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // deleteDynamic also reuses UserCircleInfoReq, but its result is a plain BaseResp<String>
        // rather than circle details.
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).deleteDynamic(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai….java).delDynamic(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<CircleListHome>> getUserCirclePageList(@NonNull UserCircleListReq param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        // This paged variant calls listUserCirclesPage, while getUserCircleList calls
        // listUserCircles. Both take a UserCircleListReq and produce a CircleListHome.
        Observable<BaseResp<CircleListHome>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).listUserCirclesPage(param);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…userCirclePageList(param)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(@NonNull UserCircleInfoReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Observable<BaseResp<UserCircleDetailResp>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCircleInfo(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…a).userCircleInfo(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> joinFreeCircle(@NonNull UserCircleJoinReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The request object is forwarded unchanged. Any checks on whether the circle is free are
        // not made in this model.
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).joinFreeCircle(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…a).joinFreeCircle(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> cancelCollection(@NonNull BaseIdReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).cancelCollection(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai….collectionCancel(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<CircleResourceManagerChatIdResp>> getCustomerServiceUserId(@NonNull CircleResourceManagerChatIdReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Returns a CircleResourceManagerChatIdResp built from a CircleResourceManagerChatIdReq.
        // Nothing is done with the response here.
        Observable<BaseResp<CircleResourceManagerChatIdResp>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).getCustomerServiceUserId(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…ss.java).csUserId(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> addCollection(@NonNull BaseIdReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // addCollection and cancelCollection form a pair on the same BaseIdReq. Each one makes a
        // single request, and the caller tracks the current collected state.
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).addCollection(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai….java).collection(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> rejoinCircle(@NonNull NoQuitCircleReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Uses NoQuitCircleReq, a request type separate from the UserCircleJoinReq that
        // joinFreeCircle uses.
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).rejoinCircle(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…s.java).joinAgain(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<AliOssStsResp>> getStsSignature() {
        // The Observable carries an AliOssStsResp for the caller to use when uploading. This model
        // does not read it.
        Observable<BaseResp<AliOssStsResp>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).getStsSignature();
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…lass.java).stsSignature()");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<CircleListHome>> getUserCircleList(@NonNull UserCircleListReq param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        // Calls the unpaged endpoint with the same request type as getUserCirclePageList.
        Observable<BaseResp<CircleListHome>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).listUserCircles(param);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…va).userCircleList(param)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> deleteDraftItem(@NonNull String draftId) {
        Intrinsics.checkParameterIsNotNull(draftId, "draftId");
        // Only here does the model build the request body itself. For example, draftId "d1" is
        // sent as new DraftDelReq("d1").
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).deleteDraftItem(new DraftDelReq(draftId));
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…aft(DraftDelReq(draftId))");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> unlikeItem(@NonNull LikeReq params) {
        // unlikeItem and likeItem share LikeReq, so the same request object can be used to switch
        // a like on and off.
        Intrinsics.checkParameterIsNotNull(params, "params");
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).unlikeItem(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…s.java).zanCancel(params)");
        return observable;
    }

    @NonNull
    @Override
    public Observable<BaseResp<String>> likeItem(@NonNull LikeReq params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Like every other method, this returns the endpoint's Observable without adding
        // threading, retries or error mapping, which are left to the subscriber.
        Observable<BaseResp<String>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).likeItem(params);
        Intrinsics.checkExpressionValueIsNotNull(observable, "mRepositoryManager.obtai…::class.java).zan(params)");
        return observable;
    }
}
