package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.contract.SharedContract;
import com.jess.arms.integration.IRepositoryManager;

/** The general text input's model: the screen edits text locally and asks the server nothing. */
public final class GeneralInputMessageModel extends BaseModel implements SharedContract.SharedModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public GeneralInputMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
