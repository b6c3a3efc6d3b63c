/*
 * Fetches the cover frame URLs for one video request and hands them to the view. The request runs
 * on an io thread, and its reply is delivered on the main thread only while the view's lifecycle
 * allows. A successful reply goes to onCoversLoaded. A failed reply or a thrown error first hides
 * the loading indicator, then shows the server message or passes the error to the injected
 * RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.VideoCoverSelContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.VideoCoverReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads the cover frames of the uploaded video for the cover picker. */
@ActivityScope
public final class VideoCoverSelPresenter extends BasePresenter<VideoCoverSelContract.Model, VideoCoverSelContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public VideoCoverSelPresenter(VideoCoverSelContract.Model model, VideoCoverSelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One request per call, with nothing cached. On success this method does not call hideLoading;
     * it calls onCoversLoaded only.
     */
    public void loadVideoCovers(VideoCoverReq req) {
        mModel.getVideoCovers(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<String>> resp) {
                        if (resp.isSuccess()) {
                            // A successful reply with a null result becomes an empty list, so the
                            // view never gets null. For example, success with no covers leads to
                            // onCoversLoaded([]).
                            mRootView.onCoversLoaded(resp.getResult() == null ? new ArrayList<>() : resp.getResult());
                        } else {
                            // A failed reply still reaches onNext, so the loading indicator has to
                            // be hidden on this path as well as in onError.
                            mRootView.hideLoading();
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the indicator before super.onError gives the throwable to the
                        // RxErrorHandler, so a network failure does not leave the view spinning.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
