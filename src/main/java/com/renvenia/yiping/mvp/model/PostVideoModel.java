/*
 * Supplies topic suggestions for posting a video. getTopics asks WebApi for the latest topics,
 * limited to the video information type and matched by title, and returns the Observable
 * unsubscribed.
 */
package com.renvenia.yiping.mvp.model;

import app.api.WebApi;
import app.contract.PostVideoContract;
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

import nn.d_2;
import nn.e_2;


@ActivityScope
public final class PostVideoModel extends BaseModel implements PostVideoContract.Model {

    /**
     * The repository manager injected here is the only dependency and is used on each getTopics
     * call.
     */
    @Inject
    public PostVideoModel(@d_2 IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @d_2
    @Override
    public Observable<BaseResp<List<TopicItemResp>>> getTopics(@e_2 String title) {
        // Only the type code and the title are filled in, with the second and fourth TopicsReq
        // arguments left null; the title goes through unchanged, even when it is null.
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .listLatestTopics(new TopicsReq(
                        Constant.Dict.InformationType.Video.code, null, title, null
                ));
    }

}
