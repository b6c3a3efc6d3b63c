/*
 * Fetches the hot topics for a fragment tab. getHotTopics forwards the HotTopicReq to WebApi and
 * returns the Observable of a topic list unchanged. The fragment scope makes Dagger share one
 * instance within that fragment's component.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicReq;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.HotTopicContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The vote exhibit tab's model: the hot topics. */
@FragmentScope
public final class VoteExhibitModel extends BaseModel implements HotTopicContract.HotTopicModel {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    /**
     * Constructor injection lets Dagger create the model; the two fields are set only after it
     * returns.
     */
    @Inject
    public VoteExhibitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<List<HotTopicResp>>> getHotTopics(HotTopicReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getHotTopics(req);
    }
}
