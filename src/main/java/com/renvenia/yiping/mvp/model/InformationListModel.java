/*
 * Loads the topic list for one type string through getTopicList and returns the observable without
 * subscribing to it.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.InformationListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The information list screen's model: the topics of a content type. */
@ActivityScope
public final class InformationListModel extends BaseModel implements InformationListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger builds this model through constructor injection within the activity scope and then
     * sets both fields.
     */
    @Inject
    public InformationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<List<TopicItemResp>>> getTopicList(String type) {
        // The type goes to the server as a raw string; unlike DiscoverPostModel, no Constant code
        // is fixed here.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getTopicList(type);
    }
}
