/*
 * Gathers the four paged list requests that brief-list models share: a user's released, browsed,
 * collected and blacklisted items. Each takes the same BlackListReq and returns a PageResp of
 * InformationBriefItemResp. Subclasses add their own calls through the protected api() helper,
 * which asks the repository manager for WebApi each time instead of caching it.
 */
package com.renvenia.yiping.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import app.api.WebApi;
import io.reactivex.Observable;

/** The lists that the brief-list models share: a user's posted, browsed, collected and blocked items. */
public abstract class BriefListModel extends BaseModel {

    /**
     * Protected because the class is abstract; concrete models such as AnswerBriefListModel pass
     * their injected repository manager through here.
     */
    protected BriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Used by the list methods below and by subclasses, so any change to how WebApi is obtained
     * reaches every brief-list call at once.
     */
    protected WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    /**
     * All four list calls take the same BlackListReq type, so a request built for one list can be
     * sent to any of the others.
     */
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req) {
        return api().getReleaseList(req);
    }

    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req) {
        return api().getBrowseList(req);
    }

    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req) {
        return api().getCollectionList(req);
    }

    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req) {
        return api().getBlackList(req);
    }
}
