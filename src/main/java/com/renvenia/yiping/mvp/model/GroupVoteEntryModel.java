/*
 * Backs the group vote entry. verifyGroupVoteId checks an id, getInformationDetail loads the vote,
 * and changeGroupVotePassword sets a new password. The calls are independent, so their order is
 * left to the presenter. Each simply returns a WebApi observable without subscribing.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteChangePwdReq;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteVerifyIdResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.GroupVoteEntryContract;
import io.reactivex.Observable;

/** The group vote entry step's model: checks a vote id, opens a vote by password, sets a password. */
public final class GroupVoteEntryModel extends BaseModel implements GroupVoteEntryContract.GroupVoteEntryModel2 {
    public ed.e_2 mGson;
    public Application mApplication;

    public GroupVoteEntryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id travels wrapped in a BaseIdReq, and the reply body is a GroupVoteVerifyIdResp.
     */
    @Override
    public Observable<BaseResp<GroupVoteVerifyIdResp>> verifyGroupVoteId(BaseIdReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).verifyGroupVoteId(req);
    }

    @Override
    public Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req) {
        // Uses getInformationDetail, not the informationDetail endpoint that GameDetailModel
        // calls.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getInformationDetail(req);
    }

    @Override
    public Observable<BaseResp<String>> changeGroupVotePassword(GroupVoteChangePwdReq req) {
        // Forwards the password change request unchanged; the reply body is a plain string.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).changeGroupVotePassword(req);
    }
}
