/*
 * Lists the drafts of one type and deletes a draft by id, building each WebApi observable on
 * demand without subscribing to it.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.DraftItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.api.WebApi;
import app.contract.DraftListContract;
import io.reactivex.Observable;

/** The draft list's model. */
public final class DraftListModel extends BaseModel implements DraftListContract.Model {
    public ed.e_2 mGson;
    public Application mApplication;

    public DraftListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up the service on each call, so both methods share whatever the repository manager
     * returns.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /**
     * The type string goes straight through as the list's filter, with no check or mapping here.
     */
    @Override
    public Observable<BaseResp<List<DraftItemResp>>> getDraftList(String type) {
        return api().getDraftList(type);
    }

    /**
     * Wraps the bare id in a DraftDelReq so callers pass only a string; a null id is wrapped as it
     * is.
     */
    @Override
    public Observable<BaseResp<String>> deleteDraft(String draftId) {
        return api().deleteDraft(new DraftDelReq(draftId));
    }
}
