/*
 * Backs the report screen with three independent WebApi calls whose Observables are returned
 * exactly as Retrofit builds them. No order between the calls is enforced here, and the class
 * keeps no state between them. Anything one result provides that a later call needs must be
 * carried by the caller into the next request, for example into the UserReportReq.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.ReasonResp;
import com.renvenia.yiping.mvp.model.entity.net.UserReportReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import contract.UserReportContract;
import io.reactivex.Observable;

/** The report screen's model: the reasons for a content type, the OSS upload credentials, the report. */
public final class UserReportModel extends BaseModel implements UserReportContract.UserReportModel2 {
    public ed.e_2 mGson;
    public Application mApplication;

    public UserReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * linkType picks which set of reasons the server returns; the list comes back inside BaseResp
     * as is, empty or not.
     */
    @Override
    public Observable<BaseResp<List<ReasonResp>>> reasons(String linkType) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).reasons(linkType);
    }

    /**
     * STS credentials are temporary, so fetching them right before an upload avoids using expired
     * ones.
     */
    @Override
    public Observable<BaseResp<AliOssStsResp>> getAliOssSts() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getAliOssSts();
    }

    @Override
    public Observable<BaseResp<String>> reportUser(UserReportReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).reportUser(req);
    }
}
