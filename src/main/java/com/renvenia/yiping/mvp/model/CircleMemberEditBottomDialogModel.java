/*
 * Saves the member card from the bottom edit dialog. It passes five strings to
 * WebApi.saveMemberInfo and returns the Observable without subscribing.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.MemberInfoContract;
import io.reactivex.Observable;

/** The member card editor's model. */
public final class CircleMemberEditBottomDialogModel extends BaseModel implements MemberInfoContract.MemberInfoModel {
    public Gson mGson;
    public Application mApplication;

    public CircleMemberEditBottomDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> saveMemberInfo(String circleId, String userId, String personalProfile, String professional, String wechatNo) {
        // The arguments go through in the same order: circleId, userId, personalProfile,
        // professional, wechatNo. Any of them may be null or empty, since no check is made before
        // sending.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveMemberInfo(circleId, userId, personalProfile, professional, wechatNo);
    }
}
