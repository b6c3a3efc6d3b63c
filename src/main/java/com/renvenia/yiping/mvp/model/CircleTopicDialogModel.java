/*
 * Loads topics for the topic chooser dialog by forwarding a TopicsReq to WebApi.listLatestTopics.
 * Dagger creates it through the injected constructor in fragment scope and then fills its two
 * fields.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.TopicListContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

/** The topic chooser's request: the latest topics of a kind (and circle) whose name holds the title. */
@FragmentScope
public final class CircleTopicDialogModel extends BaseModel implements TopicListContract.TopicListService {
    /**
     * These fields are set only after construction, so the constructor cannot read them.
     */
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public CircleTopicDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<List<TopicItemResp>>> listLatestTopics(TopicsReq req) {
        // The reply is a plain List inside BaseResp rather than a PageResp.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listLatestTopics(req);
    }
}
