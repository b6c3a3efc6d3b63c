/*
 * Logs the device in as a tourist by wrapping the device token in a LoginTouristReq and sending it
 * to WebApi.loginTourist. The Observable is returned unchanged.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.LoginTouristReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import contract.SplashContract;
import io.reactivex.Observable;

/** The splash screen's model: the guest login by device token. */
public final class SplashModel extends BaseModel implements SplashContract.Model {
    public Gson mGson;
    public Application mApplication;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<LoginResp>> loginByDeviceToken(String deviceToken) {
        // The fixed second argument "original" matches the one MyModel.touristLogin sends, so both
        // paths build identical requests for the same token.
        return mRepositoryManager.obtainRetrofitService(WebApi.class)
                .loginTourist(new LoginTouristReq(deviceToken, "original"));
    }
}
