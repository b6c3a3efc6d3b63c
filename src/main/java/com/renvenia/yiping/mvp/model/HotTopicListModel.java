/*
 * Fetches the hot topics for a request in one WebApi call. It has no injected fields, only the
 * repository manager held by BaseModel.
 */
package com.renvenia.yiping.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicReq;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.HotTopicListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The hot topic list screen's model: the hot topics of a content type. */
@ActivityScope
public final class HotTopicListModel extends BaseModel implements HotTopicListContract.HotTopicListModel2 {
    @Inject
    public HotTopicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes req through unchanged; the content type travels inside it.
     */
    @Override
    public Observable<BaseResp<List<HotTopicResp>>> getHotTopics(HotTopicReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getHotTopics(req);
    }
}
