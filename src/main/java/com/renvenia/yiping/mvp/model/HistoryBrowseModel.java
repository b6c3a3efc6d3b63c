package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import app.contract.BasicAltContract;
import com.jess.arms.integration.IRepositoryManager;
import ed.e_2;

/** The browsing history screen's model; its lists are loaded by the fragments of its tabs. */
public final class HistoryBrowseModel extends BaseModel implements BasicAltContract.BasicAltService {
    public e_2 mGson;
    public Application mApplication;

    public HistoryBrowseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
