/*
 * Loads one vote's detail and acts on it: casting a vote, marking a notice read and deleting the
 * vote. readNotice wraps its id in a new BaseIdReq, and deleteVote sends its id as a bare String.
 * The other two methods forward their request objects. Every call fetches WebApi from the
 * repository manager and returns its Observable as is, so the class holds no state between calls.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.api.WebApi;
import app.contract.VoteDetailContract;
import io.reactivex.Observable;
import java.util.List;

/** The vote detail screen's model: the detail, voting, marking the notice read and deleting. */
public final class VoteDetailModel extends BaseModel implements VoteDetailContract.Model {
    public ed.e_2 mGson;
    public Application mApplication;

    public VoteDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds the BaseIdReq itself, so callers pass only the id string.
     */
    @Override
    public Observable<BaseResp<String>> readNotice(String id) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).noticeRead(new BaseIdReq(id));
    }

    /**
     * The reply is the list of per-option results, so the screen can redraw the tallies from it
     * without another getInformationDetail call.
     */
    @Override
    public Observable<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> vote(VoteReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).vote(req);
    }

    @Override
    public Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).getInformationDetail(req);
    }

    @Override
    public Observable<BaseResp<String>> deleteVote(String id) {
        return mRepositoryManager.obtainRetrofitService(WebApi.class).deleteVote(id);
    }
}
