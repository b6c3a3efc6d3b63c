/*
 * Keeps the browsing history screen's model and view for the activity's lifetime and sends no
 * requests itself. Nothing in this class reads its four public fields.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import app.contract.BasicAltContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The browsing history screen's presenter; the fragments of its tabs load the lists. */
@ActivityScope
public final class HistoryBrowsePresenter extends BasePresenter<BasicAltContract.BasicAltService, BasicAltContract.BasicAltView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public HistoryBrowsePresenter(BasicAltContract.BasicAltService model, BasicAltContract.BasicAltView rootView) {
        super(model, rootView);
    }
}
