/*
 * Looks up the latest topics for the vote post screen by sending WebApi.listLatestTopics a
 * TopicsReq fixed to the vote information type. The search title is the only input from the
 * caller, and the result list comes back unchanged.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.PostVoteContract;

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

/**
 * Data source of the vote post screen: the topics of votes whose title matches.
 */
@ActivityScope
public final class PostVoteModel extends BaseModel implements PostVoteContract.Model {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PostVoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The second and fourth TopicsReq arguments are left null. SurveyPostActivityModel and
     * ReportPostModel build the same request with their own type code.
     */
    @Override
    public Observable<BaseResp<List<TopicItemResp>>> getTopics(String title) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .listLatestTopics(new TopicsReq(Constant.Dict.InformationType.Vote.code, null, title, null));
    }
}
