/*
 * Supplies the video posting screen's server calls: saving or releasing a post, listing video
 * topics, fetching OSS upload credentials, loading a draft and searching labels. Each method gets
 * the WebApi Retrofit service from the inherited repository manager and returns its observable
 * unsubscribed, leaving scheduling and error handling to the caller. No state is kept between
 * calls, so they may run in any order.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.VideoPostContract;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scoped to the fragment component, so one instance serves everything injected within that
 * fragment's graph.
 */
@FragmentScope
public final class VideoPostModel extends BaseModel implements VideoPostContract.VideoPostContractModel {

    @NotNull
    @Inject
    public Gson mGson;
    /**
     * Injected into the field after construction, so it is null until the injector has run.
     */
    @NotNull
    @Inject
    public Application mApplication;

    @Inject
    public VideoPostModel(@NotNull IRepositoryManager repositoryManager) {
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
    public Observable<BaseResp<InformationPostResp>> saveRelease(@NotNull InformationPostReq params) {
        // The caller's InformationPostReq is sent unchanged to saveReleaseInfo, and the emitted
        // InformationPostResp carries the server's answer.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveReleaseInfo(params);
    }

    @NotNull
    @Override
    public Observable<BaseResp<List<TopicItemResp>>> getTopics(@Nullable String title) {
        // The title is not sent; topics are requested for the video type only.
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .topics(new TopicsReq(Constant.Dict.InformationType.Video.code, null, "", null));
    }

    @NotNull
    @Override
    public Observable<BaseResp<AliOssStsResp>> getStsSignature() {
        // Nothing is cached here, so every call builds a fresh request for the temporary OSS
        // credentials.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).stsSignature();
    }

    @NotNull
    @Override
    public Observable<BaseResp<DraftDetailResp>> getDraftDetail(@NotNull String draftId) {
        // The draft id is passed as a bare string rather than inside a request object.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).draftDetail(draftId);
    }

    @NotNull
    @Override
    public Observable<BaseResp<PageResp<LabelListResp>>> searchLabelsByTitle(@NotNull LabelListReq params) {
        // Results come wrapped in a PageResp, so a caller gets one page of labels per call for the
        // request it supplies.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).labelListByTitle(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
