/*
 * Supplies the video detail screen's server calls: each method obtains the WebApi Retrofit service
 * from the repository manager inherited from BaseModel, wraps its arguments in a request object
 * where needed, and returns the resulting observable without subscribing, so the caller chooses
 * threading and when the request runs. Follow, unfollow, block, unblock, notice-read, pin and
 * draft-delete calls emit a BaseResp of String, while the detail lookup emits an
 * InformationDetailResp. The methods keep no state between calls beyond the repository manager, so
 * they can be called in any order.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.VideoDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scoped to the activity component, so one instance is shared by everything that injects it within
 * that activity's graph.
 */
@ActivityScope
public final class VideoDetailModel extends BaseModel implements VideoDetailContract.Model {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @NotNull
    @Inject
    public Gson mGson;
    @NotNull
    @Inject
    public Application mApplication;

    /**
     * Dagger builds the model through this constructor; the repository manager passed to the base
     * class is what every request method uses to reach WebApi.
     */
    @Inject
    public VideoDetailModel(@NotNull IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @NotNull
    public final Gson getMGson() {
        return mGson;
    }

    public final void setMGson(@NotNull Gson gson) {
        mGson = gson;
    }

    @NotNull
    public final Application getMApplication() {
        return mApplication;
    }

    public final void setMApplication(@NotNull Application application) {
        mApplication = application;
    }

    @NotNull
    @Override
    public Observable<BaseResp<String>> focusUser(@NotNull String userId) {
        // The user id is wrapped in a FollowReq; unfocusUser sends the same request shape to
        // cancelFocus, so the two differ only in endpoint.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).focus(new FollowReq(userId));
    }

    @NotNull
    @Override
    public Observable<BaseResp<String>> unfocusUser(@NotNull String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).cancelFocus(new FollowReq(userId));
    }

    @NotNull
    @Override
    public Observable<BaseResp<String>> markNoticeRead(@NotNull String Id) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).noticeRead(new BaseIdReq(Id));
    }

    @NotNull
    @Override
    public Observable<BaseResp<String>> ignoreUser(@NotNull BlockReq params) {
        // The caller builds the BlockReq and it is forwarded unchanged, as is the one in
        // cancelIgnoreUser.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).ignore(params);
    }

    @NotNull
    @Override
    public Observable<BaseResp<String>> cancelIgnoreUser(@NotNull BlockReq params) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).ignoreCancel(params);
    }

    @NotNull
    @Override
    public Observable<BaseResp<InformationDetailResp>> getInformationDetail(@NotNull String id) {
        WebApi webApi = mRepositoryManager.obtainRetrofitService(WebApi.class);
        // The type is always set to the video code, so any id looked up here is sent as video
        // information.
        InformationDetailReq req = new InformationDetailReq();
        req.setId(id);
        req.setType(Constant.Dict.InformationType.Video.code);
        return webApi.informationDetail(req);
    }

    @NotNull
    @Override
    public Observable<BaseResp<String>> placeTop(@Nullable CircleContentPlaceTopReq params) {
        // The params may be null and are handed to isTop as they are.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).isTop(params);
    }

    @NotNull
    @Override
    public Observable<BaseResp<String>> deleteDraft(@NotNull String draftId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).deleteDraft(new DraftDelReq(draftId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
