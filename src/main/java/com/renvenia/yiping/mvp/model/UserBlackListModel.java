/*
 * Lists blocked users and blocks or unblocks one. getBlackList passes its paged BlackListReq
 * straight through. block and unblock map onto the WebApi calls named ignore and ignoreCancel,
 * which both take a BlockReq. All three calls go through api(), and each returned Observable stays
 * inert until the presenter subscribes.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import javax.inject.Inject;

import app.api.WebApi;
import com.jess.arms.integration.IRepositoryManager;
import contract.UserBlackListContract;
import io.reactivex.Observable;

/** The user black list's model: the blocked users (list type "0"), block and unblock. */
public final class UserBlackListModel extends BaseModel implements UserBlackListContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public UserBlackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up the WebApi Retrofit service from the repository manager on every call instead of
     * keeping it in a field.
     */
    private WebApi api() {
        return mRepositoryManager.obtainRetrofitService(WebApi.class);
    }

    @Override
    public Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req) {
        return api().getBlackList(req);
    }

    /**
     * Blocking is the server call named ignore; unblock below uses ignoreCancel with the same
     * BlockReq type.
     */
    @Override
    public Observable<BaseResp<String>> block(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> unblock(BlockReq req) {
        return api().ignoreCancel(req);
    }
}
