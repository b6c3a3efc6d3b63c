package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.ScopeContract;

/** The survey screen activity's model; the survey itself is loaded by the hosted fragment's model. */
public final class SurveyFillAndResultActivityModel extends BaseModel implements ScopeContract.ScopeModel {
    public Gson mGson;
    public Application mApplication;

    public SurveyFillAndResultActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
