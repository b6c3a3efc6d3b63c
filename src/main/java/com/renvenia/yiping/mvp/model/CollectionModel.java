package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.ReservedContract;
import com.jess.arms.integration.IRepositoryManager;

/** The collection screen's model; its lists are loaded by the fragments of its tabs. */
public final class CollectionModel extends BaseModel implements ReservedContract.ReservedModel {
    public Gson mGson;
    public Application mApplication;

    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
