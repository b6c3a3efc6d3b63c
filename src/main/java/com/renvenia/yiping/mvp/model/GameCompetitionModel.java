/*
 * Fetches the matches of one topic on one date as a plain list, with no paging.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.GameCompetitionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.GameCompetitionContract;
import com.jess.arms.integration.IRepositoryManager;
import ed.e_2;
import io.reactivex.Observable;

/** The match schedule's model: one WebApi call. */
public final class GameCompetitionModel extends BaseModel implements GameCompetitionContract.Model {
    @Inject
    public e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public GameCompetitionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both strings go to WebApi exactly as given, since nothing here parses or checks the date.
     */
    @Override
    public Observable<BaseResp<List<GameCompetitionItemResp>>> getGameCompetitions(String topicId, String date) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getGameCompetitions(topicId, date);
    }
}
