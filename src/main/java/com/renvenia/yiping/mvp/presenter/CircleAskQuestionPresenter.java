/*
 * Sends a built InformationPostReq through the model's saveInformation and reports the outcome to
 * the view. The request runs on the io scheduler and is handled on the main thread, bound to the
 * view's lifecycle. Loading is shown before the call and hidden in both onNext and onError.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.InformationPostContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The ask-question screen's presenter: posts the question the form built. */
public final class CircleAskQuestionPresenter extends BasePresenter<InformationPostContract2.InformationPostService, InformationPostContract2.InformationPostView> {
    /**
     * Public and not assigned in this class. mErrorHandler is read when submitQuestion subscribes,
     * so it must be set by then.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public CircleAskQuestionPresenter(InformationPostContract2.InformationPostService model, InformationPostContract2.InformationPostView rootView) {
        super(model, rootView);
    }

    /** Saves the question; the screen hears of success, a refusal's message is shown. */
    public final void submitQuestion(InformationPostReq req) {
        // Matched by hideLoading in both onNext and onError, so loading ends on every outcome.
        mRootView.showLoading();
        mModel.saveInformation(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InformationPostResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<InformationPostResp> t) {
                        mRootView.hideLoading();
                        // Only the success flag is checked, so onPostSuccess may receive a null
                        // result and must handle it.
                        if (t.isSuccess()) {
                            mRootView.onPostSuccess(t.getResult());
                        } else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }

                    // Hides loading before super hands the error to mErrorHandler; onNext does not
                    // run after an error.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        super.onError(e);
                    }
                });
    }
}
