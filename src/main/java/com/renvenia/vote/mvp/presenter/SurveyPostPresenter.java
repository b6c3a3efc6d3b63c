/*
 * Fetches a stored draft and saves a survey for the screen behind SurveyPostContract.View. Both
 * request methods follow one pattern: the injected model returns a stream that runs on the IO
 * scheduler and is observed on the Android main thread. The stream is tied to the view through
 * RxUtils.bindToLifecycle and ends in a consumer built with this presenter and mErrorHandler. Only
 * the draft request shows the view's loading state before it starts.
 */
package com.renvenia.vote.mvp.presenter;

import subscribers.DraftDetailConsumer;
import subscribers.SaveSurveyConsumer;

import utils.RxUtils;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.vote.mvp.contract.SurveyPostContract;
import com.renvenia.vote.mvp.model.entity.net.InformationPostReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public final class SurveyPostPresenter extends BasePresenter<SurveyPostContract.Model, SurveyPostContract.View> {

    /**
     * Dagger sets this by member injection after construction, so it is null inside the
     * constructor; the request methods pass it to their consumers.
     */
    @Inject
    @NotNull
    public RxErrorHandler mErrorHandler;
    @Inject
    @NotNull
    public Application mApplication;
    @Inject
    @NotNull
    public ImageLoader mImageLoader;
    @Inject
    @NotNull
    public AppManager mAppManager;

    @Inject
    public SurveyPostPresenter(@NotNull SurveyPostContract.Model model, @NotNull SurveyPostContract.View rootView) {
        super(model, rootView);
    }

    @NotNull
    public final AppManager getMAppManager() {
        return mAppManager;
    }

    @NotNull
    public final Application getMApplication() {
        return mApplication;
    }

    @NotNull
    public final RxErrorHandler getMErrorHandler() {
        return mErrorHandler;
    }

    @NotNull
    public final ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public final void setMErrorHandler(@NotNull RxErrorHandler mErrorHandler) {
        this.mErrorHandler = mErrorHandler;
    }

    public final void setMApplication(@NotNull Application mApplication) {
        this.mApplication = mApplication;
    }

    public final void setMImageLoader(@NotNull ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    public final void setMAppManager(@NotNull AppManager mAppManager) {
        this.mAppManager = mAppManager;
    }

    /**
     * showLoading runs on the calling thread before the stream is subscribed, so the indicator is
     * up for the whole request; this method never hides it again.
     */
    public final void reqDraftDetail(@NotNull String draftId) {
        mRootView.showLoading();
        mModel.getDraftDetail(draftId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new DraftDetailConsumer(this, mErrorHandler));
    }

    /**
     * Unlike reqDraftDetail, this shows no loading state; params goes to both the model call and
     * SaveSurveyConsumer, so the consumer sees what was saved.
     */
    public final void reqSaveSurvey(@NotNull InformationPostReq params) {
        mModel.saveSurvey(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new SaveSurveyConsumer(this, params, mErrorHandler));
    }
    
}
