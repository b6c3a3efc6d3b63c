/*
 * Supplies the group vote form with a draft's detail, the save, and upload credentials. Each comes
 * from the repository manager's WebApi service, and the observable is returned without
 * subscribing.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.api.WebApi;
import app.contract.GroupVoteContract;
import com.jess.arms.di.scope.FragmentScope;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

import javax.inject.Inject;


/** The group vote form's data: the draft (or own vote) to edit, the save, the upload credentials. */
@FragmentScope
public final class GroupVotePostModel extends BaseModel implements GroupVoteContract.GroupVoteService {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger injects the repository manager here and fills the public fields afterwards, once per
     * fragment scope.
     */
    @Inject
    public GroupVotePostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).draftDetail(draftId);
    }

    @Override
    public Observable<BaseResp<InformationPostResp>> saveInformation(InformationPostReq params) {
        // Saving goes to saveInformation, the same endpoint as GamePostModel.saveGame; the caller
        // builds the whole request.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).saveInformation(params);
    }

    @Override
    public Observable<BaseResp<AliOssStsResp>> getStsSignature() {
        // Calls getStsSignature, whereas GamePostModel reaches stsSignature; both reply with an
        // AliOssStsResp.
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getStsSignature();
    }
}
