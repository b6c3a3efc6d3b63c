/*
 * Searches topics by building a single TopicsReq and sending it to listLatestTopics, returning the
 * observable without subscribing. Nothing is cached between searches.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.TopicContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data source of the discover post screen: the topics of articles whose title matches.
 */
@ActivityScope
public final class DiscoverPostModel extends BaseModel implements TopicContract.TopicModel {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public DiscoverPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @NotNull
    @Override
    public Observable<BaseResp<List<TopicItemResp>>> searchTopics(@Nullable String title) {
        // The request fixes the content type to the Game code and leaves its second and fourth
        // values null. The title is passed unchanged, so a null or empty title goes into the
        // request as it is.
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .listLatestTopics(new TopicsReq(Constant.Dict.InformationType.Game.code, null, title, null));
    }

    /**
     * Adds nothing to BaseModel's teardown and only forwards to super.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
