/*
 * Inherits every request from CommentListModel and adds only the CommentListInfoContract model
 * interface, so both contracts are served by the same calls.
 */
package com.renvenia.yiping.mvp.model;

import android.app.Application;

import app.contract.CommentListInfoContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

/** CommentListModel under the name that the CommentListInfo files use. */
public final class CommentListInfoModel extends CommentListModel implements CommentListInfoContract.CommentListInfoModel {
    public Gson mGson;
    public Application mApplication;

    public CommentListInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
