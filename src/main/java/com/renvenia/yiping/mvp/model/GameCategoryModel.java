package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.contract.ContentContract;
import com.jess.arms.integration.IRepositoryManager;
import ed.e_2;

/** The game topic page's model: its tabs load their lists themselves, so it makes no calls. */
public final class GameCategoryModel extends BaseModel implements ContentContract.ContentModel2 {
    @Inject
    public e_2 mGson;
    @Inject
    public Application mApplication;

    @Inject
    public GameCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
