/*
 * Sends the centred dialog's member card edits through the same WebApi.saveMemberInfo call as the
 * bottom edit dialog's model. It returns the Observable unsubscribed for the presenter to run.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.MemberInfoReloadContract;
import io.reactivex.Observable;

/** The centred member card editor's model. */
public final class CircleMemberEditCenterDialogModel extends BaseModel implements MemberInfoReloadContract.MemberInfoReloadModel {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleMemberEditCenterDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> saveMemberInfo(String circleId, String userId, String personalProfile, String professional, String wechatNo) {
        // Each of the five strings is forwarded as given, in the same order as the parameters,
        // with no null or empty checks before the request is built.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveMemberInfo(circleId, userId, personalProfile, professional, wechatNo);
    }
}
