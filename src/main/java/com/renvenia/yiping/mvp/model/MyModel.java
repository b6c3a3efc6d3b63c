/*
 * Serves the profile tab with two WebApi calls: the user centre for a given user id, and a tourist
 * login that wraps the id in a LoginTouristReq. Both return the service's Observable untouched,
 * and the model holds no state. @FragmentScope gives one instance per fragment component.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.LoginTouristReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.api.WebApi;
import app.contract.MyContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The "my" tab's model: the user centre and the tourist login. */
@FragmentScope
public final class MyModel extends BaseModel implements MyContract.MyModel {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<UserCenterResp>> getUserCenter(String userId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getUserCenter(userId);
    }

    /** The tourist id stands where a tourist login sends its device token. */
    @Override
    public Observable<BaseResp<LoginResp>> touristLogin(String touristId) {
        // The second argument is the fixed string "original", the same one SplashModel sends for
        // its device-token login.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).loginTourist(new LoginTouristReq(touristId, "original"));
    }
}
