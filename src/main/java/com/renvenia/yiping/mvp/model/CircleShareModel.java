package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.BasicContract2;

/** The circle poster's model: the poster is drawn from what the screen was started with. */
public final class CircleShareModel extends BaseModel implements BasicContract2.BasicService {
    public ed.e_2 mGson;
    public Application mApplication;

    public CircleShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
