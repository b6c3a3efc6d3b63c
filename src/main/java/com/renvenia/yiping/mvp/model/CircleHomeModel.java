/*
 * Feeds the circle home screen from two WebApi calls: one for the circles to discover and one for
 * the user's own circles. The two methods are independent, and each builds its own Observable from
 * the repository manager's WebApi service. Neither subscribes, so the presenter may run them in
 * any order or together.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleFoundHomeResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.CircleHomeContract;
import io.reactivex.Observable;

/** The circle home's lists: the user's own circles and the circles to discover. */
public final class CircleHomeModel extends BaseModel implements CircleHomeContract.Model {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<CircleFoundHomeResp>> fetchFoundCircles(FoundCircleReq params) {
        // Maps fetchFoundCircles onto the API's foundCircleList and forwards the FoundCircleReq
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).foundCircleList(params);
    }

    @Override
    public Observable<BaseResp<CircleListHome>> fetchUserCircleList(UserCircleListReq params) {
        // Maps fetchUserCircleList onto userCircleList, which answers with a CircleListHome.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).userCircleList(params);
    }
}
