/*
 * Adds four rank-list actions to BriefListModel, each mapped to a WebApi call through the
 * inherited api(). Removing a record cancels a collection and restoring it adds the collection
 * back. Adding to or removing from the black list calls ignore or ignoreCancel.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.RankBriefListContract;
import com.jess.arms.integration.IRepositoryManager;
import ed.e_2;
import io.reactivex.Observable;

/** The rank brief lists' model: one WebApi call per operation. */
public final class RankBriefListModel extends BriefListModel implements RankBriefListContract.Model {
    @Inject
    public e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RankBriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Restoring sends addCollection with the same BaseIdReq type that removal sends, so undoing a
     * removal needs only the id that was removed.
     */
    @Override
    public Observable<BaseResp<String>> removeRecord(BaseIdReq req) {
        return api().cancelCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> restoreRecord(BaseIdReq req) {
        return api().addCollection(req);
    }

    @Override
    public Observable<BaseResp<String>> addBlackList(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> removeBlackList(BlockReq req) {
        return api().ignoreCancel(req);
    }
}
