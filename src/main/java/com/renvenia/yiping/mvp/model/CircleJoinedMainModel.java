package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.CircleJoinedMainContract;

/** The joined circle main page's model; the page makes no requests. */
public final class CircleJoinedMainModel extends BaseModel implements CircleJoinedMainContract.Model {
    public Gson mGson;
    public Application mApplication;

    public CircleJoinedMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
