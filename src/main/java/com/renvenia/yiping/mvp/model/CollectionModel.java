package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import app.contract.ReservedContract;
import ef.l_2;

/** The collection screen's model; its lists are loaded by the fragments of its tabs. */
public final class CollectionModel extends BaseModel implements ReservedContract.ReservedModel {
    public Gson mGson;
    public Application mApplication;

    public CollectionModel(l_2 repositoryManager) {
        super(repositoryManager);
    }
}
