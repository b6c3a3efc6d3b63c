package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import app.contract.PendingContract;
import com.jess.arms.integration.IRepositoryManager;
import ed.e_2;

/** The model of the comment route through CommentPresenter; it makes no requests of its own. */
public final class CommentModel extends BaseModel implements PendingContract.PendingModel {
    public e_2 mGson;
    public Application mApplication;

    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
