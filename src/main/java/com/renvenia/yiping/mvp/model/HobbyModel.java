/*
 * Reads the hobby options and the user's current choices, and saves a new selection, all through
 * WebApi observables. The two reads are separate calls, so a caller that needs both combines them
 * itself.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.HobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyItemSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.HobbyContract;
import io.reactivex.Observable;

/** The hobby screen's model: the topic groups, the user's chosen hobbies, and saving them. */
@ActivityScope
public final class HobbyModel extends BaseModel implements HobbyContract.HobbyModel2 {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    /**
     * Dagger builds this model through constructor injection within the activity scope.
     */
    @Inject
    public HobbyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<List<HobbyResp>>> getHobbies() {
        // Calls listHobbies; the result is a list of HobbyResp entries.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).listHobbies();
    }

    @Override
    public Observable<BaseResp<MyHobbyResp>> getMyHobbies() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getMyHobbies();
    }

    @Override
    public Observable<BaseResp<String>> saveHobbies(MyHobbyItemSaveReq params) {
        // Sends the caller's MyHobbyItemSaveReq as it is; the reply body is a plain string.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveHobbies(params);
    }
}
