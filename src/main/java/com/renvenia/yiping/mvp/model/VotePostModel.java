/*
 * Provides the data calls for a vote-posting screen. Each request method gets the WebApi Retrofit
 * service from the repository manager inherited from BaseModel, calls one endpoint and returns the
 * resulting Observable without subscribing, so the caller chooses threads and starts the request.
 * Dagger injects Gson and Application into public fields, and the Kotlin-style getters throw if
 * those fields are read before injection. The request methods keep no state between calls.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;

import app.contract.VotePostContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.LabelListReq;
import com.renvenia.yiping.mvp.model.entity.net.LabelListResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Dagger builds one instance per fragment-scoped component, so every caller in that scope shares
 * these injected fields.
 */
@FragmentScope
public final class VotePostModel extends BaseModel implements VotePostContract.Model {

    @NotNull
    @Inject
    public Gson mGson;

    @NotNull
    @Inject
    public Application mApplication;

    /**
     * Dagger fills the fields after the constructor runs, so the getters must not be called from
     * here.
     */
    @Inject
    public VotePostModel(@NotNull IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public final @NotNull
    Application getMApplication() {
        Application application = this.mApplication;
        if (application == null) {
            // Fails like a Kotlin lateinit property that was never injected
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        }

        return application;
    }

    public final @NotNull
    Gson getMGson() {
        // Uses the same uninitialized-property check as getMApplication, this time for the
        // injected Gson.
        Gson gson = this.mGson;
        if (gson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGson");
        }

        return gson;
    }

    /**
     * The setters do no check, so a null set here surfaces only on the next getter call.
     */
    public final void setMApplication(@NotNull Application application) {
        this.mApplication = application;
    }

    public final void setMGson(@NotNull Gson gson) {
        this.mGson = gson;
    }

    @NotNull
    @Override
    public Observable<BaseResp<InformationPostResp>> saveInformation(@NotNull InformationPostReq params) {
        // The request object is passed to the endpoint unchanged, and the response wraps the saved
        // information in BaseResp.
        Observable<BaseResp<InformationPostResp>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).saveInformation(params);
        return observable;
    }

    @NotNull
    @Override
    public Observable<BaseResp<List<TopicItemResp>>> listTopicsByTitle(@Nullable String title) {
        // Builds the same request as listTopics with desc passed as null, still fixed to the vote
        // information type.
        Observable<BaseResp<List<TopicItemResp>>> observable = mRepositoryManager.obtainRetrofitService(WebApi.class).listLatestTopics(
                new TopicsReq(Constant.Dict.InformationType.Vote.code, null, title, null));
        return observable;
    }

    @NotNull
    @Override
    public Observable<BaseResp<List<TopicItemResp>>> listTopics(@Nullable String title, @Nullable String desc) {
        // The information type is always the vote code whatever the caller passes, and a null
        // title or desc is sent as is.
        Observable<BaseResp<List<TopicItemResp>>> observable = mRepositoryManager.obtainRetrofitService(WebApi.class).listLatestTopics(
                new TopicsReq(Constant.Dict.InformationType.Vote.code, null, title, desc));
        return observable;
    }


    @NotNull
    @Override
    public Observable<BaseResp<AliOssStsResp>> getStsSignature() {
        // Takes no parameters and returns the STS signature response wrapped in BaseResp.
        Observable<BaseResp<AliOssStsResp>> observable = mRepositoryManager.obtainRetrofitService(WebApi.class).getStsSignature();
        return observable;
    }

    @NotNull
    @Override
    public Observable<BaseResp<DraftDetailResp>> getDraftDetail(@NotNull String draftId) {
        // The draft id goes to the endpoint as given, with no blank or format check here.
        Observable<BaseResp<DraftDetailResp>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).draftDetail(draftId);
        return observable;
    }

    @Override
    public void onDestroy() {
        // Only delegates, so any cleanup on destroy is left to BaseModel.
        super.onDestroy();
    }

    @NotNull
    @Override
    public Observable<BaseResp<PageResp<LabelListResp>>> listLabelsByTitle(@NotNull LabelListReq params) {
        // Unlike the topic lists, this endpoint returns its labels inside a PageResp page wrapper.
        Observable<BaseResp<PageResp<LabelListResp>>> observable = this.mRepositoryManager.obtainRetrofitService(WebApi.class).labelListByTitle(params);
        return observable;
    }
}
