/*
 * Adds report-list actions to BriefListModel through its inherited api(): black-listing and
 * un-black-listing via ignore and ignoreCancel, and deleting or withdrawing a report by id. Each
 * method returns the service's Observable and keeps no local state.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.ReportBriefContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/** The report brief lists' model: one WebApi call per operation. */
public final class ReportBriefListModel extends BriefListModel implements ReportBriefContract.Model {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public ReportBriefListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResp<String>> addToBlackList(BlockReq req) {
        return api().ignore(req);
    }

    @Override
    public Observable<BaseResp<String>> removeFromBlackList(BlockReq req) {
        return api().ignoreCancel(req);
    }

    /**
     * Delete and withdraw take the same BaseIdReq but call different endpoints, deleteReport and
     * withdrawReport.
     */
    @Override
    public Observable<BaseResp<String>> deleteReport(BaseIdReq req) {
        return api().deleteReport(req);
    }

    @Override
    public Observable<BaseResp<String>> withdrawReport(BaseIdReq req) {
        return api().withdrawReport(req);
    }
}
