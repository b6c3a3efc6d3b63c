/*
 * Holds the model and view for the joined circle main page and starts no requests of its own.
 * Unlike most presenters in this package, it carries no scope annotation, though its constructor
 * and fields are marked for injection.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import app.contract.CircleJoinedMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The joined circle main page's presenter; the page asks nothing of it yet. */
public final class CircleJoinedMainPresenter extends BasePresenter<CircleJoinedMainContract.Model, CircleJoinedMainContract.View> implements hf.b_2 {
    /**
     * Field-injected after construction. None of them is read in this class.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleJoinedMainPresenter(CircleJoinedMainContract.Model model, CircleJoinedMainContract.View rootView) {
        super(model, rootView);
    }
}
