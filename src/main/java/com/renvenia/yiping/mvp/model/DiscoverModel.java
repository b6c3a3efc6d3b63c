/*
 * Holds the repository manager for the discover tab and makes no requests of its own; BaseModel
 * supplies everything else.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import app.contract.CommonContract;
import com.jess.arms.integration.IRepositoryManager;

/** The discover tab's model: CommonContract asks it for nothing but its teardown. */
@FragmentScope
public final class DiscoverModel extends BaseModel implements CommonContract.CommonModel {
    @Inject
    public ed.e_2 mGson;
    @Inject
    public Application mApplication;

    /**
     * Constructor injection runs first, and the two fields are filled afterwards within the
     * fragment scope.
     */
    @Inject
    public DiscoverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
