/*
 * Backs a circle's settings with three WebApi calls: loading the circle's detail, leaving it and
 * dissolving it. Each method gets the WebApi service from the repository manager and returns the
 * Retrofit Observable without subscribing. The presenter chooses when each call runs and how a
 * failure is shown.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.UserCircleContract;
import io.reactivex.Observable;

/** The calls of a circle's settings. */
public final class CircleSettingModel extends BaseModel implements UserCircleContract.UserCircleService {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(UserCircleInfoReq req) {
        // Calls getUserCircleInfo, the same endpoint the join hint dialog's model uses.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCircleInfo(req);
    }

    @Override
    public Observable<BaseResp<String>> noQuitCircle(NoQuitCircleReq req) {
        // Leaving goes through noQuitCircle and answers with only a String.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).noQuitCircle(req);
    }

    @Override
    public Observable<BaseResp<String>> dissolve(BaseIdReq req) {
        // Dissolving needs only the circle's id, carried in a BaseIdReq.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).dissolve(req);
    }
}
