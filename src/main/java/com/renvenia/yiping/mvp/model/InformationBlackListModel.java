package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.contract.RefreshContract;
import com.jess.arms.integration.IRepositoryManager;

/** The blocked-content screen's model: its tabs load the lists, so it asks the server nothing itself. */
public final class InformationBlackListModel extends BaseModel implements RefreshContract.RefreshModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public InformationBlackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
